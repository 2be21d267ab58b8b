/*
 * Displays refund records, one row per RefundOrderVo, showing the apply time, amount, status and
 * refund channel. onBindViewHolder writes each field straight into the holder's binding, turning
 * the status and channel codes into text through RefundStatusEnum and RefundChannelEnum lookups.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterRefundRecordBinding;
import com.miribex.courier.dto.http.response.RefundOrderVo;
import com.miribex.courier.enums.RefundChannelEnum;
import com.miribex.courier.enums.RefundStatusEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RefundRecordAdapter extends RecyclerView.Adapter<RefundRecordAdapter.ViewHolder> {

    private List<RefundOrderVo> mData;
    private Context mContext;

    public RefundRecordAdapter(List<RefundOrderVo> refundOrderVos, Context context) {
        this.mData = refundOrderVos;
        mContext = context;
    }

    @NonNull
    @Override
    public RefundRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterRefundRecordBinding binding = AdapterRefundRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundRecordAdapter.ViewHolder holder, int position) {
        holder.binding.applyTime.setText(mData.get(position).getCreateTime());
        // The refund amount is treated as hundredths of a yuan and divided by 100 to two decimals
        // with half-up rounding. For example, 1234 becomes 12.34 and is shown as "12.34元".
        BigDecimal amount = BigDecimal.valueOf(mData.get(position).getRefundAmount().longValue()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        holder.binding.refundAmount.setText(amount + "元");
        // Both lookups use the raw code from the record, and the row shows whatever description
        // the enum returns for that code.
        holder.binding.refundStatus.setText(RefundStatusEnum.getDescByCode(mData.get(position).getState()));
        holder.binding.refundMethod.setText(RefundChannelEnum.getDescByType(mData.get(position).getRefundChannel()));
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield zero rows.
        return CollectionUtil.isNotEmpty(mData) ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held so onBindViewHolder can reach the row's views without findViewById.
         */
        private AdapterRefundRecordBinding binding;

        public ViewHolder(AdapterRefundRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
