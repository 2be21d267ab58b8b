/*
 * Shows withdrawal records in a RecyclerView, one adapter_withdrawal_list row per record. setData
 * only swaps the list reference and does not notify the adapter, so the caller triggers any
 * refresh. getItemCount treats a null list as empty. Each InnerHolder binds its views in its
 * constructor, then fills them in setData: it formats the amount, maps account type and status
 * codes to text, colors the status and collapses the detail area. The holder is an inner class
 * because it reads the adapter's context and its shared decimalFormat.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.WithdrawalList;
import com.miribex.courier.enums.PayTypeEnum;
import com.miribex.courier.enums.WithdrawStatusEnum;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 提现记录列表
 *
 */
public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.InnerHolder> {

    /**
     * At most three fraction digits with trailing zeros dropped: 100.0 prints "100", 12.5 prints
     * "12.5" and 3.14159 prints "3.142". One instance is shared by all rows.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");
    /**
     * Null until setData is called; the list is kept by reference, not copied.
     */
    private List<WithdrawalList.Record> mData;
    private Context context;

    public WithdrawalListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_withdrawal_list, parent, false);
        ButterKnife.bind(this, view);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // position indexes mData directly, so the list must not shrink between a refresh and
        // binding.
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data arrives.
        if (ObjectUtil.isNotNull(mData)) {
            return mData.size();
        }
        return 0;
    }

    public void setData(List<WithdrawalList.Record> data) {
        mData = data;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_withdraw_amount)
        TextView tvWithdrawAmount;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_account_no)
        TextView tvAccountNo;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.show_more)
        TextView showMore;
        @BindView(R.id.more_info_area)
        LinearLayout moreInfoArea;
        @BindView(R.id.hide_more)
        TextView hideMore;

        /**
         * Binds this holder's annotated fields and the show/hide click methods to views in
         * itemView.
         */
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * showMore and hideMore are exact opposites: one of the toggle label and the detail area
         * is visible at any time.
         */
        @OnClick(R.id.show_more)
        public void showMore() {
            showMore.setVisibility(View.GONE);
            moreInfoArea.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.hide_more)
        public void hideMore() {
            showMore.setVisibility(View.VISIBLE);
            moreInfoArea.setVisibility(View.GONE);
        }


        public void setData(WithdrawalList.Record record) {
            String orderNo = context.getString(R.string.withdraw_order_no, record.getOrderNo());
            tvOrderNo.setText(orderNo);

            double amount = record.getAmount();
            tvWithdrawAmount.setText(decimalFormat.format(amount) + "元");

            tvWithdrawType.setText(PayTypeEnum.getDescByType(record.getAccountType()));
            tvAccountNo.setText(record.getAccountNo());
            tvApplyTime.setText(record.getApplyTime());

            // Status may be null; ObjectUtil.equals compares null safely. The three checks are
            // independent, and a code matching none of them leaves the text color unchanged.
            Integer status = record.getStatus();
            if (ObjectUtil.equals(status, WithdrawStatusEnum.WITHDRAW_STATUS_WAITING.getCode())) {
                tvStatus.setTextColor(context.getColor(R.color.orange));
            }

            if (ObjectUtil.equals(status, WithdrawStatusEnum.WITHDRAW_STATUS_ACCESS.getCode())) {
                tvStatus.setTextColor(context.getColor(R.color.green));
            }
            if (ObjectUtil.equals(status, WithdrawStatusEnum.WITHDRAW_STATUS_REFUSE.getCode())) {
                tvStatus.setTextColor(context.getColor(R.color.border_color));
            }

            String statusDesc = WithdrawStatusEnum.getDescByCode(status);
            tvStatus.setText(statusDesc);
            tvWithdrawTime.setText(record.getWithdrawTime());
            // Each bind ends collapsed, so a reused holder never shows an expanded state from its
            // previous record.
            hideMore();
        }
    }
}
