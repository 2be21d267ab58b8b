/*
 * Shows a caller-supplied list of package log entries as numbered rows, inflating each row through
 * view binding. The list reference is kept as given, so the caller changes it and then notifies
 * the adapter. A null list yields no rows.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterPackageLogBinding;
import com.miribex.courier.dto.http.response.ExpressOrderLogVo;

import java.util.List;

/**
 * 包裹日志列表：序号、操作时间、操作人和操作备注，按传入顺序显示。
 */
public class PackageLogAdapter extends RecyclerView.Adapter<PackageLogAdapter.InnerHolder> {

    private final Context context;
    private final List<ExpressOrderLogVo> logList;

    public PackageLogAdapter(Context context, List<ExpressOrderLogVo> logList) {
        this.context = context;
        // Keeps the caller's list, not a copy.
        this.logList = logList;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerHolder(AdapterPackageLogBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Reads the entry by adapter position; the list must still hold it when the row is bound.
        ExpressOrderLogVo log = logList.get(position);
        // position is zero-based, so the first entry shows "1".
        holder.binding.tvCount.setText(String.valueOf(position + 1));
        holder.binding.tvTime.setText(log.getCreateTime());
        holder.binding.tvOperator.setText(log.getOperatorName());
        holder.binding.tvRemark.setText(log.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so onBindViewHolder is never called with a null list.
        return CollectionUtil.isNotEmpty(logList) ? logList.size() : 0;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final AdapterPackageLogBinding binding;

        public InnerHolder(AdapterPackageLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
