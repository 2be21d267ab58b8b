/*
 * Shows one delivery order's express company, bill code, receiver phone and box location, all read
 * from the launching intent, and lets the courier confirm, cancel or report a fault on it.
 * Confirming and cancelling call the shared API service directly on an IO thread and handle the
 * reply on the main thread, tracking each subscription in one CompositeDisposable. The activity
 * also observes the report-fault view model: a successful cancel-interception result can chain
 * into a fault report for this device, cabinet and box before the page closes. A 401 code from any
 * of these opens a fresh login task, and a per-second timer closes the page when its countdown
 * reaches zero.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityConfirmBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.DeviceBoxVo;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.listener.CancelDeliveryListener;
import com.miribex.courier.listener.ConfirmBackListener;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.ui.dialog.CancelDeliveryDialog;
import com.miribex.courier.ui.dialog.ConfirmBackDialog;
import com.miribex.courier.ui.dialog.ConfirmMsgDialog;
import com.miribex.courier.ui.dialog.DoorCloseDialog;
import com.miribex.courier.ui.dialog.ReportFaultDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.ReportFaultViewModel;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Passes itself as the listener to the back, cancel-delivery and message dialogs it creates, so
 * their buttons call back into the methods below.
 */
public class ConfirmActivity extends AppCompatActivity implements ConfirmBackListener, CancelDeliveryListener, ConfirmMsgListener {
    private static final String TAG = "ConfirmActivity";
    private ReportFaultViewModel reportFaultViewModel;
    private Context context;
    private Activity activity;
    private CancelDeliveryDialog cancelDeliveryDialog;
    private ConfirmBackDialog confirmBackDialog;
    private ActivityConfirmBinding binding;
    private String expressCompanyName;
    private String billCode;
    private String receiverMobile;
    /**
     * Missing extras fall back to 0 for this and the other numeric fields, while missing string
     * extras stay null.
     */
    private Long stationId;
    private String deviceNo;
    private Integer boxType;
    private String boxAddress;
    private String orderNo;
    private Integer cabinetNum;
    private Integer boxNum;
    /**
     * Null whenever the page is stopped, because a cancelled Timer cannot take new tasks;
     * startTimer creates a new one when needed.
     */
    private Timer timer;
    /**
     * Seconds before the page closes itself. It is set only in onCreate, so after a stop and
     * restart the countdown resumes from where it was.
     */
    private Integer left;
    /**
     * Set as soon as confirmation is requested; from then on the back key closes the page directly
     * instead of showing the back dialog.
     */
    private Boolean isFinish;
    private DoorCloseDialog doorCloseDialog;
    private ConfirmMsgDialog confirmMsgDialog;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportFaultViewModel = new ViewModelProvider(this).get(ReportFaultViewModel.class);

