/*
 * Runs the batch delivery screen: the camera scans parcel barcodes, each code is looked up through
 * VisibleBatchViewModel, and once a receiver phone and courier company are known a batch express
 * order is created and the courier moves on to ConfirmBatchActivity. LiveData observers drive the
 * flow: a scan or typed entry calls queryBillInfo, the bill-info observer either shows a dialog or
 * calls saveFrameToService, an optional photo upload returns a URL whose observer calls
 * createBatchOrder, and the order-result observer routes by response code. State shared with other
 * screens lives in VolatileDataUtil: the past package, order number, box ids and used-box counter.
 * Cabinet commands go out as signed MQTT messages through ForegroundService, and EventBus delivers
 * sticky MQTT responses only while the activity is started.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.R;
import com.miribex.courier.communication.mqtt.ForegroundService;
import com.miribex.courier.communication.mqtt.MqttManager;
import com.miribex.courier.databinding.ActivityVisibleBatchBinding;
import com.miribex.courier.dto.http.request.ExpressOrderReq;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.CreateExpressOrderVo;
import com.miribex.courier.dto.http.response.DeviceInfoVo;
import com.miribex.courier.dto.http.response.DisableCustomerVo;
import com.miribex.courier.dto.http.response.VisibleDeviceBoxVo;
import com.miribex.courier.dto.mqtt.AppResponse;
import com.miribex.courier.dto.mqtt.CmdMessage;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.listener.CancelContinueDeliveryListener;
import com.miribex.courier.listener.DeliveryChooseListener;
import com.miribex.courier.listener.MultiplyBarCodeListener;
import com.miribex.courier.listener.NoReceiverMobileListener;
import com.miribex.courier.listener.NotInBoundListener;
import com.miribex.courier.listener.OpenNextListener;
import com.miribex.courier.ui.PopupWindowRecyclerAdapter;
import com.miribex.courier.ui.dialog.DeliveryChooseDialog;
import com.miribex.courier.ui.dialog.DisableCustomerDialog;
import com.miribex.courier.ui.dialog.MultiplyBarcodeDialog;
import com.miribex.courier.ui.dialog.NoReceiverDialog;
import com.miribex.courier.ui.dialog.NotInBoundDialog;
import com.miribex.courier.ui.dialog.OpenNextDialog;
import com.miribex.courier.ui.dialog.RecyclePackageDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.VisibleBatchViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PopupWindowManager;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the listener for its dialogs. Camera analysis is paused while one parcel is handled
 * and is turned back on by clearInfo, batchContinue, the multi-barcode dialog, the cancel branch
 * of the disabled-customer dialog, or the error branches of the order-result observer.
 */
public class VisibleBatchActivity extends BarcodeCameraScanActivity implements NotInBoundListener, NoReceiverMobileListener, OpenNextListener, MultiplyBarCodeListener {
    private final static int CAMERA_PERMISSION_CODE = 100;
    /**
     * Makes onResume ask for the camera permission at most once per instance, so returning from a
     * denied prompt does not raise it again.
     */
    private boolean cameraPermissionRequested;
    VisibleBatchViewModel viewModel;
    DeliveryChooseDialog deliveryChooseDialog;
    ActivityVisibleBatchBinding binding;
    protected PopupWindowManager popupWindowManager;
    private Activity activity;
    private Context context;
    private List<Company> list;
    /**
     * Re-entry guard for createBatchOrder. It is true from the first accepted call until a failure
     * or result branch, or onResume, sets it back to false.
     */
    private Boolean isCreated;
    /**
     * Result of the latest lookup. While it is null, createBatchOrder queries first instead of
     * ordering, and toConfirmActivity reads its cannot-in-bound reason and SMS type.
     */
    private BillInfo billInfo;
    private Long stationId;
    private String deviceNo;
    private ForegroundService foregroundService;
    /**
     * Taken from the intent, then replaced by viewModel.getCabinetNo() after a new box list
     * arrives; it is copied into every CmdMessage and order request.
     */
    private Integer cabinetNum;
    private CameraScan<List<Barcode>> cameraScan;
    private Vibrator vibrator;
    /**
     * Counter appended to photo filenames. It starts at 1 and advances only when a bitmap is
     * present.
     */
    private Integer frameNumber = 1;
    private String selectedExpressName;
    private Integer expressId;
    /**
     * Flags sent to the server as 0 or 1. The chained initializer sets isInputBillCode and
     * isInputReceiverMobile to 0, while canInBound, isForce and isSearch stay null until onResume
     * assigns them.
     */
    private Integer isInputBillCode, isInputReceiverMobile = isInputBillCode = 0, canInBound, isForce, isSearch;
    /**
     * Index of the selected company in list, used to scroll the picker; it keeps its last value if
     * the current name is no longer found.
     */
    private Integer lastPosition = -1;
    private NoReceiverDialog noReceiverDialog;
    private NotInBoundDialog notInBoundDialog;
    /**
     * Same instance as this, handed to dialogs as their listener.
     */
    private VisibleBatchActivity ocr;
    /**
     * Fallback phone used when the lookup returns no number; it is also passed to the
     * multi-barcode dialog.
     */
    private String realReceiverMobile;
    private DisableCustomerDialog disableCustomerDialog;
    /**
     * Handle of the running cancel countdown, kept so that a restart can dispose the old one
     * first.
     */
    private Disposable cancelTimerDisposable;
    ZBarView mZBarView;
    TextWatcher packageNumberTextWatcher, receiverPhoneTextWatcher;

