/*
 * Shows a list of fund movements, one row per record, with the business type description, the
 * time, a signed amount and the balance after the change. The list comes from setMData or the
 * public field, and neither calls notify, so the caller must refresh the view after swapping data.
 * On each bind the holder reads one record in setData and fills all four views from it.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.TransActionDetail;
import com.miribex.courier.enums.BizTypeEnum;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Info: 资金流水明细
 */
public class TradeDetailAdapter extends RecyclerView.Adapter<TradeDetailAdapter.InnerHolder> {
    /**
     * 数据源
     */
    public List<TransActionDetail.DetailInfo> mData;
    /**
     * Keeps up to three decimals and drops trailing zeros: 12.50 shows as "12.5" and 3.0 shows as
     * "3".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    public void setMData(List<TransActionDetail.DetailInfo> mData) {
        this.mData = mData;
    }

    /**
     * Activity
     */
    private Activity activity;

    public TradeDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_detail, parent, false);
        ButterKnife.bind(this, v);
        return new InnerHolder(v);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (ObjectUtil.isNotNull(mData)) {
            return mData.size();
        } else {
            return 0;
        }

    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        /**
         * 交易详情
         */
        @BindView(R.id.trade_detail)
        TextView tvTradeDetail;

        /**
         * 交易时间
         */
        @BindView(R.id.trade_time)
        TextView tvTradeTime;

        /**
         * 交易金额
         */
        @BindView(R.id.money_detail)
        TextView tvMoneyDetail;

        /**
         * 交易后余额
         */
        @BindView(R.id.after_balance_money)
        TextView tvAfterBalanceMoney;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The amount's sign and text color both follow the fund direction. A direction of 1 gives
         * "+" and the secondary color, and any other value gives "-" and the dim primary color.
         * For example, direction 1 with amount 20.5 shows "+20.5", and direction 2 shows "-20.5".
         */
        public void setData(TransActionDetail.DetailInfo record) {
            String tradeTime = record.getCreateTime();
            Double tradeMoney = record.getChangeAmount();
            Integer changeSubject = record.getChangeAccountType();
            Integer chargeType = record.getFundDirection();
            Integer bizType = record.getBizType();
            Double finalMoney = record.getAfterBalance();
            // The color is set on both branches, so a recycled row never keeps the color of its
            // previous record.
            if (chargeType == 1) {
                tvMoneyDetail.setTextColor(MaterialColors.getColor(tvMoneyDetail, R.attr.textColorSecondary));
            } else {
                tvMoneyDetail.setTextColor(MaterialColors.getColor(tvMoneyDetail, R.attr.textColorPrimaryDim));
            }
            // A missing time shows the placeholder text instead of leaving the view empty.
            tvTradeTime.setText(ObjectUtil.isNotNull(tradeTime) ? tradeTime : "暂无");
            BizTypeEnum bizTypeEnum = BizTypeEnum.getByCode(bizType);
            // The row title comes from the enum description looked up by the business type code,
            // not from the record's own text.
            tvTradeDetail.setText(bizTypeEnum.getDesc());
            tvMoneyDetail.setText((chargeType == 1 ? "+" : "-") + decimalFormat.format(tradeMoney));
            // A balance of 100.0 shows as "余额: ¥100", formatted the same way as the amount.
            tvAfterBalanceMoney.setText("余额: ¥" + decimalFormat.format(finalMoney));

        }

    }
}
