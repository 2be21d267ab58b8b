/*
 * Tells the courier a box door failed to close and offers a fault report, which runs as a chain.
 * First cancelInterception asks the server to close the order with the door-not-closed type. Only
 * on code 200 does businessReportFault report the box, and its success dismisses this dialog and
 * shows a ConfirmMsgDialog. Confirming that dialog opens OCRActivity for the same device and
 * station. Both requests run on the io scheduler, return to the main thread, and add their
 * subscriptions to compositeDisposable, which onStop clears.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.DeviceBoxVo;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.ui.activity.OCRActivity;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 关门失败提醒dialog
 */
public class DoorCloseDialog extends Dialog implements ConfirmMsgListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private ConfirmMsgDialog confirmMsgDialog;

    private ApiService apiService;

    private static final String TAG = "DoorCloseDialog";

    private Context context;

    private Activity activity;
    
    private CompositeDisposable compositeDisposable;

    private DeviceBoxVo deviceBoxVo;

    private Long stationId;

    private String orderNo;

    public DoorCloseDialog(Context context,
                           Activity activity,
                           DeviceBoxVo deviceBoxVo,
                           Long stationId,
                           String orderNo) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.deviceBoxVo = deviceBoxVo;
        this.stationId = stationId;
        this.orderNo = orderNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_door_close);

        ButterKnife.bind(this);

        // Both request methods use apiService and compositeDisposable, so they rely on this
        // onCreate having run; the clicks that reach them exist only afterwards.
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        // Back cannot close it; it closes through the confirm button or after a successful fault
        // report.
        setCancelable(false);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);

    }

    @OnClick(R.id.tv_report_fault)
    public void onReportFaultTvClick() {
        // The door-not-closed state type is sent as the isClose argument of the cancel request.
        cancelInterception(BoxStateEnum.DOOR_NOT_CLOSE.getType());
    }

    @OnClick(R.id.btn_confirm)
    public void onClickBtnConfirm() {
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // CompositeDisposable keeps finished subscriptions until cleared. This test is therefore
        // true whenever any request started since the last clear, so the loading dialog may be
        // hidden when already closed.
        if (compositeDisposable.size() > 0) {
            GeneralUtils.hideLoadingDialog();
        }
        // clear disposes pending requests so their callbacks do not run against a stopped dialog,
        // yet keeps the container usable for later subscriptions.
        compositeDisposable.clear();
    }

    /**
     * 上报格口故障
     */
    private void businessReportFault() {
        // Every outcome below hides this loading dialog again: success, a non-200 code and an
        // error.
        GeneralUtils.showLoadingDialog(context, "正在上报故障...");
        apiService.reportFault(deviceBoxVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<DeviceBoxVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<DeviceBoxVo> result) {
                        super.onNext(result);
                        if (result.getCode() == 200) {
                            GeneralUtils.hideLoadingDialog();
                            // 上报成功，关闭当前对话框
                            dismiss();
                            // 弹出确认提示弹窗
                            String msg = "上报成功，请及时取出故障格口【" + deviceBoxVo.getCabinetNum()
                                    + "-" + deviceBoxVo.getBoxNum() + "】内的包裹，若无法取出请联系管理员处理!";
                            // The dismiss above has already run onStop, which cleared
                            // compositeDisposable and so disposed this subscription. This onNext
                            // still finishes and shows the confirmation with this dialog as its
                            // listener, so confirming calls confirmMsg.
                            confirmMsgDialog = new ConfirmMsgDialog(context, "温馨提示", msg, DoorCloseDialog.this);
                            confirmMsgDialog.show();
                        } else {
                            GeneralUtils.hideLoadingDialog();
                            // Non-200 codes show the server message; this step has no separate 401
                            // branch.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void confirmMsg() {
        Intent intent = new Intent(context, OCRActivity.class);
        intent.putExtra("deviceNo", deviceBoxVo.getDeviceNo());
        // stationId is a Long, so it goes through the Serializable putExtra overload and a null id
        // is passed on as null.
        intent.putExtra("stationId", stationId);
        ActivityUtils.startActivity(intent);
    }


    private void cancelInterception(Integer isClose) {
        GeneralUtils.showLoadingDialog(context, "正在关闭该订单...");
        apiService.batchCancelInterception(orderNo, isClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        // Hidden first so the loading dialog closes on every code; a 200 then
                        // shows a new one for the fault-report step.
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(result);
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK starts login in a fresh task and removes
                            // the existing activities, so back does not return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ActivityUtils.startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // 关闭成功，之后进行故障上报
                            businessReportFault();
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the chain here: no fault report is sent and the dialog
                        // stays open.
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                        Log.e(TAG, "cancelInterception onError: ", e);
                    }
                });
    }
}
