/*
 * Renders a caller-owned list of customers into rows built from view binding, numbering rows from
 * 1 by position. The list reference is kept, not copied, so the caller changes it and then
 * notifies the adapter. A null list is treated as empty.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterDisableCustomerBinding;
import com.miribex.courier.dto.http.response.DisableCustomerVo;

import java.util.List;

/**
 * 禁止开锁用户列表：序号、姓名、手机号和备注。
 */
public class DisableCustomerAdapter extends RecyclerView.Adapter<DisableCustomerAdapter.InnerHolder> {

    private final Context context;
    private final List<DisableCustomerVo> mData;

    public DisableCustomerAdapter(Context context, List<DisableCustomerVo> data) {
        this.context = context;
        // Stores the caller's list itself; later additions show only after a notify call.
        this.mData = data;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerHolder(AdapterDisableCustomerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        DisableCustomerVo customer = mData.get(position);
        // Position is zero-based, so the first row shows "1".
        holder.binding.tvNum.setText(String.valueOf(position + 1));
        holder.binding.tvName.setText(customer.getName());
        holder.binding.tvMobile.setText(customer.getMobile());
        holder.binding.tvRemark.setText(customer.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder never reads a null list.
        return CollectionUtil.isNotEmpty(mData) ? mData.size() : 0;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final AdapterDisableCustomerBinding binding;

        public InnerHolder(AdapterDisableCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
