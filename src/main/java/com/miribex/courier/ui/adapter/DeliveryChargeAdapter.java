/*
 * Lists one station's express-company agreements, each row showing the company, its post fee and
 * its status text. A row shows a cancel button only for an accepted audit and an apply-again
 * button only for a failed audit. Apply again hides its button and calls activity.applyAgain with
 * the company. Cancel opens a CancelCooperationDialog with the company, personnelId and express
 * id.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.enums.AgreementPartnershipStatusEnum;
import com.miribex.courier.ui.activity.StationInfoActivity;
import com.miribex.courier.ui.dialog.CancelCooperationDialog;

import java.util.List;
import java.util.Objects;

public class DeliveryChargeAdapter extends RecyclerView.Adapter<DeliveryChargeAdapter.InnerHolder> {

    private List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list;
    private Context context;
    private StationInfoActivity activity;
    /**
     * Stays null until setPersonnelId is called. A cancel tap before that passes null to the
     * dialog.
     */
    private Long personnelId;

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    /**
     * Swaps the list reference without notifying. The caller must refresh the adapter.
     */
    public void setList(List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list) {
        this.list = list;
    }

    public DeliveryChargeAdapter(List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list,
                                 Context context,
                                 StationInfoActivity activity
    ) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_delivery_charge, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        holder.tvExpressCompany.setText(list.get(position).getExpressCompany());
        // The status text comes from AgreementPartnershipStatusEnum. Button visibility below is
        // decided from the same status.
        holder.tvApplyStatus.setText(AgreementPartnershipStatusEnum.getDescByType(list.get(position).getStatus()));
        // stripTrailingZeros and toPlainString trim the fee for display. For example, 5.00 gives
        // "5", 2.50 gives "2.5", and 10.0 gives "10" rather than "1E+1".
        holder.tvChargeInfo.setText(activity.getString(R.string.delivery_charge, list.get(position).getPostFee().stripTrailingZeros().toPlainString()));
        // Cancel is shown only for agreements whose audit succeeded. Apply again is shown only for
        // failed audits.
        // A recycled row may come from another status, so both buttons are set on every bind.
        holder.tvCancelCooperation.setVisibility(Objects.equals(list.get(position).getStatus(), AgreementPartnershipStatusEnum.AUDIT_SUCCEEDED.getCode()) ? View.VISIBLE : View.GONE);
        // Objects.equals compares the boxed values without unboxing, so a null status does not
        // throw.
        holder.tvApplyAgain.setVisibility(Objects.equals(list.get(position).getStatus(), AgreementPartnershipStatusEnum.AUDIT_FAILED.getCode()) ? View.VISIBLE : View.GONE);
        holder.tvApplyAgain.setOnClickListener(view -> {
            // Hiding the button at once stops repeat taps on this row until its next bind sets
            // visibility from the status again.
            holder.tvApplyAgain.setVisibility(View.GONE);
            activity.applyAgain(list.get(position).getExpressCompany());
        });
        //取消合作
        holder.tvCancelCooperation.setOnClickListener(view -> new CancelCooperationDialog(context, activity, list.get(position).getExpressCompany(), personnelId, list.get(position).getExpressId()).show());
    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isNotEmpty(list)) {
            return list.size();
        }
        return 0;
    }


    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_company)
        TextView tvExpressCompany;

        @BindView(R.id.charge_info)
        TextView tvChargeInfo;

        @BindView(R.id.apply_status)
        TextView tvApplyStatus;

        @BindView(R.id.cancel_cooperation)
        TextView tvCancelCooperation;

        @BindView(R.id.apply_again)
        TextView tvApplyAgain;

        /**
         * Only binds the views. All data and listeners are set in onBindViewHolder.
         */
        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