        context = this;
        activity = this;
        isFinish = false;
        Intent intent = this.getIntent();
        this.expressCompanyName = intent.getStringExtra("expressCompanyName");
        this.billCode = intent.getStringExtra("billCode");
        this.receiverMobile = intent.getStringExtra("receiverMobile");
        this.stationId = intent.getLongExtra("stationId", 0L);
        this.deviceNo = intent.getStringExtra("deviceNo");
        this.boxType = intent.getIntExtra("boxType", 0);
        this.boxAddress = intent.getStringExtra("boxAddress");
        this.orderNo = intent.getStringExtra("orderNo");
        this.cabinetNum = intent.getIntExtra("cabinetNum", 0);
        this.boxNum = intent.getIntExtra("boxNum", 0);
        binding.tvExpressName.setText(expressCompanyName);
        binding.tvBillCode.setText(billCode);
        binding.tvReceiverPhone.setText(receiverMobile);
        binding.tvBoxInfo.setText(boxAddress);
        apiService = HttpManager.getInstance().getApiService();
        // Holds every API subscription so onDestroy can dispose them in one call and no reply is
        // handled after the page is gone.
        compositeDisposable = new CompositeDisposable();
        initObserver();
        initEvents();
        // The task first runs at once and then every second, so with 118 the value reaches 0 on
        // the 118th run, about 117 seconds after start.
        left = 118;
        startTimer();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            // Cancelling here stops the countdown while the page is hidden; onRestart builds a new
            // timer through startTimer.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are disposed before the dialogs are closed, so no reply can reopen a
        // dialog on a destroyed window.
        compositeDisposable.dispose();
        if (confirmMsgDialog != null && confirmMsgDialog.isShowing()) {
            confirmMsgDialog.dismiss();
        }
        if (doorCloseDialog != null && doorCloseDialog.isShowing()) {
            doorCloseDialog.dismiss();
        }

    }

    private void initObserver() {
        this.reportFaultViewModel.getCancelInterceptionResult().observe(this, result -> {
            if (result.getCode() == 401) {
                GeneralUtils.hideLoadingDialog();
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes this and every other activity in the task, so
                // back cannot return here from the login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (result.getCode() == 200) {
                // When a fault must also be reported, the loading dialog stays up through the
                // second request and is hidden by the report-fault observer below.
                if (this.reportFaultViewModel.getNeedReport()) {
                    DeviceBoxVo vo = DeviceBoxVo.builder()
                            .deviceNo(this.deviceNo)
                            .cabinetNum(this.cabinetNum)
                            .boxNum(this.boxNum)
                            .build();
                    this.reportFaultViewModel.reportFault(vo);
                } else {
                    GeneralUtils.hideLoadingDialog();
                    finish();
                }
            } else {
                GeneralUtils.hideLoadingDialog();
                GeneralUtils.showDialog(context, activity, result.getMsg());
            }
        });
        // Second step of the cancel chain: a 200 closes the page, and any other code shows the
        // server message and keeps the page open.
        this.reportFaultViewModel.getReportFaultResult().observe(this, result -> {
            GeneralUtils.hideLoadingDialog();
            if (result.getCode() == 200) {
                finish();
            } else {
                GeneralUtils.hideLoadingDialog();
                GeneralUtils.showDialog(context, activity, result.getMsg());
            }
        });
    }

    private void initEvents() {
        // The on-screen back button closes the page at once, unlike the back key, which asks
        // through the back dialog first.
        binding.back.setOnClickListener(e -> finish());
        binding.reportError.setOnClickListener(e -> reportError());
        binding.confirmFinish.setOnClickListener(e -> confirmFinish());
        binding.chooseBox.setOnClickListener(e -> chooseBox());
        binding.cancelDelivery.setOnClickListener(e -> cancelDelivery());
    }

    @Override
    public void onBackPressed() {
        if (isFinish) {
            finish();
        } else {
            this.confirmBackDialog = new ConfirmBackDialog(context, this);
            confirmBackDialog.show();
        }
    }


    public void chooseBox() {
    }

    /**
     * Opens a fault report for this order's box, passing the door-not-closed state with the
     * device, cabinet and box numbers.
     */
    public void reportError() {
        new ReportFaultDialog(context, orderNo, BoxStateEnum.DOOR_NOT_CLOSE.getType(), deviceNo, cabinetNum, boxNum).show();
    }

    public void confirmFinish() {
        // Nothing happens unless GeneralUtils.clickCheck allows the click.
        if (GeneralUtils.clickCheck(context)) {
            GeneralUtils.showLoadingDialog(context, "请稍等...");
            // Set before the reply arrives, so the back key closes the page directly even if this
            // confirmation then fails.
            isFinish = true;
            this.apiService.confirmExpressOrder(this.orderNo)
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
                            super.onNext(result);
                            GeneralUtils.hideLoadingDialog();
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(ConfirmActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (result.getCode() == 200) {
                                GeneralUtils.hideLoadingDialog();
                                finish();
                            } else if (result.getCode() == ErrorCodeEnum.CLOSE_DOOR_ERROR.getCode().intValue()) {
                                DeviceBoxVo vo = DeviceBoxVo.builder()
                                        .deviceNo(deviceNo)
                                        .cabinetNum(cabinetNum)
                                        .boxNum(boxNum)
                                        .boxType(boxType)
                                        .build();
                                doorCloseDialog = new DoorCloseDialog(context, activity, vo, stationId, orderNo);
                                doorCloseDialog.show();
                            } else {
                                // Any other code shows the server message; the dialog calls
                                // confirmMsg, which closes the page.
                                confirmMsgDialog = new ConfirmMsgDialog(context, "温馨提示", result.getMsg(), ConfirmActivity.this);
                                confirmMsgDialog.show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            GeneralUtils.hideLoadingDialog();
                            // A failed request is only logged, and the page stays open for another
                            // try.
                            Log.e(TAG, "confirmExpressOrder onError: ", e);
                        }
                    });
        }
    }

    public void cancelDelivery() {
        if (GeneralUtils.clickCheck(context)) {
            // The dialog's two choices come back as cancelDialogDelivery and
            // confirmDialogDelivery.
            cancelDeliveryDialog = new CancelDeliveryDialog(context, this);
            cancelDeliveryDialog.show();
        }

    }


    /**
     * Back-dialog choices reuse the same paths as the on-screen buttons and then close the back
     * dialog.
     */
    @Override
    public void backCancelDelivery() {
        cancelDelivery();
        confirmBackDialog.dismiss();
    }

    @Override
    public void backConfirmDelivery() {
        confirmFinish();
        confirmBackDialog.dismiss();
    }

    @Override
    public void cancelDialogDelivery() {
        // This choice sends the door-closed state, while confirmDialogDelivery sends
        // door-not-closed; both then close the cancel dialog.
        this.confirmCancelDelivery(BoxStateEnum.DOOR_IS_CLOSE.getType());
        // The dialog exists only after cancelDelivery has passed clickCheck, so it is checked for
        // null before dismissing.
        if (ObjectUtil.isNotNull(cancelDeliveryDialog)) {
            cancelDeliveryDialog.dismiss();
        }
    }

    @Override
    public void confirmDialogDelivery() {
        this.confirmCancelDelivery(BoxStateEnum.DOOR_NOT_CLOSE.getType());
        if (ObjectUtil.isNotNull(cancelDeliveryDialog)) {
            cancelDeliveryDialog.dismiss();
        }
    }

    /**
     * isClose is the box state type sent to the server together with this order number.
     */
    private void confirmCancelDelivery(Integer isClose) {
        GeneralUtils.showLoadingDialog(context, "取消中...");
        this.apiService.batchCancelInterception(this.orderNo, isClose)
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
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(result);
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(ConfirmActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // A successful cancel closes the page, without the fault-report step
                            // used by the view-model path.
                            finish();
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                        Log.e(TAG, "cancelInterception onError: ", e);
                    }
                });
    }

    // Closes the page once the countdown runs out
    private void startTimer() {
        if (timer == null) {
            this.timer = new Timer();
        }
        // Period 1000 ms with no initial delay; the task runs on the Timer's background thread,
        // not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                left--;
                if (left <= 0) {
                    finish();
                }
            }
        }, 0, 1000);
    }

    @Override
    public void confirmMsg() {
        finish();
    }

}
