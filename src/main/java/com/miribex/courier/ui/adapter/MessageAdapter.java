/*
 * Shows order records with their SMS send status in a RecyclerView and tracks which rows the user
 * has ticked. The selection is kept in selectedPositions as indexes into mData rather than as
 * records, and getSelectedRecords maps those indexes back through the current list. Rows whose
 * status is SENDING or RESENDING cannot be ticked, both in selectAll and row by row. Changes to
 * the selection report the new count to the SelectedCountListener. InnerHolder fills a row from
 * one record, folds or unfolds its extra details, and opens OrderDetailActivity with the record's
 * fields as extras.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.listener.SelectedCountListener;
import com.miribex.courier.ui.activity.OrderDetailActivity;
import com.miribex.courier.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.InnerHolder> {
    /**
     * Backing list, held by reference. setData swaps it without notifying the adapter, so the
     * caller must refresh the view itself.
     */
    private List<OrderDetailResp.OrderDetail> mData;
    /**
     * Indexes into mData of the ticked rows. Because this is a HashSet, each index appears at most
     * once and iteration follows no list order.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    /**
     * context is used for the click check and for loading animations; activity is used for
     * strings, colours and starting the detail screen.
     */
    private Context context;
    private Activity activity;
    private SelectedCountListener listener;
    private static final String TAG = "MessageAdapter";

    /**
     * The list may be null or empty, and getItemCount then reports zero rows.
     */
    public MessageAdapter(List<OrderDetailResp.OrderDetail> list, Context context, Activity activity, SelectedCountListener listener) {
        this.mData = list;
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    /**
     * 全选
     */
    public void selectAll(boolean isSelectAll) {
        // Clearing first makes selectAll(false) act as "clear all", and means selectAll(true)
        // holds only indexes from the current list.
        selectedPositions.clear();
        if (isSelectAll) {
            for (int i = 0; i < mData.size(); i++) {
                // Only rows that are not SENDING or RESENDING are taken. For example, statuses
                // [UN_SEND, SENDING, SEND_FAIL] give {0, 2} and a reported count of 2.
                if (!Objects.equals(mData.get(i).getSmsSendStatus(), SmsStatusEnum.SENDING.getCode()) &&
                        !Objects.equals(mData.get(i).getSmsSendStatus(), SmsStatusEnum.RESENDING.getCode())) {
                    selectedPositions.add(i);
                }
            }
        }
        // 更新选中项目数量
        listener.onSelectedCountChanged(getSelectedCount());
        // Every row is rebound so each checkbox matches the new set.
        notifyDataSetChanged();
    }

    public void setData(List<OrderDetailResp.OrderDetail> mData) {
        // selectedPositions is kept, so any ticked indexes now point at whatever rows sit at those
        // positions in the new list.
        this.mData = mData;
    }

    public void clearCheckBox(){
        // Unlike selectAll, this clearing does not report the new count to the listener.
        selectedPositions.clear();
        notifyDataSetChanged();
    }


    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public List<OrderDetailResp.OrderDetail> getSelectedRecords() {
        List<OrderDetailResp.OrderDetail> selectedRecords = new ArrayList<>();
        // Each stored index is resolved against the current mData, and the records come out in the
        // set's iteration order.
        for (Integer position : selectedPositions) {
            selectedRecords.add(mData.get(position));
        }
        return selectedRecords;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message, parent, false);
        ButterKnife.bind(this, view);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // setData also folds the details area and replays the fade-in, so a recycled holder shows
        // none of its previous row's state.
        holder.setData(mData.get(position));

        // 防止复用导致的问题
        holder.checkBox.setOnCheckedChangeListener(null);
        // The old listener is removed just above, before this call. Otherwise setChecked would
        // fire the previous row's listener and add or remove that row's position.
        holder.checkBox.setChecked(selectedPositions.contains(position));

        // 设置此项可点击
        holder.llCheckArea.setClickable(true);
        holder.checkBox.setClickable(true);
        // The row is first reset to tickable, because a recycled holder may still carry the
        // disabled state of a row that was sending.
        holder.clickAble = true;

        // 如果短信状态为发送中或者重发，则不可点击勾选
        if (Objects.equals(mData.get(position).getSmsSendStatus(), SmsStatusEnum.SENDING.getCode()) ||
                Objects.equals(mData.get(position).getSmsSendStatus(), SmsStatusEnum.RESENDING.getCode())) {
            holder.checkBox.setClickable(false);
            holder.llCheckArea.setClickable(false);
            holder.clickAble = false;
        }

        // 点击旁边设置checkbox 状态
        holder.llCheckArea.setOnClickListener(v -> {
            // Tapping the surrounding area flips the checkbox. The checkbox's own listener below
            // then updates selectedPositions.
            if (holder.clickAble) {
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);
                } else {
                    holder.checkBox.setChecked(true);
                }
                listener.onSelectedCountChanged(getSelectedCount());
            } else {
                // The row is SENDING or RESENDING, so the tap only shows a toast.
                GeneralUtils.showToast("该运单状态无法重新发送消息");
            }
        });
        // position is captured when the row is bound, so the index stored is the one this row had
        // at its last bind.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (holder.clickAble) {
                if (isChecked) {
                    selectedPositions.add(position);
                } else {
                    // Set has no remove(int), so position is autoboxed and removed as a value, not
                    // as an index.
                    selectedPositions.remove(position);
                }
                // 更新选中项目数量
                listener.onSelectedCountChanged(getSelectedCount());

                Log.d(TAG, "Selected Count: " + selectedPositions.size());
            } else {
                GeneralUtils.showToast("该运单状态无法重新发送消息");
            }
        });

        holder.messageInfo.setOnClickListener(v -> {
            // The detail screen opens only when clickCheck(context) returns true.
            if (GeneralUtils.clickCheck(context)) {
                holder.messageInfo();
            }
        });
    }

    @Override
    public int getItemCount() {
        // hutool's isNotEmpty is false for both null and empty lists, so either case gives zero
        // rows.
        if (CollectionUtil.isNotEmpty(mData)) {
            return mData.size();
        }
        return 0;
    }

    /**
     * An inner, non-static class, because it reads the adapter's context and activity.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_area)
        LinearLayout llCheckArea;
        @BindView(R.id.message_info)
        LinearLayout messageInfo;
        @BindView(R.id.selected_record)
        CheckBox checkBox;
        @BindView(R.id.message_status)
        TextView messageStatus;
        @BindView(R.id.delivery_code)
        TextView deliveryCode;
        @BindView(R.id.cabinet_name)
        TextView cabinetName;
        @BindView(R.id.cabinet_box)
        TextView cabinetBox;
        @BindView(R.id.hidden_area)
        LinearLayout hiddenArea;
        @BindView(R.id.order_no)
        TextView tvOrderNo;
        @BindView(R.id.receiver_mobile)
        TextView tvReceiverMobile;
        @BindView(R.id.in_time)
        TextView tvInTime;
        @BindView(R.id.create_time)
        TextView tvCreateView;
        @BindView(R.id.more_delivery_info)
        TextView moreDeliveryInfo;
        @BindView(R.id.express_name)
        TextView expressName;
        @BindView(R.id.order_type)
        TextView orderType;

        @BindView(R.id.pickup_code)
        TextView pickupCode;

        /**
         * The expanded state belongs to the holder. setData collapses it, so a reused holder
         * starts folded like a new one.
         */
        private Boolean hiddenInfo = false;
        /**
         * Whether this row can be ticked. The adapter sets it on each bind, and both click
         * listeners read it.
         */
        private Boolean clickAble = true;
        /**
         * The record from the last setData. messageInfo reads it, so setData must run before any
         * tap.
         */
        private OrderDetailResp.OrderDetail orderDetail;
        /**
         * Loaded once per holder with a 300 ms duration and replayed on every setData.
         */
        private Animation fadeInAnim;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields before the constructor or any later bind uses them.
            ButterKnife.bind(this, itemView);
            // 加载动画
            fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            // 设置动画持续时间
            fadeInAnim.setDuration(300);
        }

        @OnClick(R.id.more_area)
        public void showMore() {
            // hiddenInfo true means the details are shown. A tap then hides them and restores the
            // show-more label; otherwise it shows them and sets the hide-more label.
            if (hiddenInfo) {
                hiddenArea.setVisibility(View.GONE);
                moreDeliveryInfo.setText(activity.getText(R.string.show_more_info));
                hiddenInfo = !hiddenInfo;
            } else {
                hiddenArea.setVisibility(View.VISIBLE);
                moreDeliveryInfo.setText(activity.getText(R.string.hide_more_info));
                hiddenInfo = !hiddenInfo;
            }

        }

        /**
         * Copies thirteen fields of the bound record into extras under fixed keys. The receiving
         * screen must read them under the same key names.
         */
        public void messageInfo() {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("orderNo", orderDetail.getOrderNo());
            intent.putExtra("billNo", orderDetail.getBillCode());
            intent.putExtra("receiverMobile", orderDetail.getReceiverMobile());
            intent.putExtra("stationName", orderDetail.getStationName());
            intent.putExtra("pickupCodeSecond", orderDetail.getPickupCodeSecond());
            intent.putExtra("subDeviceIndex", orderDetail.getSubDeviceIndex());
            intent.putExtra("boxNum", orderDetail.getBoxNum());
            intent.putExtra("smsSendStatus", orderDetail.getSmsSendStatus());
            intent.putExtra("status", orderDetail.getStatus());
            intent.putExtra("inMobile", orderDetail.getInMobile());
            intent.putExtra("inTime", orderDetail.getInTime());
            intent.putExtra("outTime", orderDetail.getOutTime());
            intent.putExtra("expressName", orderDetail.getExpressName());
            activity.startActivity(intent);
        }

        public void setData(OrderDetailResp.OrderDetail orderDetail) {
            this.orderDetail = orderDetail;
            hiddenInfo = false;
            hiddenArea.setVisibility(View.GONE);
            moreDeliveryInfo.setText(activity.getText(R.string.show_more_info));
            // Every status sets the text colour, so a reused row keeps none from its previous order.
            switch (SmsStatusEnum.getByCode(orderDetail.getSmsSendStatus())) {
                case UN_SEND:
                    messageStatus.setTextColor(activity.getColor(R.color.deep_grey));
                    break;
                case SENDING:
                case RESENDING:
                    messageStatus.setTextColor(activity.getColor(R.color.orange));
                    break;
                case SEND_SUCCESS:
                case RESEND_SUCCESS:
                    messageStatus.setTextColor(activity.getColor(R.color.green));
                    break;
                case SEND_FAIL:
                case RESEND_FAIL:
                    messageStatus.setTextColor(activity.getColor(R.color.red));
                    break;
            }
            // The label text comes from the same status enum constant that chose the colour above.
            messageStatus.setText(SmsStatusEnum.getByCode(orderDetail.getSmsSendStatus()).getDesc());
            deliveryCode.setText(orderDetail.getBillCode());
            // String.valueOf stops a numeric value from being taken as a string resource id by
            // setText(int).
            cabinetName.setText(String.valueOf(orderDetail.getSubDeviceIndex()));
            cabinetBox.setText(String.valueOf(orderDetail.getBoxNum()));
            expressName.setText(orderDetail.getExpressName());
            // Kind 1 gets the express-locker order label, and every other value gets the
            // station-locker order label.
            orderType.setText(orderDetail.getKind()==1?"快递柜订单":"驿站柜订单");
            tvOrderNo.setText(orderDetail.getOrderNo());
            tvReceiverMobile.setText(orderDetail.getReceiverMobile());
            tvInTime.setText(orderDetail.getInTime());
            tvCreateView.setText(orderDetail.getCreateTime());
            // The fade-in plays on every bind, recycled holders included.
            itemView.startAnimation(fadeInAnim);
        }
    }
}
