/*
 * Binds courier order records to rows and handles two taps per row: marking an unsigned record as
 * signed through the API, and opening OrderDetailActivity with the record's fields as extras.
 * isDealt decides both the status text and whether the mark button is shown. A successful mark
 * changes the record object in place and redraws only its row, so the list is not reloaded. The
 * request runs on the io scheduler and its result arrives on the main thread.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.AdapterLogisticsRecordBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.CourierExpressOrderVo;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.ui.activity.OrderDetailActivity;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * 物流记录列表。未处理（子状态不是物流已签收）的记录显示“已处理”按钮，点击后标记签收；
 * 点击记录主体进入订单详情。
 */
public class LogisticsRecordAdapter extends RecyclerView.Adapter<LogisticsRecordAdapter.InnerHolder> {

    private static final String TAG = "LogisticsRecordAdapter";

    private final Activity activity;
    private final Context context;
    private final ApiService apiService;
    /**
     * Null until setMData is called; getItemCount returns 0 meanwhile.
     */
    private List<CourierExpressOrderVo> mData;

    public LogisticsRecordAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // The API service is fetched once and reused for every mark request.
        this.apiService = HttpManager.getInstance().getApiService();
    }

    /**
     * Only swaps the list reference; the caller notifies the adapter afterwards.
     */
    public void setMData(List<CourierExpressOrderVo> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerHolder(AdapterLogisticsRecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        CourierExpressOrderVo record = mData.get(position);
        AdapterLogisticsRecordBinding binding = holder.binding;
        binding.orderIndex.setText(String.valueOf(position + 1));
        // Only a kind equal to 1 gets the cabinet label; any other value, null included, gets the
        // station label.
        binding.orderType.setText(Objects.equals(record.getKind(), 1) ? "快递柜订单" : "驿站柜订单");
        boolean dealt = isDealt(record);
        // A signed record shows the signed label whatever its status. For the rest the status code
        // is looked up, and an unknown code shows empty text.
        if (dealt) {
            binding.orderState.setText(OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getDesc());
        } else {
            StatusEnum status = StatusEnum.getByCode(record.getStatus());
            binding.orderState.setText(status == null ? "" : status.getDesc());
        }
        binding.billNo.setText(record.getBillCode());
        binding.receiverMobile.setText(record.getReceiverMobile());
        binding.deliveryTime.setText(record.getInTime());
        binding.expressCompanyName.setText(record.getExpressName());
        // The station name is formatted into the string resource.
        binding.stationName.setText(activity.getString(R.string.cabinet_address_info, record.getStationName()));
        // The mark button is visible only for records not yet signed.
        binding.alreadyDeal.setVisibility(dealt ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind because holders are reused; each lambda captures
        // this row's current record.
        binding.alreadyDeal.setOnClickListener(v -> {
            // clickCheck gates the tap, so a rejected tap sends no request.
            if (GeneralUtils.clickCheck(context)) {
                markSigned(record);
            }
        });
        binding.orderMainInfo.setOnClickListener(v -> {
            if (GeneralUtils.clickCheck(context)) {
                toOrderDetail(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtil.isNotEmpty(mData) ? mData.size() : 0;
    }

    private boolean isDealt(CourierExpressOrderVo record) {
        // Objects.equals is null-safe, so a null sub-status counts as not dealt.
        return Objects.equals(record.getSubStatus(), OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode());
    }

    /**
     * 标记签收，成功后该记录改为物流已签收并刷新
     */
    private void markSigned(CourierExpressOrderVo record) {
        // The loading dialog is hidden in both onNext and onError.
        GeneralUtils.showLoadingDialog(context, "请稍等...");
        apiService.markSigned(record.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onNext(Result<Object> result) {
                        super.onNext(result);
                        GeneralUtils.hideLoadingDialog();
                        // The dialog is hidden first, then UI work is skipped once the activity is
                        // finishing or destroyed.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // Changing the record itself makes the next bind see it as dealt: the
                            // label turns to signed and the button hides.
                            record.setSubStatus(OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode());
                            // Finds the record's current index instead of using the bind position,
                            // which may have changed; -1 when the list is null or no longer
                            // contains it, and then no row is refreshed.
                            int index = mData == null ? -1 : mData.indexOf(record);
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                            GeneralUtils.showToast("已标记签收");
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                        // Errors are only logged; the user sees no message beyond the dialog
                        // closing.
                        Log.e(TAG, "markSigned onError: ", e);
                    }
                });
    }

    private void toOrderDetail(CourierExpressOrderVo record) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // Each value goes under its own string key, so the receiving screen must read the same
        // names.
        intent.putExtra("orderNo", record.getOrderNo());
        intent.putExtra("billNo", record.getBillCode());
        intent.putExtra("receiverMobile", record.getReceiverMobile());
        intent.putExtra("stationName", record.getStationName());
        intent.putExtra("pickUpCode", record.getPickupCode());
        intent.putExtra("subDeviceIndex", record.getSubDeviceIndex());
        intent.putExtra("boxNum", record.getBoxNum());
        intent.putExtra("smsSendStatus", record.getSmsSendStatus());
        intent.putExtra("status", record.getStatus());
        intent.putExtra("inMobile", record.getInMobile());
        intent.putExtra("inTime", record.getInTime());
        intent.putExtra("outTime", record.getOutTime());
        intent.putExtra("expressName", record.getExpressName());
        activity.startActivity(intent);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final AdapterLogisticsRecordBinding binding;

        public InnerHolder(AdapterLogisticsRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
