/*
 * Shows one parcel order to a courier and lets them act on it. Extras from the launching Intent
 * fill the fields first; then getOrderDetail fetches the order through ApiService on an IO thread
 * and binds the reply into the view binding on the main thread. Buttons wired in initEvents start
 * further requests (second pickup code, SMS resend, re-delivery, receiver mobile change) or open
 * dialogs for photos, the package log and calling the station. Every request adds its Disposable
 * to compositeDisposable, which onStop clears and onDestroy disposes, and onRestart fetches the
 * detail again. A 401 result code from any request opens LoginActivity in a fresh task.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.bumptech.glide.Glide;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityOrderDetailBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.ExpressOrderLogVo;
import com.miribex.courier.dto.http.response.ExpressOrderVo;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.listener.RecycleDialogListener;
import com.miribex.courier.ui.dialog.CallServiceDialog;
import com.miribex.courier.ui.dialog.EditMobileDialog;
import com.miribex.courier.ui.dialog.PackageLogDialog;
import com.miribex.courier.ui.dialog.PhotoDialog;
import com.miribex.courier.ui.dialog.ReDeliveryDialog;
import com.miribex.courier.ui.dialog.SecondPickUpCodeHintDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.OrderDetailViewModel;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements RecycleDialogListener so the ReDeliveryDialog built in reDelivery can report its
 * confirm or cancel back to recyclerDialogConfirm and recyclerDialogCancel.
 */
public class OrderDetailActivity extends AppCompatActivity implements RecycleDialogListener {

