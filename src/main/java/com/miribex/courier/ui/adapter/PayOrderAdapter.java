package com.miribex.courier.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterPayOrderBinding;
import com.miribex.courier.dto.http.response.CourierRechargeOrderVo;
import com.miribex.courier.enums.PayTypeEnum;
import com.miribex.courier.ui.viewmodel.RefundViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists courier recharge orders with trade number, pay time, pay method and the amount still
 * refundable, and lets the user pick at most one refundable order. The pick is kept in
 * lastSelectedPosition and pushed to RefundViewModel, with null sent when the pick is undone.
 */
public class PayOrderAdapter extends RecyclerView.Adapter<PayOrderAdapter.ViewHolder> {
    private List<CourierRechargeOrderVo> mData;
    /**
     * Adapter position of the selected row, or -1 (NO_POSITION) when nothing is picked.
     */
    private int lastSelectedPosition = RecyclerView.NO_POSITION;
    private RefundViewModel refundViewModel;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    public PayOrderAdapter(List<CourierRechargeOrderVo> data, RefundViewModel refundViewModel) {
        mData = data;
        this.refundViewModel = refundViewModel;
    }

    @NonNull
    @Override
    public PayOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterPayOrderBinding binding = AdapterPayOrderBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PayOrderAdapter.ViewHolder holder, int position) {
        CourierRechargeOrderVo item = mData.get(position);
        holder.binding.tradeNum.setText(item.getOutTradeNo());
        holder.binding.payTime.setText(item.getPayTime());
        holder.binding.payMethod.setText(PayTypeEnum.getDescByType(item.getPayMethod()));

        // Refundable remainder: order amount minus already refunded, never below zero
        BigDecimal orderAmount = (item.getOrderAmount() == null ? BigDecimal.ZERO : item.getOrderAmount())
                .subtract(item.getRefundAmount() == null ? BigDecimal.ZERO : item.getRefundAmount()).max(BigDecimal.ZERO);
        // Shown with two decimals: 100.5 paid and 30 refunded gives "70.50"; 10 paid and 12
        // refunded is raised to 0 and shows "0.00".
        String str = orderAmount.setScale(2, RoundingMode.HALF_UP).toString();
        holder.binding.payMoney.setText(str);
        // The radio and the already-refunded mark never show together: a positive amount shows the
        // radio, zero shows the mark.
        holder.binding.radio.setVisibility(orderAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        holder.binding.alreadyRefund.setVisibility(orderAmount.compareTo(BigDecimal.ZERO) <= 0 ? View.VISIBLE : View.GONE);
        if (orderAmount.compareTo(BigDecimal.ZERO) > 0) {
            // Check state is rebuilt from lastSelectedPosition on every bind, because recycled
            // views keep the previous row's state.
            holder.binding.radio.setChecked(position == lastSelectedPosition);
            holder.binding.recordArea.setOnClickListener(v -> {
                // The position is read when tapped, not at bind time, since rows may have moved; a
                // row with no position yet ignores the tap.
                int currentPosition = holder.getBindingAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                // Tapping the selected row deselects it, rebinds it to uncheck the radio and
                // clears the view model's order.
                if (lastSelectedPosition == currentPosition) {
                    int previousPosition = lastSelectedPosition;
                    lastSelectedPosition = -1;
                    notifyItemChanged(previousPosition);
                    refundViewModel.updateCourierRechargeOrderVo(null);
                } else {
                    // Switching rows: with row 2 selected, a tap on row 5 rebinds row 2 to uncheck
                    // it and row 5 to check it, and hands row 5's order to the view model.
                    int previousPosition = lastSelectedPosition;
                    lastSelectedPosition = currentPosition;
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition);
                    }
                    notifyItemChanged(lastSelectedPosition);
                    // item is the order captured when this row was bound.
                    refundViewModel.updateCourierRechargeOrderVo(item);
                }
            });
        } else {
            // Without this, a recycled row that had a click handler could still select an order
            // with nothing left to refund.
            holder.binding.recordArea.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (CollectionUtil.isNotEmpty(mData)) {
            return mData.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterPayOrderBinding binding;

        public ViewHolder(@NonNull AdapterPayOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
