/*
 * Shows order details as RecyclerView rows: index, order kind, colour-coded status, bill number,
 * mobile, in time, optional pick time and station name. Settings held by the adapter drive each
 * row. type is read once when a holder is built and fixes which of the three action buttons it
 * shows. subType is read on every bind and picks sub-status text or order/status colouring.
 * isStatus is only passed on to the detail screen. Button taps call the RecycleDeliveryListener
 * with the shown order's number, and a row tap that passes GeneralUtils.clickCheck opens
 * OrderDetailActivity with the order's fields as extras.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.listener.RecycleDeliveryListener;
import com.miribex.courier.ui.activity.OrderDetailActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.InnerHolder> {
    private static final String TAG = "OrderInfoAdapter";
    /**
     * Stored as given, not copied, so clearData empties the caller's list too; may be null, which
     * getItemCount treats as no rows.
     */
    private List<OrderDetailResp.OrderDetail> mData;
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * Unboxed in the InnerHolder constructor, so it must be set before any holder is created; 1 to
     * 4 choose the button set and any other value keeps the layout's own visibility.
     */
    private Integer type;
    private RecycleDeliveryListener listener;
    /**
     * Only the value 2 selects the sub-status display; null or any other value uses the order
     * status colouring.
     */
    private Integer subType;
    /**
     * Read only when a row opens the detail screen, where it is sent as the "isStatus" extra; it
     * may still be null then.
     */
    private Boolean isStatus;
    private String deviceNo;

    /**
     * The listener is not set here; setListener must be called before any action button is tapped,
     * because the click handlers call it directly.
     */
    public OrderInfoAdapter(List<OrderDetailResp.OrderDetail> data, Context context, Activity activity, Integer type, String deviceNo, Integer subType) {
        this.mData = data;
        this.type = type;
        this.context = context;
        this.activity = activity;
        this.deviceNo = deviceNo;
        this.subType = subType;
    }

    /**
     * Only holders created after this call see the new value; rows already built keep the buttons
     * they were given.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Takes effect at each row's next bind, so existing rows change only after the caller
     * refreshes them.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setIsStatus(Boolean isStatus) {
        this.isStatus = isStatus;
    }

    public void setListener(RecycleDeliveryListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must trigger the
     * refresh.
     */
    public void setData(List<OrderDetailResp.OrderDetail> orderDetailsBeans) {
        this.mData = orderDetailsBeans;
    }

    /**
     * Does nothing on a null or empty list; otherwise clears it in place and reports the removal.
     */
    public void clearData() {
        if (mData != null && !mData.isEmpty()) {
            // Size is read before clear because afterwards it is 0; with 5 rows this reports
            // notifyItemRangeRemoved(0, 5).
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_order_info, viewGroup, false);
        ButterKnife.bind(this, view);
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // The adapter position is passed in so the row can show a 1-based index.
        holder.setData(mData.get(position), position);
        // Listeners are reset on every bind and read holder.orderDetail when tapped, so they act
        // on whichever order the recycled holder shows at that moment.
        holder.btExitBtn.setOnClickListener(view -> listener.ConfirmExit(holder.orderDetail.getOrderNo()));
        // Re-entry passes the order number together with the repeat-post flag and in time of the
        // same order.
        holder.btReIn.setOnClickListener(view -> listener.ConfirmReInDelivery(holder.orderDetail.getOrderNo(), holder.orderDetail.getIsRepeatPost(), holder.orderDetail.getInTime()));
        holder.btRecycleBtn.setOnClickListener(view -> listener.ConfirmRecycle(holder.orderDetail.getOrderNo()));
        holder.orderInfo.setOnClickListener(view -> {
            // The detail screen opens only when clickCheck lets the tap through.
            if (GeneralUtils.clickCheck(context)) {
                holder.orderMainInfo();
            }

        });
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

    /**
     * One order row; button visibility is fixed at construction from the adapter's type, while
     * every text and the status colours are rewritten in setData.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_info)
        LinearLayout orderInfo;
        @BindView(R.id.order_index)
        TextView orderIndex;//排序
        @BindView(R.id.order_type)
        TextView tvOrderType;//类型
        @BindView(R.id.order_state)
        TextView tvOrderState;//状态
        @BindView(R.id.bill_no)
        TextView tvBillNo;//运单号
        @BindView(R.id.receiver_mobile)
        TextView tvCourierMobile;//收件人手机号
        @BindView(R.id.delivery_time)
        TextView tvDeliveryTime;//投放时间
        @BindView(R.id.pick_time_area)
        LinearLayout llPickTimeArea;//取出时间区域
        @BindView(R.id.pick_time)
        TextView tvPickTime;//取出时间
        @BindView(R.id.station_name)
        TextView tvStationName;//驿站名称
        @BindView(R.id.re_in)
        Button btReIn;//重新入柜
        @BindView(R.id.recycle_btn)
        Button btRecycleBtn;
        @BindView(R.id.exit_btn)
        Button btExitBtn;
        /**
         * Set by setData and read by the click handlers and orderMainInfo, so it is null until the
         * holder's first bind.
         */
        private OrderDetailResp.OrderDetail orderDetail;
        private Animation fadeInAnim;
        /**
         * Captured from the layout before any bind so the sub-status view can restore the plain
         * look on a holder reused from a coloured status row.
         */
        private ColorStateList defaultStateTextColors;
        private Drawable defaultStateBackground;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStateTextColors = tvOrderState.getTextColors();
            defaultStateBackground = tvOrderState.getBackground();
            // Loaded once per holder with its duration overridden to 300 ms, then replayed at each
            // bind.
            fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            fadeInAnim.setDuration(300);
            // Button sets by type: 1 shows none, 2 shows re-enter and recycle, 3 shows re-enter
            // and exit, 4 shows recycle only.
            switch (type) {
                case 1:
                    //重新入柜
                    btReIn.setVisibility(View.GONE);
                    //回收
                    btRecycleBtn.setVisibility(View.GONE);
                    //退出
                    btExitBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    //重新入柜
                    btReIn.setVisibility(View.VISIBLE);
                    //回收
                    btRecycleBtn.setVisibility(View.VISIBLE);
                    //退出
                    btExitBtn.setVisibility(View.GONE);
                    break;
                case 3:
                    //重新入柜
                    btReIn.setVisibility(View.VISIBLE);
                    //回收
                    btRecycleBtn.setVisibility(View.GONE);
                    //退出
                    btExitBtn.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    //重新入柜
                    btReIn.setVisibility(View.GONE);
                    //回收
                    btRecycleBtn.setVisibility(View.VISIBLE);
                    //退出
                    btExitBtn.setVisibility(View.GONE);
                    break;
            }
        }

        public void setData(OrderDetailResp.OrderDetail orderDetail, Integer position) {
            this.orderDetail = orderDetail;
            // Pick time is cleared and hidden first because holders are reused; only the
            // signed-received and CREATE_SUCCESS cases show it again.
            tvPickTime.setText("");
            llPickTimeArea.setVisibility(View.GONE);
            // Position 0 is shown as "1".
            orderIndex.setText(String.valueOf(position + 1));
            // Kind 1 gets the express cabinet label and any other kind the station cabinet label.
            tvOrderType.setText(orderDetail.getKind() == 1 ? ("快递柜订单") : ("驿站柜订单"));
            // Sub-status view: restores the captured default colour and background, then shows the
            // sub-status description.
            if (ObjectUtil.isNotNull(subType) && subType == 2) {
                tvOrderState.setTextColor(defaultStateTextColors);
                tvOrderState.setBackground(defaultStateBackground);
                tvOrderState.setText(OrderSubStatusEnum.getByCode(orderDetail.getSubStatus()).getDesc());
            } else {
                // An order in CREATE_SUCCESS is coloured by its finer StatusEnum value; any other
                // order is coloured by its OrderStatusEnum value.
                if (Objects.equals(orderDetail.getOrderStatus(), OrderStatusEnum.CREATE_SUCCESS.getCode())) {
                    switch (StatusEnum.getByCode(orderDetail.getStatus())) {
                        case NOT_SIGN_RECEIVED:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnWarning));
                            tvOrderState.setBackgroundResource(R.drawable.bg_warning_border_variant_1d_10r);
                            break;
                        // Signed-received is the only StatusEnum case that shows the pick time
                        // area, filled with the out time.
                        case SIGN_RECEIVED:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnSuccess));
                            tvOrderState.setBackgroundResource(R.drawable.bg_success_border_variant_1d_10r);
                            llPickTimeArea.setVisibility(View.VISIBLE);
                            tvPickTime.setText(orderDetail.getOutTime());
                            break;
                        case REJECTED:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnError));
                            tvOrderState.setBackgroundResource(R.drawable.bg_error_border_variant_1d_10r);
                            break;
                        case RETURNED:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnError));
                            tvOrderState.setBackgroundResource(R.drawable.bg_error_border_variant_1d_10r);
                            break;
                        case MOVE_CABINET:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnInfo));
                            tvOrderState.setBackgroundResource(R.drawable.bg_info_border_variant_1d_10r);
                            break;
                    }
                } else {
                    switch (OrderStatusEnum.getByCode(orderDetail.getOrderStatus())) {
                        case CREATE_SUCCESS:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnSuccess));
                            tvOrderState.setBackgroundResource(R.drawable.bg_success_border_variant_1d_10r);
                            llPickTimeArea.setVisibility(View.VISIBLE);
                            tvPickTime.setText(orderDetail.getOutTime());
                            break;
                        case CREATE_INIT:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnWarning));
                            tvOrderState.setBackgroundResource(R.drawable.bg_warning_border_variant_1d_10r);
                            break;
                        case CANCEL:
                            tvOrderState.setTextColor(MaterialColors.getColor(tvOrderState, R.attr.colorOnInfo));
                            tvOrderState.setBackgroundResource(R.drawable.bg_info_border_variant_1d_10r);
                            break;
                    }
                }
                // Text uses the same test as the colouring, so a CREATE_SUCCESS order shows its
                // StatusEnum description and any other order its OrderStatusEnum description.
                if (Objects.equals(orderDetail.getOrderStatus(), OrderStatusEnum.CREATE_SUCCESS.getCode())) {
                    tvOrderState.setText(StatusEnum.getByCode(orderDetail.getStatus()).getDesc());
                } else {
                    tvOrderState.setText(OrderStatusEnum.getByCode(orderDetail.getOrderStatus()).getDesc());
                }
            }
            tvBillNo.setText(orderDetail.getBillCode());
            tvCourierMobile.setText(orderDetail.getReceiverMobile());
            tvDeliveryTime.setText(orderDetail.getInTime());
            // The station name is inserted into the cabinet_address_info string resource.
            tvStationName.setText(activity.getString(R.string.cabinet_address_info, orderDetail.getStationName()));
            itemView.startAnimation(fadeInAnim);
        }

        /**
         * Opens the detail screen for the order last bound to this holder; each extra is copied
         * from that order, plus the adapter's isStatus.
         */
        public void orderMainInfo() {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("orderNo", orderDetail.getOrderNo());
            intent.putExtra("billNo", orderDetail.getBillCode());
            intent.putExtra("receiverMobile", orderDetail.getReceiverMobile());
            intent.putExtra("stationName", orderDetail.getStationName());
            intent.putExtra("pickUpCode", orderDetail.getPickupCode());
            intent.putExtra("subDeviceIndex", orderDetail.getSubDeviceIndex());
            intent.putExtra("boxNum", orderDetail.getBoxNum());
            intent.putExtra("smsSendStatus", orderDetail.getSmsSendStatus());
            intent.putExtra("status", orderDetail.getStatus());
            intent.putExtra("inMobile", orderDetail.getInMobile());
            intent.putExtra("inTime", orderDetail.getInTime());
            intent.putExtra("outTime", orderDetail.getOutTime());
            intent.putExtra("expressName", orderDetail.getExpressName());
            intent.putExtra("isStatus", isStatus);
            activity.startActivity(intent);
        }

    }
}