    @Override
    public void initCameraScan(CameraScan<List<Barcode>> cameraScan) {
        // The base class is configured first, then the instance is kept because every scan pause
        // and resume goes through it.
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        // Built-in beep and vibration are off because playBeep plays its own alarm-stream tone,
        // and only once a usable code survives filtering.
        cameraScan.setPlayBeep(false).setVibrate(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set the layout from getLayoutId, so the binding attaches to
        // the existing root instead of inflating a new one.
        binding = ActivityVisibleBatchBinding.bind(this.findViewById(R.id.rl_root));
        this.viewModel = new ViewModelProvider(this).get(VisibleBatchViewModel.class);

        // Keeps the display awake while the courier scans parcels.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ocr = this;
        context = this;
        activity = this;
        list = new ArrayList<>();
        mZBarView = findViewById(R.id.zbarview);
        // 在需要使用ForegroundService实例的地方调用getInstance()方法
        foregroundService = ForegroundService.getInstance();
        mZBarView.changeToScanBarcodeStyle();

        // 获取传递过来的 Intent 对象
        Intent intent = getIntent();
        // 从 Intent 对象中获取参数
        deviceNo = intent.getStringExtra("deviceNo");
        // Missing extras fall back to 0, for both the cabinet number and the station id.
        cabinetNum = intent.getIntExtra("cabinetNum",0);
        stationId = intent.getLongExtra("stationId", 0L);
        Log.i(getClass().getName(), "VisibleBatchActivity stationId: " + stationId);
        // Records the current cabinet so that openNext can find its place among the subsidiary
        // cabinets.
        VolatileDataUtil.setSelectedAssistant(cabinetNum);

        // 设置锁柜服务编号
        viewModel.updateStationId(stationId);
        viewModel.updateDeviceNo(deviceNo);
        // Loads courier companies; the list reaches the getCompanyList observer, which replaces
        // the list field.
        viewModel.initCompany(300, 1);
        initObservers();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the per-parcel state on every return, for example from ConfirmBatchActivity.
        // Searching is on, in-bound is allowed, nothing counts as typed or forced, and releasing
        // isCreated lets the next parcel be ordered.
        isSearch = canInBound = 1;
        isInputBillCode = isInputReceiverMobile = isForce = 0;
        isCreated = false;
        // Drops the previous frame and photo URL so that a new order does not reuse another
        // parcel's photo.
        viewModel.updateBitmap(null);
        viewModel.updateBillPhotoUrl(null);
        billInfo = null;
        // Shows the previous parcel, if VolatileDataUtil still holds one, with its cancel
        // countdown.
        initPastPackage();
        cameraScan.setAnalyzeImage(true);
        // Analysis is re-enabled when the camera permission is held; otherwise the permission is
        // requested only once, guarded by cameraPermissionRequested.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.setAnalyzeImage(true);
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus refuses to register the same subscriber twice, so any earlier registration is
        // removed first; registering also redelivers any pending sticky AppResponse to
        // dealMqttInfo.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Gives one short vibration each time the screen starts.
        continueVibrate();
    }

    @Override
    protected void onStop() {
        // Unregistering on stop means MQTT responses are handled only while the screen is visible;
        // the vibrator is also silenced.
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Analysis stops first so that frames arriving while this parcel is handled produce no
        // further results.
        cameraScan.setAnalyzeImage(false);
        // Keeps the frame in the view model so that saveFrameToService can upload it with the
        // order.
        saveBitmap(result.getBitmap());
        // Every box is in use when the count of used boxes equals the count of box ids. For
        // example, 4 box ids with useBoxes at 4 shows OpenNextDialog instead of reading the code,
        // and scanning stays paused until a dialog choice is made.
        if (VolatileDataUtil.getBoxIds().size() == VolatileDataUtil.getUseBoxes().get()) {
            new OpenNextDialog(context, this).show();
        } else {
            List<String> barCodeList = extractBarCodes(result);
            if (CollectionUtil.isNotEmpty(barCodeList)) {
                playBeep();
                // 获取条码内容，并执行相应的操作
                handleBarCodeList(barCodeList);
            } else {
                // No code passed the format and length filters, so scanning resumes at once.
                cameraScan.setAnalyzeImage(true);
            }
        }
    }

    /**
     * Rebuilds the previous-parcel panel from VolatileDataUtil, which holds data from the last
     * confirmed order.
     */
    private void initPastPackage() {
        BillInfo billInfo = VolatileDataUtil.getBillInfo();
        if (ObjectUtil.isNotNull(billInfo)) {
            binding.pastPackageArea.setVisibility(View.VISIBLE);
            binding.pastExpressName.setText(billInfo.getExpressName());
            // Missing values are shown as blank text, and a missing box number as 0.
            String billNo = CharSequenceUtil.isNotBlank(VolatileDataUtil.getBillNo()) ? VolatileDataUtil.getBillNo() : "";
            binding.pastBillNo.setText(billNo);
            String phone = CharSequenceUtil.isNotBlank(VolatileDataUtil.getReceiverMobile()) ? VolatileDataUtil.getReceiverMobile() : "";
            binding.pastReceiverMobile.setText(phone);
            int boxNo = ObjectUtil.isNotNull(VolatileDataUtil.getBoxNo()) ? VolatileDataUtil.getBoxNo().intValue() : 0;
            String boxNoText = getString(R.string.past_box_no, boxNo);
            binding.pastBoxNo.setText(boxNoText);
            // Shrinks the scan rectangle so that it ends above the panel that has just become
            // visible.
            updateRectHeight();
            startCancelTimer();
        }
    }

    /**
     * Shows the cancel button with a countdown; once the countdown ends, the previous parcel can
     * no longer be cancelled from this screen.
     */
    private void startCancelTimer() {
        binding.cancelDelivery.setVisibility(View.VISIBLE);
        binding.pastCancelLeftTime.setVisibility(View.VISIBLE);
        // Disposes any running countdown so that two timers never write to the same label.
        if (cancelTimerDisposable != null) {
            if (!cancelTimerDisposable.isDisposed()) {
                cancelTimerDisposable.dispose();
            }
        }
        // The interval emits 0 at once and then once per second, and take(26) keeps the values 0
        // to 25, so the label reads 25 down to 0 before completion.
        cancelTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(26) // 倒计时25秒
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            String leftTime = getString(R.string.past_cancel_left_time, (25 - aLong.intValue()));
                            binding.pastCancelLeftTime.setText(leftTime);
                        }, throwable -> {
                            Log.e(getClass().getName(), "startCancelTimer: ", throwable);
                            throwable.printStackTrace();
                        }, () -> {
                            // On completion the cancel controls are hidden and the shared
                            // past-package data is cleared, so cancelInterception then finds no
                            // order number and a later onResume shows no panel.
                            binding.cancelDelivery.setVisibility(View.GONE);
                            binding.pastCancelLeftTime.setVisibility(View.GONE);
                            VolatileDataUtil.setBillInfo(null);
                            VolatileDataUtil.setBoxNo(null);
                            VolatileDataUtil.setOrderNo(null);
                            VolatileDataUtil.setReceiverMobile(null);
                            VolatileDataUtil.setBillNo(null);
                        }
                );
    }

    private void initObservers() {
        // A false login state opens LoginActivity and clears the task, so back navigation cannot
        // return here.
        viewModel.getIsLogin().observe(this, aBoolean -> {
            if (!aBoolean) {
                Intent intent = new Intent(context, LoginActivity.class);
                // 清空activity栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        viewModel.getToastMessage().observe(this, text -> {
            if (CharSequenceUtil.isNotBlank(text)) {
                GeneralUtils.showToast(text);
            }
        });
        viewModel.getDialogMessage().observe(this, s -> {
            if (CharSequenceUtil.isNotBlank(s)) {
                GeneralUtils.showDialog(context, s);
            }
        });
        // Each emission replaces the whole list that showPopupWindow reads.
        viewModel.getCompanyList().observe(this, companies -> list = companies);
        // Lets the view model pause or resume camera analysis.
        viewModel.getAnalyzeImage().observe(this, aBoolean -> cameraScan.setAnalyzeImage(aBoolean));
        viewModel.getBillInfoResult().observe(this, billInfo -> {
            VisibleBatchActivity.this.billInfo = billInfo;
            // isForce is 1 only when the parcel cannot go in and the force flag is set. For
            // example, canInBound false with force true gives 0 and 1, while canInBound true gives
            // 1 and 0 whatever force is.
            canInBound = billInfo.getCanInBound() ? 1 : 0;
            isForce = billInfo.getCanInBound() ? 0 : billInfo.getForce() ? 1 : 0;
            if (CharSequenceUtil.isNotBlank(billInfo.getPhoneNumber())) {
                // The hidden field is set before the visible one, so the phone watcher sees equal
                // text and does not start another save. In the fallback branch the hidden field is
                // not set, so the watcher sees a difference and calls saveFrameToService.
                binding.hiddenReceiverPhone.setText(billInfo.getPhoneNumber());
                binding.receiverPhone.setText(billInfo.getPhoneNumber());
                isInputReceiverMobile = 0;
            } else if (CharSequenceUtil.isNotBlank(realReceiverMobile)) {
                binding.receiverPhone.setText(realReceiverMobile);
            }
            // The company is adopted only when the id is positive and the name is present;
            // otherwise the courier's earlier manual choice stays.
            if (billInfo.getExpressId() > 0 && CharSequenceUtil.isNotBlank(billInfo.getExpressName())) {
                expressId = billInfo.getExpressId();
                selectedExpressName = billInfo.getExpressName();
                binding.expressName.setText(selectedExpressName);
            }
            // Dialog precedence: no phone from either source leads to NoReceiverDialog, then a
            // refused in-bound leads to NotInBoundDialog, and only otherwise does the order
            // proceed.
            if (CharSequenceUtil.isBlank(billInfo.getPhoneNumber()) && CharSequenceUtil.isBlank(realReceiverMobile)) {
                // 未查到
                noReceiverDialog = new NoReceiverDialog(context, ocr);
                noReceiverDialog.show();
            } else if (!billInfo.getCanInBound()) {
                // 不可入柜
                notInBoundDialog = new NotInBoundDialog(context, billInfo.getCannotInBoundReason(), ocr);
                notInBoundDialog.show();
            } else {
                // 入柜
                String billNo = binding.packageNum.getText().toString();
                String phone = binding.receiverPhone.getText().toString();
                if (CharSequenceUtil.isBlank(billNo) || CharSequenceUtil.isBlank(phone)) {
                    GeneralUtils.showToast("信息输入不完整");
                    return;
                }
                // First attempt is made with isDisableCustomer true; the disabled-customer dialog
                // later retries with false.
                saveFrameToService(billNo, phone, true);
            }
        });
        // Fires after uploadExpressPhoto returns a URL. The null values set in onResume and
        // toConfirmActivity are ignored, so only a real upload starts an order.
        viewModel.getBillPhotoUrl().observe(this, s -> {
            if (StrUtil.isNotEmpty(s)) {
                VolatileDataUtil.setBillNo(binding.packageNum.getText().toString());
                VolatileDataUtil.setReceiverMobile(binding.receiverPhone.getText().toString());
                createBatchOrder(binding.packageNum.getText().toString(), binding.receiverPhone.getText().toString(), true);
            }
        });
        viewModel.getExpressOrderResult().observe(this, result -> {
            // Branches on the order response code; every branch except 200 and 1176 releases
            // isCreated.
            switch (result.getCode()) {
                // Session rejected: fields are cleared and the login screen replaces the task.
                case 401 -> {
                    clearInput();
                    Intent intent = new Intent(this, LoginActivity.class);
                    // 清空activity栈
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                // Order placed: the pick address is built from the sub-device index and box
                // number, and control moves to the confirm screen.
                case 200 -> {
                    if (ObjectUtil.isNotNull(result.getData())) {
                        CreateExpressOrderVo data = result.getData();
                        String pickAddress = activity.getString(R.string.pick_address, data.getSubDeviceIndex(), data.getBoxNum());
                        toConfirmActivity(data.getOrderNo(), binding.packageNum.getText().toString(),
                                binding.receiverPhone.getText().toString(), pickAddress, data);
                    }
                }
                // With data, the courier reports whether the box door opened. An opened door goes
                // to confirmation; an unopened one cancels the order with the DOOR_NOT_CLOSE type.
                // Without data, the message is shown and scanning resumes.
                case 1176 -> {
                    CreateExpressOrderVo data = result.getData();
                    if (data != null) {
                        String pickAddress = activity.getString(R.string.pick_address, data.getSubDeviceIndex(), data.getBoxNum());
                        deliveryChooseDialog = new DeliveryChooseDialog(context, pickAddress, binding.packageNum.getText().toString(), data.getOrderNo(), new DeliveryChooseListener() {
                            @Override
                            public void doorAlreadyOpen(String boxAddress, String billCode, String orderNo) {
                                deliveryChooseDialog.dismiss();
                                // 直接前往确认界面
                                toConfirmActivity(data.getOrderNo(), billCode, binding.receiverPhone.getText().toString(), boxAddress, data);
                                clearInput();
                            }

                            @Override
                            public void doorNotOpen(String orderNo) {
                                deliveryChooseDialog.dismiss();
                                viewModel.batchCancelInterception(orderNo, BoxStateEnum.DOOR_NOT_CLOSE.getType());
                            }
                        });
                        deliveryChooseDialog.show();
                    } else {
                        GeneralUtils.showDialog(context, activity, result.getMsg());
                        clearInput();
                        cameraScan.setAnalyzeImage(true);
                    }
                }
                // Shows the recycle dialog for this device; scanning is not resumed in this
                // branch.
                case 2006 -> {
                    clearInput();
                    RecyclePackageDialog recyclePackageDialog = new RecyclePackageDialog(context, activity, result.getMsg(), deviceNo);
                    recyclePackageDialog.show();
                    isCreated = false;
                }
                // Shows the message, then clearInfo through CancelNoMobileDelivery wipes the
                // fields and resumes scanning.
                case 2007, 2009 -> {
                    clearInput();
                    GeneralUtils.showToast(result.getMsg());
                    CancelNoMobileDelivery();
                    isCreated = false;
                }
                // Inputs are kept and isCreated is released, so that choosing to continue in the
                // dialog can call createBatchOrder again with isDisableCustomer false.
                case 2014 -> {
                    handleDisableCustomerVos(result.getData().getDisableCustomerVos());
                    isCreated = false;
                }
                default -> {
                    clearInput();
                    GeneralUtils.showDialog(context, result.getMsg());
                    isCreated = false;
                    cameraScan.setAnalyzeImage(true);
                }
            }
        });
        // After a successful cancel, the fields are wiped and scanning resumes. CANCEL_DELIVERY is
        // sent if MQTT is connected, and the used-box counter drops by one so that the freed box
        // counts toward the limit in onScanResultCallback again, for example from 3 to 2.
        viewModel.getCancelResult().observe(this, aBoolean -> {
            if (aBoolean) {
                clearInfo();
                if (MqttManager.getInstance().isConnected()) {
                    CmdMessage cmdMessage = createCancelBusiness(cabinetNum);
                    Gson gson = new Gson();
                    String json = gson.toJson(cmdMessage);
                    foregroundService.publishMessage(MqttManager.getInstance().getRequestTopic(), json);
                }
                GeneralUtils.showToast("已取消");
                VolatileDataUtil.setBillInfo(null);
                VolatileDataUtil.setBoxNo(null);
                int useBox = VolatileDataUtil.getUseBoxes().decrementAndGet();
                Log.i(getClass().getName(), "当前useBox: " + useBox);
                VolatileDataUtil.setOrderNo(null);
                binding.pastPackageArea.setVisibility(View.GONE);
            }
        });
        // A new box list marks a switch of cabinet: its box numbers and ids replace the shared
        // ones, and the used-box counter restarts at 0.
        viewModel.getDeviceBoxVos().observe(this, visibleDeviceBoxVos -> {
            List<Integer> lockBoxes = new ArrayList<>();
            List<Long> boxIds = new ArrayList<>();
            for (VisibleDeviceBoxVo visibleDeviceBoxVo : visibleDeviceBoxVos) {
                lockBoxes.add(visibleDeviceBoxVo.getBoxNum());
                boxIds.add(visibleDeviceBoxVo.getId());
            }
            VolatileDataUtil.setLockBoxes(lockBoxes);
            VolatileDataUtil.setBoxIds(boxIds);
            VolatileDataUtil.getUseBoxes().set(0);
            Gson gson = new Gson();
            String timestamp = String.valueOf(DateUtil.current());
            String msgId = UUID.randomUUID().toString();
            // 签名
            Integer businessCode = BusinessEnum.BATCH_FINISH.getCode();
            // The signature is the MD5 hex of timestamp, message id, business code and a fixed
            // salt, concatenated in that order; every command in this class is signed the same
            // way.
            String sign = DigestUtil.md5Hex(timestamp + msgId + businessCode + "SIGN_SALT_PLACEHOLDER");
            CmdMessage cmdMessage = new CmdMessage();
            cmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
            cmdMessage.setMsgId(msgId);
            cmdMessage.setTimestamp(timestamp);
            cmdMessage.setSign(sign);
            cmdMessage.setBusinessNo(businessCode);
            cmdMessage.setCabinetNo(cabinetNum);

            String payload = gson.toJson(cmdMessage);
            // BATCH_FINISH goes out with the cabinet number of the previous cabinet, because
            // cabinetNum is reassigned only after this publish.
            foregroundService.publishMessage(MqttManager.getInstance().getRequestTopic(), payload);
            try {
                // Waits 200 ms between the finish and delivery commands; LiveData observers run on
                // the main thread, so the UI is blocked for that time.
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                Log.e(getClass().getName(), "mqtt publish sleep: ", e);
            }
            // Takes the new cabinet number from the view model and moves the MQTT subscription to
            // it before the delivery command is sent.
            cabinetNum = viewModel.getCabinetNo();
            MqttManager.getInstance().resetSubscribe(cabinetNum);
            // 批量投递
            String deliveryTimestamp = String.valueOf(DateUtil.current());
            String deliveryMsgId = UUID.randomUUID().toString();
            // 签名
            Integer deliveryBusinessCode = BusinessEnum.BATCH_DELIVERY.getCode();
            String deliverySign = DigestUtil.md5Hex(deliveryTimestamp + deliveryMsgId + deliveryBusinessCode + "SIGN_SALT_PLACEHOLDER");
            CmdMessage deliveryCmdMessage = new CmdMessage();
            deliveryCmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
            deliveryCmdMessage.setMsgId(deliveryMsgId);
            deliveryCmdMessage.setTimestamp(deliveryTimestamp);
            deliveryCmdMessage.setSign(deliverySign);
            deliveryCmdMessage.setBusinessNo(deliveryBusinessCode);
            // The delivery command carries every box number from the new list.
            deliveryCmdMessage.setLockBoxes(lockBoxes);
            deliveryCmdMessage.setCabinetNo(cabinetNum);
            String deliveryPayload = gson.toJson(deliveryCmdMessage);
            foregroundService.publishMessage(MqttManager.getInstance().getRequestTopic(), deliveryPayload);
        });
    }

    /**
     * Builds a signed CANCEL_DELIVERY command for the given cabinet; unlike the batch commands, it
     * carries no lock boxes.
     */
    private CmdMessage createCancelBusiness(Integer cabinetNum) {
        String timestamp = String.valueOf(DateUtil.current());
        String msgId = UUID.randomUUID().toString();
        // 签名
        Integer businessCode = BusinessEnum.CANCEL_DELIVERY.getCode();
        String sign = DigestUtil.md5Hex(timestamp + msgId + businessCode + "SIGN_SALT_PLACEHOLDER");
        CmdMessage cmdMessage = new CmdMessage();
        cmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
        cmdMessage.setMsgId(msgId);
        cmdMessage.setCabinetNo(cabinetNum);
        // 请求业务编号
        cmdMessage.setBusinessNo(businessCode);
        // 时间戳、消息id和业务编号加盐后的MD5签名
        cmdMessage.setSign(sign);
        // 发送请求的时间戳
        cmdMessage.setTimestamp(timestamp);
        return cmdMessage;
    }

    /**
     * Names the current frame from the current time plus the counter, for example "…Frame_3.jpg"
     * when frameNumber is 3, which then becomes 4. Without a frame, the filename stays null and
     * the order is created without a photo.
     */
    public void saveFrameToService(String billCode, String receiverMobile, Boolean isDisableCustomer) {
        String filename = null;
        Bitmap bitmap = viewModel.getBitmap().getValue();
        // 获取拍摄时间
        if (ObjectUtil.isNotNull(bitmap)) {
            Log.i(getClass().getName(), "bitmap is not null");
            filename = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss") + "Frame_" + frameNumber + ".jpg";
            frameNumber++;
        }
        saveBitmapToService(billCode, receiverMobile, bitmap, filename, isDisableCustomer);
    }

    /**
     * With a frame, it uploads the photo and leaves order creation to the getBillPhotoUrl
     * observer; without one, it orders directly. Both paths first store the bill and phone in
     * VolatileDataUtil for the past-package panel.
     */
    private void saveBitmapToService(String billCode, String receiverMobile, Bitmap bitmap, String filename, Boolean isDisableCustomer) {
        // 保存图片
        if (ObjectUtil.isNotNull(bitmap) && CharSequenceUtil.isNotBlank(filename)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // 缩小图片尺寸
            int newWidth = (int) (bitmap.getWidth() * (50 / 100.0));
            int newHeight = (int) (bitmap.getHeight() * (50 / 100.0));
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            // 以WebP格式压缩图片并指定压缩质量为80
            resizedBitmap.compress(Bitmap.CompressFormat.WEBP, 80, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // The image is sent as the multipart field "file" with the image/webp type.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", filename, RequestBody.create(MediaType.parse("image/webp"), bytes));
            VolatileDataUtil.setBillNo(billCode);
            VolatileDataUtil.setReceiverMobile(receiverMobile);
            viewModel.uploadExpressPhoto(filePart);
        } else {
            if (bitmap == null) {
                Log.i(getClass().getName(), "bitmap: null");
            }
            if (filename == null) {
                Log.i(getClass().getName(), "filename: null");
            }
            VolatileDataUtil.setBillNo(billCode);
            VolatileDataUtil.setReceiverMobile(receiverMobile);
            // In this branch inPhoto in the request is whatever getBillPhotoUrl holds, which is
            // null after onResume or toConfirmActivity.
            createBatchOrder(billCode, receiverMobile, isDisableCustomer);
        }
    }

    private void createBatchOrder(String billCode, String receiverMobile, Boolean isDisableCustomer) {
        // The first caller takes the guard; further calls return silently until a validation
        // failure, a result branch or onResume releases it.
        if (!isCreated) {
            isCreated = true;
        } else {
            return;
        }
        if (ObjectUtil.isNull(billCode)) {
            GeneralUtils.showToast("快递单号不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        if (ObjectUtil.isNull(receiverMobile)) {
            GeneralUtils.showToast("收件人手机号不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        // Numbers containing "*" skip this check, so a masked lookup value such as "138****5678"
        // passes here.
        if (!receiverMobile.contains("*") && !GeneralUtils.isValidPhoneNumber(receiverMobile)) {
            GeneralUtils.showDialog(context, "请输入正确的手机号");
            isCreated = false;
            return;
        }
        if (expressId == null) {
            GeneralUtils.showToast("快递公司不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        // No lookup result yet: the guard is released and a query is started. The bill-info
        // observer later returns here through saveFrameToService.
        if (billInfo == null) {
            isCreated = false;
            viewModel.queryBillInfo(billCode);
            return;
        }
        GeneralUtils.showLoadingDialog(context, "请稍等...");
        // 快递单号与识别出的值不一样时传1
        if (binding.hiddenPackageNum.getText().toString().equals(billCode)) {
            isInputBillCode = 0;
        } else {
            isInputBillCode = 1;
        }
        // 收件人手机号与查询返回的值不一样时传1
        if (!binding.hiddenReceiverPhone.getText().toString().equals(receiverMobile)) {
            isInputReceiverMobile = 1;
        } else {
            isInputReceiverMobile = 0;
        }
        // A masked number is accepted only when it still equals the looked-up one; a hand-typed
        // number must pass the phone check.
        if (isInputReceiverMobile == 1 && !GeneralUtils.isValidPhoneNumber(receiverMobile)) {
            GeneralUtils.showDialog(context, "请输入正确的手机号");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        // 发起批量下单请求
        ExpressOrderReq expressOrderReq = new ExpressOrderReq();
        expressOrderReq.setCabinetNum(cabinetNum);
        expressOrderReq.setExpressCompanyId(expressId);
        expressOrderReq.setInPhoto(viewModel.getBillPhotoUrl().getValue());
        expressOrderReq.setIsInputBillCode(isInputBillCode);
        expressOrderReq.setIsInputReceiverMobile(isInputReceiverMobile);
        expressOrderReq.setCanInBound(canInBound);
        expressOrderReq.setBillCode(billCode);
        expressOrderReq.setDeviceNo(deviceNo);
        expressOrderReq.setIsForce(isForce);
        expressOrderReq.setIsSearch(isSearch);
        expressOrderReq.setReceiverMobile(receiverMobile);
        // billInfo is non-null here, so its SMS type is always sent.
        expressOrderReq.setSmsType(billInfo.getSmsType());
        expressOrderReq.setStationId(stationId);
        expressOrderReq.setIsDisableCustomer(isDisableCustomer);
        viewModel.createBatchExpressOrder(expressOrderReq);
    }

    private void handleDisableCustomerVos(List<DisableCustomerVo> disableCustomerVos) {
        // A null list shows no dialog; isCreated has already been released by the caller.
        if (ObjectUtil.isNull(disableCustomerVos)) {
            return;
        }
        disableCustomerDialog = new DisableCustomerDialog(context, disableCustomerVos, new CancelContinueDeliveryListener() {
            @Override
            public void handleCancelDelivery() {
                // Declining drops this parcel and resumes scanning.
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }

            @Override
            public void handleContinueDelivery() {
                String billNo = binding.packageNum.getText().toString();
                String phone = binding.receiverPhone.getText().toString();
                // Continuing retries with isDisableCustomer false, which is possible because the
                // 2014 branch released isCreated.
                createBatchOrder(billNo, phone, false);
            }
        });
        disableCustomerDialog.show();
    }

    private void initEvents() {
        packageNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    // 输入框为空时，隐藏删除图标
                    binding.clearBillNo.setVisibility(View.GONE);
                } else {
                    binding.clearBillNo.setVisibility(View.VISIBLE);
                    String billNoText = binding.hiddenPackageNum.getText().toString();
                    String inputText = s.toString().trim();

                    // A bill number that no longer matches the scanned one drops the lookup and
                    // the phone and marks both as typed. Clearing the phone to empty does not
                    // start a save, because the phone watcher ignores empty text.
                    if (!CharSequenceUtil.equals(billNoText, inputText)) {
                        // 手动填写单号后清空其他信息
                        billInfo = null;
                        binding.receiverPhone.setText("");
                        isInputBillCode = isInputReceiverMobile = 1;
                    }
                }
            }
        };
        receiverPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    binding.clearMobile.setVisibility(View.GONE);
                } else {
                    binding.clearMobile.setVisibility(View.VISIBLE);
                    // 输入手机完成，隐藏小键盘
                    String phoneNumber = s.toString();
                    // At 11 characters the keyboard is hidden.
                    if (phoneNumber.length() == 11) {
                        hideKeyboard();
                    }
                    String phoneText = binding.hiddenReceiverPhone.getText().toString();
                    String inputText = s.toString();
                    // Any non-empty number that differs from the looked-up one starts the save
                    // path, so incomplete numbers stop at the phone check in createBatchOrder.
                    if (!CharSequenceUtil.equals(phoneText, inputText)) {
                        String billNo = binding.packageNum.getText().toString();
                        saveFrameToService(billNo, inputText, true);
                    }
                }
            }
        };
        binding.expressName.setOnClickListener(v -> showPopupWindow());
        // Clears every field and resumes scanning.
        binding.clearBillNo.setOnClickListener(v -> clearInfo());
        binding.clearMobile.setOnClickListener(v -> {
            binding.receiverPhone.setText("");
            binding.hiddenReceiverPhone.setText("");
        });
        binding.ivFlashLight.setOnClickListener(v -> toggleFlash());
        // Sends the finish command and unlocks the cell before closing.
        binding.finishDelivery.setOnClickListener(v -> {
            back();
            finish();
        });
        binding.cancelDelivery.setOnClickListener(v -> {
                    GeneralUtils.showDialog(context, "请取走快递");
                    // The button is hidden inside cancelInterception, so the same cancel cannot be
                    // sent twice.
                    cancelInterception();
                }
        );
        binding.packageNum.addTextChangedListener(packageNumberTextWatcher);
        binding.receiverPhone.addTextChangedListener(receiverPhoneTextWatcher);
        // Focusing the phone field with no lookup yet queries the typed bill number, so the phone
        // can be filled from the result.
        binding.receiverPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (billInfo == null) {
                    viewModel.queryBillInfo(binding.packageNum.getText().toString());
                }
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void continueVibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The waveform starts at once, vibrates for 500 ms, then pauses 500 ms; a repeat index
            // of -1 plays it once.
            VibrationEffect vibrationEffect = VibrationEffect.createWaveform(new long[]{0, 500, 500}, -1);
            vibrator.vibrate(vibrationEffect);
        } else {
            vibrator.vibrate(new long[]{0, 500, 500}, -1);
        }
    }

    private void playBeep() {
        // Plays on the alarm stream at full volume for 200 ms, then frees the generator after the
        // same delay.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        new Handler().postDelayed(toneGenerator::release, 200);
    }

    private void toggleFlash() {
        // Does nothing until the camera scan has been initialised.
        if (cameraScan != null) {
            onClickFlashlight();
        }
    }

    /**
     * Clears the fields and the lookup but, unlike clearInfo, leaves scanning paused.
     */
    public void clearInput() {
        billInfo = null;
        binding.packageNum.setText("");
        binding.hiddenPackageNum.setText("");
        binding.receiverPhone.setText("");
        binding.hiddenReceiverPhone.setText("");
    }

    private void updateRectHeight() {
        int[] packageLocation = new int[2];
        int[] surfaceLocation = new int[2];
        binding.deliveryInfo.getLocationOnScreen(packageLocation);
        mZBarView.getLocationOnScreen(surfaceLocation);
        // The gap is measured from the top of the camera view to the info panel. For example, 900
        // px at density 3 is 300 dp, minus the top offset in dp and a 10 dp margin.
        int heightInPx = packageLocation[1] - surfaceLocation[1];
        // 将像素值转换为 dp
        int heightInDp = px2dp(context, heightInPx);
        // 扫描框顶部偏移的dp值
        int topOffset = px2dp(context, mZBarView.getTopOffset());
        heightInDp = heightInDp - topOffset - 10;
        mZBarView.setBarcodeRectHeight(BGAQRCodeUtil.dp2px(context, heightInDp));
    }

    public static int px2dp(Context context, float pxValue) {
        // Adds 0.5 to round to the nearest dp; for example, 31 px at density 3.0 gives 10.83,
        // which becomes 10.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void saveBitmap(Bitmap bitmap) {
        viewModel.updateBitmap(bitmap);
    }

    private static List<String> extractBarCodes(AnalyzeResult<List<Barcode>> result) {
        List<String> barCodeList = new ArrayList<>();
        Set<String> barcodeSet = new HashSet<>();
        List<Barcode> barcodes = result.getResult();
        // Drops formats that GeneralUtils does not accept; this removes entries from the result's
        // own list.
        barcodes.removeIf(barcode -> !GeneralUtils.isBarcodeFormat(barcode.getFormat()));
        for (Barcode barcode : barcodes) {
            // 获取条码内容，并添加到列表中
            barCodeList.add(barcode.getDisplayValue());
        }
        // 只保留第一次出现的条码，并移除不符合条件的单号
        barCodeList.removeIf(barCode -> !barcodeSet.add(barCode) || barCode.length() < 10 || barCode.length() > 20);
        return barCodeList;
    }

    private void handleBarCodeList(List<String> barCodeList) {
        // A single code is looked up and shown at once; several codes go to a picker that calls
        // onBarCodeItemClick. If the picker reports it cannot close, scanning resumes.
        if (barCodeList.size() == 1) {
            String barCode = barCodeList.get(0);
            viewModel.queryBillInfo(barCode);
            this.runOnUiThread(() -> {
                // The visible field is set before the hidden one, so the bill watcher compares
                // against the previous hidden value and may clear billInfo and the phone at this
                // point.
                binding.packageNum.setText(barCode);
                binding.hiddenPackageNum.setText(barCode);
            });
        } else {
            new MultiplyBarcodeDialog(this, activity, barCodeList, realReceiverMobile, this, canClose -> {
                if (!canClose) {
                    cameraScan.setAnalyzeImage(true);
                }
            }).show();
        }
    }

    @Override
    public void batchFinish() {
        // The "finish" choice from OpenNextDialog ends the batch the same way as the finish
        // button.
        back();
        finish();
    }

    @Override
    public void batchContinue() {
        // The "continue" choice resumes scanning and moves to the next subsidiary cabinet.
        cameraScan.setAnalyzeImage(true);
        openNext();
    }

    public void back() {
        Log.i(getClass().getName(), "back mqtt connected: " + MqttManager.getInstance().isConnected());
        // The finish command is sent and MQTT is shut down only when connected; clearing billInfo
        // and unlocking the cell happen in either case.
        if (MqttManager.getInstance().isConnected()) {
            Gson gson = new Gson();
            String timestamp = String.valueOf(DateUtil.current());
            String msgId = UUID.randomUUID().toString();
            // 签名
            Integer businessCode = BusinessEnum.BATCH_FINISH.getCode();
            String sign = DigestUtil.md5Hex(timestamp + msgId + businessCode + "SIGN_SALT_PLACEHOLDER");
            CmdMessage cmdMessage = new CmdMessage();
            cmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
            cmdMessage.setMsgId(msgId);
            cmdMessage.setTimestamp(timestamp);
            cmdMessage.setSign(sign);
            cmdMessage.setBusinessNo(businessCode);
            cmdMessage.setCabinetNo(cabinetNum);
            String payload = gson.toJson(cmdMessage);
            foregroundService.publishMessage(MqttManager.getInstance().getRequestTopic(), payload);
            foregroundService.unsubscribe();
            foregroundService.stopMqtt();
        }
        VolatileDataUtil.setBillInfo(null);
        viewModel.unlockCell();
    }

    private void openNext() {
        List<DeviceInfoVo.CabinetInfoVo> subsidiaryInfoVoList = VolatileDataUtil.getSubsidiaryInfoVoList();
        Integer selectedAssistant = VolatileDataUtil.getSelectedAssistant();
        // 打开下一个柜子
        if (Objects.equals(selectedAssistant, subsidiaryInfoVoList.get(subsidiaryInfoVoList.size() - 1).getCabinetNum())) {
            GeneralUtils.showDialog(context, "当前副柜是最后一个副柜");
            return;
        }
        DeviceInfoVo.CabinetInfoVo currentAssistant = null;
        // 查找匹配的柜子
        for (DeviceInfoVo.CabinetInfoVo subsidiaryInfoVo : subsidiaryInfoVoList) {
            if (subsidiaryInfoVo.getCabinetNum().equals(selectedAssistant)) {
                currentAssistant = subsidiaryInfoVo;
                break;
            }
        }
        // 获取当前柜子的索引
        int currentAssistantIndex = subsidiaryInfoVoList.indexOf(currentAssistant);
        if (currentAssistantIndex == -1) {
            // 未找到匹配的柜子
            GeneralUtils.showDialog(context, "未找到当前副柜");
        } else {
            // 查找下一个柜子
            VolatileDataUtil.getUseBoxes().set(0);
            currentAssistantIndex += 1;
            VolatileDataUtil.setSelectedAssistant(subsidiaryInfoVoList.get(currentAssistantIndex).getCabinetNum());
            viewModel.updateCabinetNo(subsidiaryInfoVoList.get(currentAssistantIndex).getCabinetNum());
            // Asks the view model to lock cells on the next cabinet.
            switchBatchExpressInLockCell(subsidiaryInfoVoList.get(currentAssistantIndex).getCabinetNum());
        }
    }

    @Override
    public void onBarCodeItemClick(String barCode, String realReceiverMobile) {
        // Called by the multi-barcode picker; the chosen code is handled like a single scan.
        viewModel.queryBillInfo(barCode);
        this.runOnUiThread(() -> {
            binding.packageNum.setText(barCode);
            binding.hiddenPackageNum.setText(barCode);
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dealMqttInfo(AppResponse appResponse) {
        // Only the first entry of the box map is used; its key becomes the single lock box in a
        // BATCH_ERROR_CLOSE command.
        Iterator<Map.Entry<Integer, Integer>> iterator = appResponse.getBoxMap().entrySet().iterator();
        Map.Entry<Integer, Integer> entry = iterator.next();
        if (MqttManager.getInstance().isConnected()) {
            Gson gson = new Gson();
            CmdMessage cmdMessage = new CmdMessage();
            List<Integer> lockBoxes = new ArrayList<>();
            lockBoxes.add(entry.getKey());
            String timestamp = String.valueOf(DateUtil.current());
            String msgId = UUID.randomUUID().toString();
            // 签名
            Integer businessCode = BusinessEnum.BATCH_ERROR_CLOSE.getCode();
            String sign = DigestUtil.md5Hex(timestamp + msgId + businessCode + "SIGN_SALT_PLACEHOLDER");
            cmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
            cmdMessage.setMsgId(msgId);
            cmdMessage.setTimestamp(timestamp);
            cmdMessage.setSign(sign);
            cmdMessage.setBusinessNo(businessCode);
            cmdMessage.setCabinetNo(cabinetNum);
            cmdMessage.setLockBoxes(lockBoxes);
            String payload = gson.toJson(cmdMessage);
            foregroundService.publishMessage(MqttManager.getInstance().getRequestTopic(), payload);
        }
        // The sticky event is removed so that re-registering in onStart does not deliver it again.
        EventBus.getDefault().removeStickyEvent(appResponse);
    }

    private void switchBatchExpressInLockCell(Integer cabinetNum) {
        viewModel.batchExpressInLockCell(cabinetNum);
    }

    /**
     * Like clearInput, but it also resumes scanning.
     */
    private void clearInfo() {
        billInfo = null;
        binding.packageNum.setText("");
        binding.hiddenPackageNum.setText("");
        binding.receiverPhone.setText("");
        binding.hiddenReceiverPhone.setText("");
        cameraScan.setAnalyzeImage(true);
    }

    @Override
    public void confirmNoMobileDelivery() {

    }

    @Override
    public void CancelNoMobileDelivery() {
        clearInfo();
    }

    @Override
    public void ContinueDelivery() {
        String billNo = binding.packageNum.getText().toString();
        String phone = binding.receiverPhone.getText().toString();
        if (!CharSequenceUtil.isBlank(billNo) && !CharSequenceUtil.isBlank(phone)) {
            saveFrameToService(billNo, phone, true);
        } else {
            GeneralUtils.showToast("信息输入不完整");
        }
    }

    @Override
    public void CancelDelivery() {
        clearInfo();
    }

    private void cancelInterception() {
        binding.cancelDelivery.setVisibility(View.GONE);
        // Uses the order number saved by toConfirmActivity, which the countdown clears on expiry;
        // the type sent is DOOR_IS_CLOSE.
        if (CharSequenceUtil.isNotBlank(VolatileDataUtil.getOrderNo())) {
            String orderNo = VolatileDataUtil.getOrderNo();
            viewModel.batchCancelInterception(orderNo, BoxStateEnum.DOOR_IS_CLOSE.getType());
        } else {
            GeneralUtils.showDialog(context, "没有查询到订单信息");
        }
    }

    public void showPopupWindow() {
        // 获取lastPosition
        for (int i = 0; i < list.size(); i++) {
            if (CharSequenceUtil.equals(list.get(i).getName(), selectedExpressName)) {
                lastPosition = i;
                break;
            }
        }
        showPopupWindowBottom(binding.expressName, list, selectedExpressName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visible_batch;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    protected void showPopupWindowBottom(View anchorView, List<Company> list, String selectedName) {
        // 加载弹窗布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.popup_window_recycler, null);
        // 从布局中获取RecyclerView控件
        RecyclerView recyclerView = popupView.findViewById(R.id.popup_window);
        View dimmingView = popupView.findViewById(R.id.dimming_overlay);
        // 设置RecyclerView的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置弹窗高度为屏幕高度的30%
        int popupHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = popupHeight;
        recyclerView.setLayoutParams(params);
        // 创建适配器实例并设置给RecyclerView
        PopupWindowRecyclerAdapter adapter = new PopupWindowRecyclerAdapter(this, list, selectedName, company -> {
            // 选中快递公司后更新显示并关闭弹窗
            Log.i("TAG", "选中了: " + company);
            binding.expressName.setText(company.getName());
            expressId = company.getId();
            selectedExpressName = company.getName();
            popupWindowManager.close();
        }); // 创建适配器
        recyclerView.setAdapter(adapter);
        if (lastPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastPosition);
        }
        // 创建PopupWindow
        popupWindowManager = PopupWindowManager.getInstance().init(popupView);
        // 显示PopupWindow
        popupWindowManager.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // 显示遮罩层并添加点击事件
        dimmingView.setVisibility(View.VISIBLE);
        // A tap on the dim overlay closes the popup without changing the selection.
        dimmingView.setOnClickListener(v -> {
            // 关闭PopupWindow
            Log.i("TAG", "showPopupWindowBottom: 点击遮挡层");
            popupWindowManager.close();
        });
    }

    final void toConfirmActivity(String orderNo, String billCode, String receiverMobile, String boxAddress, CreateExpressOrderVo createExpressOrderVo) {
        // Needs a non-null billInfo, because its reason and SMS type are read below.
        GeneralUtils.hideLoadingDialog();
        Intent intent = new Intent(this, ConfirmBatchActivity.class);
        intent.putExtra("expressId", expressId);
        intent.putExtra("expressCompanyName", selectedExpressName);
        intent.putExtra("deviceNo", deviceNo);
        intent.putExtra("cabinetNum", cabinetNum);
        intent.putExtra("billCode", billCode);
        intent.putExtra("isInputBillCode", isInputBillCode);
        intent.putExtra("canInBound", canInBound);
        intent.putExtra("cannotInBoundReason", billInfo.getCannotInBoundReason());
        intent.putExtra("isForce", isForce);
        intent.putExtra("receiverMobile", receiverMobile);
        intent.putExtra("isInputReceiverMobile", isInputReceiverMobile);
        intent.putExtra("stationId", stationId);
        intent.putExtra("deviceNo", deviceNo);
        intent.putExtra("smsType", billInfo.getSmsType());
        intent.putExtra("inPhoto", viewModel.getBillPhotoUrl().getValue());
        intent.putExtra("isSearch", isSearch);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("pickupCode", createExpressOrderVo.getPickupCode());
        intent.putExtra("billInfo", billInfo);
        startActivity(intent);
        // Stores the order number for a later cancel and counts one more used box, for example
        // from 2 to 3.
        VolatileDataUtil.setOrderNo(orderNo);
        int useBox = VolatileDataUtil.getUseBoxes().incrementAndGet();
        Log.i(getClass().getName(), "当前UseBox: " + useBox);
        // Clears the lookup, frame and photo URL for the next parcel; the fields are emptied 500
        // ms later.
        billInfo = null;
        viewModel.updateBitmap(null);
        viewModel.updateBillPhotoUrl(null);
        new Handler().postDelayed(() -> {
            clearInput();
        }, 500); // 延迟时间为500毫秒
    }
}