    private static final String TAG = "OrderDetailInfo";
    private ActivityOrderDetailBinding binding;
    private Context context;
    private Activity activity;
    private OrderDetailViewModel viewModel;
    private InputMethodManager inputMethodManager;
    private ApiService apiService;
    /**
     * Holds the subscription of every in-flight request, each added in its observer's onSubscribe.
     * clear() in onStop cancels them but leaves the container usable for the refetch in onRestart;
     * dispose() in onDestroy ends it for good.
     */
    private CompositeDisposable compositeDisposable;
    private String orderNo;
    private String billNo;
    private String expressName;
    private String receiverMobile;
    private String stationName;
    private String pickupCodeSecond;
    private Integer subDeviceIndex;
    private Integer boxNum;
    private Integer smsSendStatus;
    /**
     * Read from the Intent with a default of 0. onCreate compares it with NOT_SIGN_RECEIVED to
     * decide whether actionArea starts visible.
     */
    private Integer status;
    private String inMobile;
    private String inTime;
    private String outTime;
    private Boolean isStatus;
    private Integer pageSize;
    private Integer pageNum;
    private RecordReq recordReq;
    private PhotoDialog photoDialog;
    private ReDeliveryDialog reDeliveryDialog;
    private PackageLogDialog packageLogDialog;
    private SecondPickUpCodeHintDialog secondPickUpCodeHintDialog;
    private boolean isVisible;
    /**
     * Taken from getIsRepeatPost in getOrderDetail and handed to ReDeliveryDialog. It stays null
     * until the first successful detail reply.
     */
    private Integer repeatTimes;
    /**
     * Set only when a detail reply carries a non-empty photo. While it is null, onClickCvInPhoto
     * does nothing, and a later reply without a photo keeps the previous value.
     */
    private String inPhotoUrl;
    private String outPhotoUrl;
    /**
     * The order's log entries from the last detail reply that had any. It is null before that, and
     * it is passed to PackageLogDialog as it stands.
     */
    private List<ExpressOrderLogVo> packageLogList;
    private static final int PHONE_PERMISSION_CODE = 101; //电话授权跳转code
    /**
     * Explanation shown beside the CALL_PHONE request. It is dismissed when the permission result
     * arrives, before a new one replaces it, and in onStop.
     */
    private TopHintDialog topHintDialog;

    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(OrderDetailActivity.this).get(OrderDetailViewModel.class);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        context = this;
        activity = this;
        // actionArea starts hidden. It becomes visible below only for a NOT_SIGN_RECEIVED status,
        // and getOrderDetail hides it again for a cancelled order.
        binding.actionArea.setVisibility(View.GONE);
        isVisible = false;
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        billNo = intent.getStringExtra("billNo");
        expressName = intent.getStringExtra("expressName");
        receiverMobile = intent.getStringExtra("receiverMobile");
        stationName = intent.getStringExtra("stationName");
        pickupCodeSecond = intent.getStringExtra("pickupCodeSecond");
        // getIntExtra returns the default 0 when the extra is absent, so these Integer fields are
        // never null after onCreate.
        subDeviceIndex = intent.getIntExtra("subDeviceIndex", 0);
        boxNum = intent.getIntExtra("boxNum", 0);
        smsSendStatus = intent.getIntExtra("smsSendStatus", 0);
        status = intent.getIntExtra("status", 0);
        inMobile = intent.getStringExtra("inMobile");
        inTime = intent.getStringExtra("inTime");
        outTime = intent.getStringExtra("outTime");
        isStatus = intent.getBooleanExtra("isStatus", true);
        recordReq = new RecordReq();
        recordReq.setPageSize(1);
        recordReq.setPageNum(1);
        recordReq.setQueryString(billNo);
        // The fetch is asynchronous and its result is posted to the main thread. The Intent values
        // act only as local state; the view's texts come from this reply.
        getOrderDetail(orderNo);
        binding.messageWay.setText("短信");
        // The decision is based on the status extra, not on server data. A status that has changed
        // since the list was loaded can therefore show or hide the actions wrongly until the reply
        // arrives.
        if (Objects.equals(status, StatusEnum.NOT_SIGN_RECEIVED.getCode())) {
            binding.actionArea.setVisibility(View.VISIBLE);
        }
        initEvents();//添加监听事件
        initObservers();//添加监听数据更新
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hidden before the next screen resumes, so a loading dialog that it shows stays up.
        GeneralUtils.hideLoadingDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
        // Cancels pending requests so their callbacks do not touch views while the activity is
        // stopped. onRestart then fetches the detail again to restore them.
        compositeDisposable.clear();
        // Every dialog the activity tracks is dismissed here so none is left attached to a window
        // that is no longer in front.
        if (secondPickUpCodeHintDialog != null && secondPickUpCodeHintDialog.isShowing()) {
            secondPickUpCodeHintDialog.dismiss();
        }
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        if (reDeliveryDialog != null && reDeliveryDialog.isShowing()) {
            reDeliveryDialog.dismiss();
        }
        if (packageLogDialog != null && packageLogDialog.isShowing()) {
            packageLogDialog.dismiss();
        }
        if (topHintDialog != null && topHintDialog.isShowing()) {
            topHintDialog.dismiss();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the screen after returning from another screen, and replaces any request that
        // onStop cancelled.
        getOrderDetail(orderNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * 添加各个按钮的监听事件
     */
    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.llBillNo.setOnClickListener(v -> copyBillNo());
        binding.getCode.setOnClickListener(v -> getCode());
        binding.reDelivery.setOnClickListener(v -> reDelivery());
        binding.reSendMessage.setOnClickListener(v -> reSendMessage());
        binding.editReceiverMobile.setOnClickListener(v -> editReceiverMobile());
        binding.cvInPhoto.setOnClickListener(v -> onClickCvInPhoto());
        binding.cvOutPhoto.setOnClickListener(v -> onClickCvOutPhoto());
        binding.cvPackageLog.setOnClickListener(v -> onClickCvPackageLog());
        binding.stationContact.setOnClickListener(v -> stationContact());
    }

    /**
     * 添加监听观察者
     */
    private void initObservers() {
        // Each value the view model's call-service LiveData emits starts a direct call to the
        // number currently shown in stationContact. The emitted value itself is ignored.
        // ACTION_CALL needs CALL_PHONE, which stationContact checks before it shows the dialog
        // that receives the view model.
        viewModel.getCallService().observe(this, companyInfo -> {
            String serviceMobile = binding.stationContact.getText().toString();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceMobile));
            startActivity(intent);
        });
    }

    //复制单号
    public void copyBillNo() {
        copyTextToClipboard(this, billNo);
    }

    //获取二次取件码
    public void getCode() {
        // Runs only when GeneralUtils.clickCheck passes. No loading dialog is shown for this
        // request.
        if (GeneralUtils.clickCheck(context)) {
            apiService.getSecondPickupCode(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<String>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Result<String> result) {
                            super.onNext(result);
                            // The 401 check comes before the finishing check, so an expired
                            // session still opens the login screen even while this activity is
                            // closing.
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(OrderDetailActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else if (result.getCode() == 200) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // On success the message field carries the code itself. The code
                                // replaces the get button in the same way a non-zero
                                // pickupCodeSecond does in getOrderDetail.
                                binding.pickupCode.setText(result.getMsg());
                                binding.pickupCodeArea.setVisibility(View.VISIBLE);
                                binding.getCode.setVisibility(View.GONE);
                                // The hint dialog needs both the bill number from the Intent and a
                                // non-blank code. Without either, only the inline code area is
                                // updated.
                                if (billNo != null && !CharSequenceUtil.isBlank(result.getMsg())) {
                                    // 弹节点提示框
                                    secondPickUpCodeHintDialog = new SecondPickUpCodeHintDialog(context, result.getMsg(), billNo);
                                    secondPickUpCodeHintDialog.show();
                                }
                            } else {
                                GeneralUtils.showDialog(context, activity, result.getMsg());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    //重新投递
    public void reDelivery() {
        if (GeneralUtils.clickCheck(context)) {
            // repeatTimes is null until getOrderDetail succeeds. Passing this makes the dialog
            // call back into recyclerDialogConfirm or recyclerDialogCancel.
            reDeliveryDialog = new ReDeliveryDialog(context, orderNo, repeatTimes, inTime, this);
            reDeliveryDialog.show();
        }
    }

    //重发短信
    public void reSendMessage() {
        if (GeneralUtils.clickCheck(context)) {
            // Each exit path hides the loading dialog: onNext hides it before the finishing check,
            // and onError hides it too. It therefore closes even if the activity goes away while
            // the request runs.
            GeneralUtils.showLoadingDialog(context, "发送中，请稍等...");
            apiService.repeatSendSms(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Result<Object> result) {
                            GeneralUtils.hideLoadingDialog();
                            super.onNext(result);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else if (result.getCode() == 200) {
                                GeneralUtils.hideLoadingDialog();
                                GeneralUtils.showDialog(context, activity, "已通知发送");
                            } else {
                                GeneralUtils.showDialog(context, activity, result.getMsg());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            GeneralUtils.hideLoadingDialog();
                            super.onError(e);
                            Log.e(TAG, "repeatSendSms onError: ", e);
                        }
                    });
        }
    }

    public void editReceiverMobile() {
        if (GeneralUtils.clickCheck(context)) {
            EditMobileDialog dialog = new EditMobileDialog(context);
            // The dialog is dismissed as soon as a number is entered, without waiting for the
            // server. The shown number changes only when updateReceiverMobile gets a 200.
            dialog.setListener(mobile -> {
                updateReceiverMobile(orderNo, mobile);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    public void onClickCvInPhoto() {
        // Nothing happens until a detail reply has supplied a photo URL.
        if (CharSequenceUtil.isNotEmpty(inPhotoUrl)) {
            // Any shown photo dialog is closed before the field is overwritten. The field holds
            // the one photo dialog that onStop must dismiss.
            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
            photoDialog = new PhotoDialog(context, "入库照片", inPhotoUrl);
            photoDialog.show();
        }
    }

    public void onClickCvOutPhoto() {
        if (CharSequenceUtil.isNotEmpty(outPhotoUrl)) {
            if (photoDialog != null && photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
            photoDialog = new PhotoDialog(context, "出库照片", outPhotoUrl);
            photoDialog.show();
        }
    }

    public void onClickCvPackageLog() {
        // No guard here: before any log-bearing reply, packageLogList is null and reaches the
        // dialog as null.
        packageLogDialog = new PackageLogDialog(context, "包裹操作日志", packageLogList);
        packageLogDialog.show();
    }

    public void stationContact() {
        if (GeneralUtils.clickCheck(context)) {
            // The number comes from the view text that getOrderDetail fills from serviceTel. When
            // no service number was returned, the text keeps whatever it held before.
            String serviceMobile = binding.stationContact.getText().toString();
            if (CharSequenceUtil.isNotBlank(serviceMobile)) {
                // 检查是否已授权拨号
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (topHintDialog != null && topHintDialog.isShowing()) {
                        topHintDialog.dismiss();
                    }
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, PHONE_PERMISSION_CODE);
                    topHintDialog = new TopHintDialog(this, R.drawable.arrow_camera, "电话权限使用说明", "获取电话权限以联系客服");
                    topHintDialog.show();
                } else {
                    CallServiceDialog dialog = new CallServiceDialog(context, getString(R.string.RDA_call_tip), viewModel);
                    dialog.show();
                }
            } else {
                GeneralUtils.showToast(getString(R.string.no_service_tel));
            }
        }
    }

    /**
     * Uses the android.content ClipboardManager.setText, which puts plain text on the clipboard,
     * then confirms with a toast.
     */
    public void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        GeneralUtils.showToast("已复制");
    }

    @Override
    public void recyclerDialogConfirm(String orderNo) {
        reDeliveryDialog.dismiss();
        GeneralUtils.showLoadingDialog(context, "请稍等");
        apiService.repeatWaitRecoveryOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Object> result) {
                        super.onNext(result);
                        GeneralUtils.hideLoadingDialog();
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // Success only shows a toast. The detail is not fetched again, so the
                            // package state on screen stays as it was until the next refresh.
                            GeneralUtils.showToast("重新投递成功");
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                        Log.e(TAG, "repeatWaitRecoveryOrder onError: ", e);
                    }
                });
    }

    @Override
    public void recyclerDialogCancel() {
        // Same dependency as in recyclerDialogConfirm: this callback only comes from the dialog
        // that reDelivery created.
        reDeliveryDialog.dismiss();
    }

    private void getRecord(RecordReq recordReq) {
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<OrderDetailResp> orderDetailResultInfo) {
                        super.onNext(orderDetailResultInfo);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (orderDetailResultInfo.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (orderDetailResultInfo.getCode() == 200) {
                            if (ObjectUtil.isNotNull(orderDetailResultInfo.getData())) {
                                OrderDetailResp orderDetailPage = orderDetailResultInfo.getData();
                                OrderDetailResp.OrderDetail orderDetail = orderDetailPage.getRows().get(0);
                                binding.billNo.setText(orderDetail.getBillCode());
                                binding.expressName.setText(orderDetail.getExpressName());
                                binding.receiverMobile.setText(orderDetail.getReceiverMobile());
                                binding.receiverMobileInfo.setText(orderDetail.getReceiverMobile());
                                binding.stationName.setText(orderDetail.getStationName());
                                // 处理取件码
                                if (orderDetail.getPickupCodeSecond() != null
                                        && !CharSequenceUtil.equals("0", orderDetail.getPickupCodeSecond())) {
                                    binding.pickupCode.setText(orderDetail.getPickupCodeSecond());
                                    binding.pickupCodeArea.setVisibility(View.VISIBLE);
                                    binding.getCode.setVisibility(View.GONE);
                                } else {
                                    binding.pickupCodeArea.setVisibility(View.GONE);
                                    binding.getCode.setVisibility(View.VISIBLE);
                                }
                                binding.boxInfo.setText(orderDetail.getSubDeviceIndex() + "-" + orderDetail.getBoxNum());
                                binding.messageState.setText(SmsStatusEnum.getByCode(orderDetail.getSmsSendStatus()).getDesc());
                                binding.packageState.setText(OrderStatusEnum.getByCode(orderDetail.getStatus()).getDesc());
                                binding.courierMobile.setText(orderDetail.getInMobile());
                                binding.cabinetStationName.setText(orderDetail.getDeviceName());
                                binding.createTime.setText(orderDetail.getInTime());
                                binding.takeAwayTime.setText(orderDetail.getOutTime());
                                if (orderDetail.getStatus().equals(StatusEnum.NOT_SIGN_RECEIVED.getCode())) {
                                    binding.editReceiverMobile.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, orderDetailResultInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: ", e);
                    }
                });
    }

    /**
     * Main loader of the screen, called from onCreate and onRestart. Views are written only on a
     * 200 reply with data, and several of them are only ever switched on, so a refresh never hides
     * a photo card or the edit button shown earlier.
     */
    private void getOrderDetail(String orderCode) {
        apiService.getOrderDetail(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<ExpressOrderVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<ExpressOrderVo> detailResultInfo) {
                        // Hides any loading dialog still showing, even one shown by another
                        // request, before the finishing check.
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(detailResultInfo);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (detailResultInfo.getCode() == 401) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (detailResultInfo.getCode() == 200) {
                            if (ObjectUtil.isNotEmpty(detailResultInfo.getData())) {
                                ExpressOrderVo orderDetail = detailResultInfo.getData();
                                // This is the only place repeatTimes is set, so reDelivery sees
                                // null until this line runs.
                                repeatTimes = orderDetail.getIsRepeatPost();
                                binding.billNo.setText(orderDetail.getBillCode());
                                binding.expressName.setText(orderDetail.getExpressName());
                                binding.receiverMobile.setText(orderDetail.getReceiverMobile());
                                binding.receiverMobileInfo.setText(orderDetail.getReceiverMobile());
                                binding.stationName.setText(orderDetail.getStationName());
                                // 处理取件码
                                if (orderDetail.getPickupCodeSecond() != null
                                        && !CharSequenceUtil.equals("0", orderDetail.getPickupCodeSecond())) {
                                    binding.pickupCode.setText(orderDetail.getPickupCodeSecond());
                                    binding.pickupCodeArea.setVisibility(View.VISIBLE);
                                    binding.getCode.setVisibility(View.GONE);
                                } else {
                                    binding.pickupCodeArea.setVisibility(View.GONE);
                                    binding.getCode.setVisibility(View.VISIBLE);
                                }
                                // 处理客服电话
                                if (orderDetail.getServiceTel() != null && !CharSequenceUtil.isEmpty(orderDetail.getServiceTel())) {
                                    binding.serviceMobile.setVisibility(View.VISIBLE);
                                    // The service number is stored in the stationContact text,
                                    // which both stationContact() and the call-service observer
                                    // read back later.
                                    binding.stationContact.setText(orderDetail.getServiceTel());
                                } else {
                                    binding.serviceMobile.setVisibility(View.GONE);
                                }
                                // Shows the sub-device index and box number joined by a dash;
                                // index 2 and box 15 show as "2-15".
                                binding.boxInfo.setText(orderDetail.getSubDeviceIndex() + "-" + orderDetail.getBoxNum());
                                binding.messageState.setText(SmsStatusEnum.getByCode(orderDetail.getSmsSendStatus()).getDesc());
                                // While the order status equals CREATE_SUCCESS, the finer
                                // per-package StatusEnum text is shown. Any other order status
                                // shows its own OrderStatusEnum text instead.
                                if (Objects.equals(OrderStatusEnum.CREATE_SUCCESS.getCode(), orderDetail.getOrderStatus())) {
                                    binding.packageState.setText(StatusEnum.getByCode(orderDetail.getStatus()).getDesc());
                                } else {
                                    binding.packageState.setText(OrderStatusEnum.getByCode(orderDetail.getOrderStatus()).getDesc());
                                }
                                binding.courierMobile.setText(orderDetail.getInMobile());
                                binding.cabinetStationName.setText(orderDetail.getDeviceName());
                                binding.createTime.setText(orderDetail.getInTime());
                                binding.takeAwayTime.setText(orderDetail.getOutTime());
                                // The edit button is only made visible here, never hidden again.
                                if (orderDetail.getStatus().equals(StatusEnum.NOT_SIGN_RECEIVED.getCode())) {
                                    binding.editReceiverMobile.setVisibility(View.VISIBLE);
                                }
                                // The photo card, the image and the stored URL change only when a
                                // photo is present. Otherwise the earlier state is kept.
                                if (ObjectUtil.isNotEmpty(orderDetail.getInPhoto())) {
                                    binding.cvInPhoto.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(orderDetail.getInPhoto())
                                            .into(binding.ivInPhoto);
                                    inPhotoUrl = orderDetail.getInPhoto();
                                }
                                if (ObjectUtil.isNotEmpty(orderDetail.getOutPhoto())) {
                                    binding.cvOutPhoto.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(orderDetail.getOutPhoto())
                                            .into(binding.ivOutPhoto);
                                    outPhotoUrl = orderDetail.getOutPhoto();
                                }
                                if (ObjectUtil.isNotEmpty(orderDetail.getOrderLogVos())) {
                                    List<ExpressOrderLogVo> recordList = orderDetail.getOrderLogVos();
                                    int recordSize = recordList.size();
                                    // The last list entry is shown as the latest event; with 3
                                    // entries, index 2 fills time, remark and operator. The whole
                                    // list is kept for the log dialog.
                                    binding.tvTime.setText(recordList.get(recordSize - 1).getCreateTime());
                                    binding.tvRemark.setText(recordList.get(recordSize - 1).getRemark());
                                    binding.tvOperator.setText(recordList.get(recordSize - 1).getOperatorAccount());
                                    packageLogList = recordList;
                                }
                                // A cancelled order hides the actions, even if onCreate showed
                                // them based on the Intent status.
                                if (Objects.equals(orderDetail.getOrderStatus(), OrderStatusEnum.CANCEL.getCode())) {
                                    binding.actionArea.setVisibility(View.GONE);
                                }
                            } else {
                                // A 200 reply with no data only logs, so the screen keeps its
                                // current content.
                                Log.e(TAG, "getOrderDetail onNext: " + "Data is Empty");
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, detailResultInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                        Log.e(TAG, "getOrderDetail onError: ", e);
                    }
                });
    }

    /**
     * 修改物流取件人手机号
     */
    private void updateReceiverMobile(String orderNo, String receiverMobile) {
        apiService.updateReceiverMobile(orderNo, receiverMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Object> result) {
                        super.onNext(result);
                        // No finishing check runs before the views are written here, unlike the
                        // other handlers.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(OrderDetailActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() != 200) {
                            CommonUtil.showCommonDialog(activity, result.getMsg());
                        } else {
                            // The views show the number that was sent, not a value read back from
                            // the server.
                            binding.receiverMobile.setText(receiverMobile);
                            binding.receiverMobileInfo.setText(receiverMobile);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CALL_PHONE request made in stationContact uses this code.
        if (requestCode == PHONE_PERMISSION_CODE) {
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            // 检查是否已授权拨号
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                new CallServiceDialog(context, getString(R.string.RDA_call_tip), viewModel).show();
            }else{
                GeneralUtils.showToast("未授予拨号权限！");
            }
        }
    }

}
