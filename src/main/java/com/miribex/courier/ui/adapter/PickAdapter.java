/*
 * Lists pick-up records in rows inflated through view binding with the activity's inflater. The
 * list reference is kept as given, and a null list yields no rows.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterPickBinding;
import com.miribex.courier.dto.http.response.Pick;

import java.util.List;

/**
 * 提货记录列表：提货单号、地址、时间和状态（1 为已提货，其余为待提货）。
 */
public class PickAdapter extends RecyclerView.Adapter<PickAdapter.InnerHolder> {

    private final List<Pick> mData;
    private final Activity activity;

    public PickAdapter(List<Pick> data, Activity activity) {
        // Stores the caller's list, not a copy; the caller notifies after changing it.
        this.mData = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity's own layout inflater is used, so rows take the activity's theme.
        return new InnerHolder(AdapterPickBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        Pick pick = mData.get(position);
        holder.binding.pickCode.setText(pick.getPickNum());
        holder.binding.pickAddress.setText(pick.getPickAddress());
        holder.binding.pickTime.setText(pick.getPickTime());
        // Integer.valueOf(1).equals is null-safe: a null or any other state shows "待提货", and only
        // 1 shows "已提货".
        holder.binding.pickState.setText(Integer.valueOf(1).equals(pick.getPickState()) ? "已提货" : "待提货");
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return CollectionUtil.isNotEmpty(mData) ? mData.size() : 0;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final AdapterPickBinding binding;

        public InnerHolder(AdapterPickBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
