/*
 * Runs the parcel drop-off scan screen: the camera reads a waybill barcode, the code is looked up
 * on the server, and the result fills in the receiver mobile and express company and sets the
 * order flags. On each resume, initBox, then initBoxType, then initGrid load and draw the free box
 * types. Tapping a box cell runs confirmButton, then saveFrameToService and saveBitmapToService,
 * then switchActivity and createOrder, and opens ConfirmActivity when the order succeeds. Shared
 * fields (billInfoV2, boxType, isCreated, the input flags and the scan latch) carry state between
 * these async steps, and VolatileDataUtil keeps the lookup and order so that checkExpressOrder can
 * resume the flow after the screen comes back.
 */
package com.miribex.courier.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.color.MaterialColors;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.BoxTypeInfo;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.ExpressOrderReq;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.DisableCustomerVo;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.ExpressOrder;
import com.miribex.courier.dto.http.response.ExpressOrderResultVo;
import com.miribex.courier.dto.http.response.FreeDeviceBoxVo;
import com.miribex.courier.dto.http.response.Picture;
import com.miribex.courier.dto.http.response.QueryWaybillNoInfoForOpenResponse;
import com.miribex.courier.dto.http.response.ReceiverVo;
import com.miribex.courier.dto.http.response.SysDictData;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.listener.CancelContinueDeliveryListener;
import com.miribex.courier.listener.DeliveryChooseListener;
import com.miribex.courier.listener.IsForceListener;
import com.miribex.courier.listener.MessageTipsListener;
import com.miribex.courier.listener.NoReceiverMobileListener;
import com.miribex.courier.listener.NotInBoundListener;
import com.miribex.courier.listener.PopupWindowListener;
import com.miribex.courier.listener.StationNotReportedListener;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.PopupWindowPhoneRecyclerAdapter;
import com.miribex.courier.ui.PopupWindowRecyclerAdapter;
import com.miribex.courier.ui.adapter.CustomSpinnerAdapter;
import com.miribex.courier.ui.dialog.CheckBillCodeDialog;
import com.miribex.courier.ui.dialog.DeliveryChooseDialog;
import com.miribex.courier.ui.dialog.DisableCustomerDialog;
import com.miribex.courier.ui.dialog.IsForceDialog;
import com.miribex.courier.ui.dialog.MessageTipsDialog;
import com.miribex.courier.ui.dialog.NoReceiverDialog;
import com.miribex.courier.ui.dialog.NotInBoundDialog;
import com.miribex.courier.ui.dialog.RecyclePackageDialog;
import com.miribex.courier.ui.dialog.StationNotReportedDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.ReceiverPhoneViewModel;
import com.miribex.courier.utils.FixedResolutionCameraConfig;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PopupWindowManager;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OCRActivity extends BarcodeCameraScanActivity implements IsForceListener, NotInBoundListener, NoReceiverMobileListener, PopupWindowListener {
    private static final String TAG = "OCRActivity";
    private static final Logger log = LoggerFactory.getLogger(OCRActivity.class);
    private static final int CAMERA_PERMISSION_CODE = 100;
    /**
     * Set the first time onResume finds no camera permission, so the system prompt is shown at
     * most once for this activity instance. Later resumes without the permission simply skip
     * starting the camera.
     */
    private boolean cameraPermissionRequested;
    /**
     * Starts true. getSharedConfig sets it to false when the stored skip time falls on the current
     * day, and the lookup then stops showing the station-not-reported dialog.
     */
    private boolean needShowStationUnreported = true;

    private String deviceNo;
    /**
     * ocr, context and activity all hold this same activity (assigned in onCreate), so anonymous
     * listeners and dialogs can use them without OCRActivity.this.
     */
    private OCRActivity ocr;
    private Context context;
    private Activity activity;
    /**
     * Frame from which the current bill code was read. It is stored by analyzeScanCode, read by
     * saveFrameToService when an order is confirmed, and set to null by clearInfo.
     */
    private Bitmap bitmap;
    /**
     * Holds the bill code exactly as the scanner wrote it. Comparing it with the visible field
     * tells whether the user edited the code, which drives isInputBillCode.
     */
    @BindView(R.id.hidden_package_num)
    EditText etHiddenBillCode;
    @BindView(R.id.package_num)
    EditText etBillCode;
    /**
     * Holds the mobile exactly as the server lookup wrote it. confirmButton compares it with the
     * visible field to decide isInputReceiverMobile.
     */
    @BindView(R.id.hidden_receiver_phone)
    EditText etHiddenReceiverMobile;
    @BindView(R.id.receiver_phone)
    EditText etReceiverMobile;
    @BindView(R.id.grid_layout)
    GridLayout glGridLayout;
    @BindView(R.id.clear_bill_no)
    ImageView clearBillNo;
    @BindView(R.id.clear_mobile)
    ImageView clearMobile;
    @BindView(R.id.iv_flash_light)
    ImageView ivFlashLight;
    @BindView(R.id.ll_flash_light)
    LinearLayout llFlashLight;
    @BindView(R.id.express_name)
    TextView tvExpressName;
    @BindView(R.id.login_device_no)
    TextView tvLoginDeviceNo;
    private BillInfo billInfo;
    /**
     * Box types built by initBox from entries with a type below 100. initBoxType then names and
     * sorts them, and initGrid draws one cell per entry.
     */
    private List<BoxTypeInfo> typeList;
    private ApiService apiService;
    /**
     * Guards confirmButton against running twice. It becomes true when a confirm starts.
     * Validation failures, upload errors, createOrder rejections, onStop and clearInfo set it back
     * to false. After a server reply it stays true only for code 200.
     */
    private Boolean isCreated;
    /**
     * True while a create-order request is running.
     */
    private boolean isOrderRequesting;
    /**
     * isForce, canInBound and isSearch are 0/1 flags sent with every order. onCreate and clearInfo
     * reset them to 0, 1 and 1; the waybill lookup recomputes the first two and sets isSearch to 0
     * when the lookup returns an error code.
     */
    private Integer isForce;
    private Integer canInBound;
    private Integer isSearch;
    /**
     * Maps a dictionary value (the box type as a string) to its display label. initBoxType fills
     * it and uses it to name each BoxTypeInfo.
     */
    private Map<String, String> boxDictMap;
    /**
     * Box type from the last grid tap, sent as the order's box type. onResume sets it to null, but
     * only after checkExpressOrder has used a non-null value to spot an unfinished order.
     */
    private Integer boxType;
    private StationNotReportedDialog stationNotReportedDialog;
    private DisableCustomerDialog disableCustomerDialog;
    private CheckBillCodeDialog checkBillCodeDialog;
    private MessageTipsDialog messageTipsDialog;
    private RecyclePackageDialog recyclePackageDialog;
    private NoReceiverDialog noReceiverDialog;
    private IsForceDialog isForceDialog;
    private NotInBoundDialog notInBoundDialog;
    /**
     * Result of the latest waybill lookup. createOrder refuses to submit without it. It is
     * mirrored into VolatileDataUtil so that checkExpressOrder can restore it on resume.
     */
    private QueryWaybillNoInfoForOpenResponse.ResultData billInfoV2;
    /**
     * URL returned by the photo upload, sent as the order's in-photo. It is cleared when the bill
     * code is retyped and in clearInfo.
     */
    private String billPhotoUrl;
    private DeliveryChooseDialog deliveryChooseDialog;
    private ZBarView mZBarView;
    /**
     * 快递公司列表
     */
    private List<Company> list;

    private CustomSpinnerAdapter<String> adapter; // 自定义adapter
    protected PopupWindowManager popupWindowManager;
    private Long stationId;
    /**
     * Names shown in the company spinner. The placeholder added first shifts every company one
     * slot, so items index i matches list index i - 1.
     */
    private List<String> items; // 备选项
    private Boolean scanCanFillBillCode = true;
    private Integer width;
    private Integer height;
    private Integer total;
    /**
     * Held from confirmButton until the photo upload answers or is skipped. Locking and every
     * unlock run on the main thread: the upload callbacks observe on it, and the no-photo branch
     * runs synchronously. ReentrantLock requires this because only the thread that owns the lock
     * may release it.
     */
    private ReentrantLock lock = new ReentrantLock();
    /**
     * Only one page of up to 300 companies is requested, in onCreate. pageNum starts at 1 and
     * advances only after a page returns rows.
     */
    private Integer pageSize = 300;
    private Integer pageNum;
    /**
     * Counter appended to uploaded frame names. It starts at 1 and goes up once for each confirm
     * that has a frame to upload.
     */
    private Integer frameNumber = 1;
    /**
     * Index in list of the currently selected company, used to scroll the company popup to it. -1
     * means no match has been found yet; if the name is not found later, the earlier index is
     * kept.
     */
    private Integer lastPosition = -1;
    private CameraScan<List<Barcode>> cameraScan;
    private SharedPreferenceRepository sharedPreferenceRepository;
    private CompositeDisposable compositeDisposable;
    private ReceiverPhoneViewModel receiverPhoneViewModel;
    private View selectedView;
    /**
     * Company id that createOrder requires. It is set either by the waybill lookup, when that
     * returns a positive id and a name, or by picking from the company popup.
     */
    private Integer expressId;
    private String selectedExpressName;
    private String billNo;
    private String receiverMobile;
    /**
     * Mobile of the receiver chosen in the receiver popup. When the confirmed mobile differs from
     * the scanned one but equals this, isInputReceiverMobile becomes 2.
     */
    private String matchUserPhone;
    /**
     * Candidate receivers from the last lookup. While the list is non-empty, onResume shows the
     * phone popup again. Any popup action clears the list.
     */
    private List<ReceiverVo> receivers;
    private boolean isFlashlightOn = false;
    /**
     * Input origin flags sent with the order: 0 means the value came from scan or lookup, 1 means
     * it was typed, and for the mobile only, 2 means it was picked from the receiver popup.
     */
    private Integer isInputBillCode = 0;
    private Integer isInputReceiverMobile = 0;
    /**
     * Drops trailing zeros and keeps up to three decimals. For example, 5.50 is shown as "5.5", 3
     * as "3", and 1.23456 as "1.235".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the @BindView fields in the views of the current layout, so it has
        // to run after super.onCreate has set that layout up.
        ButterKnife.bind(this);
        ocr = this;
        context = this;
        activity = this;
        receiverPhoneViewModel = new ViewModelProvider(this).get(ReceiverPhoneViewModel.class);
        sharedPreferenceRepository = SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.CONFIG);
        // Reads the skip date before any lookup can run, so the first scan already respects the
        // current day's setting to skip the station-not-reported dialog.
        getSharedConfig();
        isForce = 0;
        canInBound = 1;
        isSearch = 1;
        isInputBillCode = 0;
        isInputReceiverMobile = 0;
        isCreated = false;
        Intent intent = getIntent();
        deviceNo = intent.getStringExtra("deviceNo");
        // When the launching intent has no stationId, 0 is used and sent with every request.
        stationId = intent.getLongExtra("stationId", 0L);
        tvLoginDeviceNo.setText(deviceNo);
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        boxDictMap = new HashMap<>();
        mZBarView = findViewById(R.id.zbarview);
        pageNum = 1;
        total = 0;
        list = new ArrayList<>();
        items = new ArrayList<>();
        items.add("快递公司");
        adapter = new CustomSpinnerAdapter<>(context, R.layout.spinner_item, items);// 初始化adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉框样式
        // Starts loading companies asynchronously. The popup list stays empty until that request
        // answers.
        initExpressCompany();
        etBillCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field reopens the scan latch, so the next barcode read can fill the
                // fields again.
                if (s.toString().trim().isEmpty()) {
                    scanCanFillBillCode = true;
                    clearBillNo.setVisibility(View.GONE);
                } else {
                    clearBillNo.setVisibility(View.VISIBLE);
                    if (!CharSequenceUtil.equals(etHiddenBillCode.getText().toString(), s.toString())) {
                        billPhotoUrl = null;
                        etReceiverMobile.setText("");
                        // 重新手输运单号时，清空数据
                        billInfoV2 = null;
                        VolatileDataUtil.setBillInfoV2(null);
                        isInputBillCode = 1;
                        isInputReceiverMobile = 1;
                    }
                }
            }
        });

        etReceiverMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    clearMobile.setVisibility(View.GONE);
                } else {
                    clearMobile.setVisibility(View.VISIBLE);
                }
            }
        });

        // The listener fires both when focus is gained and when it is lost, so the dialog asking
        // for a bill code can appear either way. A lookup starts only on gaining focus while no
        // lookup result is held.
        etReceiverMobile.setOnFocusChangeListener((v, hasFocus) -> {
            // 在这里处理光标进入和离开的事件
            if (CharSequenceUtil.isEmpty(etBillCode.getText().toString())) {
                GeneralUtils.showDialog(context, activity, "请先输入运单号");
                return;
            }
            if (hasFocus && billInfoV2 == null) {
                // 为空说明尚未查询到运单数据
                queryWaybillNoInfoV2(etBillCode.getText().toString());
            }
        });
        // Registered last, after the text watchers, so a mobile picked through the view model runs
        // the mobile watcher as well.
        initObservers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    @Override
    public void initCameraScan(CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        cameraScan.setCameraConfig(new FixedResolutionCameraConfig());
        cameraScan.setPlayBeep(true)
                .setVibrate(false);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkExpressOrder();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // 已经有相机权限
            cameraScan.startCamera();
            cameraScan.setAnalyzeImage(true);
            // 延迟初始化闪光灯状态
            previewView.postDelayed(this::initFlashlight, 200);
        } else if (!cameraPermissionRequested) {
            // 没有相机权限，每个页面只请求一次
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_CODE);
        }
        // Reloads the free box counts each time the screen comes back, since a finished drop-off
        // changes them.
        initBox();
        // 重置选择的格口类型
        boxType = null;
        scanCanFillBillCode = true;
        // Shows the receiver popup again when candidates are still pending, for example if the
        // screen was left before one was chosen.
        if (CollectionUtil.isNotEmpty(receivers)) {
            showPhonePopupWindowBottom(etReceiverMobile, receivers);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCreated = false;
        GeneralUtils.destroyToast();
        if (checkBillCodeDialog != null && checkBillCodeDialog.isShowing()) {
            checkBillCodeDialog.dismiss();
        }
        if (messageTipsDialog != null && messageTipsDialog.isShowing()) {
            messageTipsDialog.dismiss();
        }
        if (recyclePackageDialog != null && recyclePackageDialog.isShowing()) {
            recyclePackageDialog.dismiss();
        }
        if (stationNotReportedDialog != null && stationNotReportedDialog.isShowing()) {
            stationNotReportedDialog.dismiss();
        }
    }

    private void initObservers() {
        // A receiver picked in the phone popup arrives here through the view model. It fills the
        // mobile field and is remembered in matchUserPhone so that confirmButton can tag it as
        // picked.
        receiverPhoneViewModel.getReceiverVo().observe(this, receiverVo -> {
            if (receiverVo != null) {
                // 处理接收到的 ReceiverVo 数据
                etReceiverMobile.setText(receiverVo.getMobile());
                matchUserPhone = receiverVo.getMobile();
            }
        });
    }

    // 点击事件处理方法
    @OnClick(R.id.express_name)
    public void showPopupWindow() {
        for (int i = 0; i < list.size(); i++) {
            if (CharSequenceUtil.equals(list.get(i).getName(), selectedExpressName)) {
                lastPosition = i;
                break;
            }
        }
        showPopupWindowBottom(tvExpressName, list, selectedExpressName);
    }

    @OnClick(R.id.clear_bill_no)
    public void clearBillNo() {
        // 清空之前查询得到快递信息
        billInfoV2 = null;
        etBillCode.setText("");
        etHiddenBillCode.setText("");
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
        cameraScan.setAnalyzeImage(!dialogIsShowing());
    }

    @OnClick(R.id.clear_mobile)
    public void clearMobile() {
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
    }

    private void initBoxType() {
        // Runs after initBox has rebuilt typeList. The dictionary response gives each box type its
        // label; a type with no label gets a null name. The list is then sorted by ascending type
        // before initGrid draws it. A 401 sends the user to the login screen. Any other non-200
        // code shows the server message, and the grid is not redrawn.
        apiService.getBoxTypeDictList("express_box_type")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<SysDictData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<List<SysDictData>> result) {
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                            // 设置 Intent 标志，使用新任务和清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                List<SysDictData> dictList = result.getData();
                                for (SysDictData dictData : dictList) {
                                    boxDictMap.put(dictData.getDictValue(), dictData.getDictLabel());
                                }
                                for (BoxTypeInfo info : typeList) {
                                    info.setBoxTypeName(boxDictMap.get(String.valueOf(info.getBoxType())));
                                }
                                // Sorting happens here rather than in initBox because the grid is
                                // drawn only from this callback. For example, types 3, 1, 2 become
                                // cells in the order 1, 2, 3.
                                typeList.sort(Comparator.comparingInt(BoxTypeInfo::getBoxType));
                                // The response can arrive after the screen has been closed;
                                // building views at that point would serve no purpose.
                                if (isFinishing() || isDestroyed()) {
                                    // 页面已经关闭或正在关闭，不执行操作
                                    return;
                                }
                                initGrid();
                            } else {
                                GeneralUtils.showDialog(context, activity, "未获取到格口类型");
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

    public void confirmButton() {
        // Entry point for a grid tap, which has just set selectedView and boxType. Empty fields or
        // a malformed mobile cancel the selection and allow another attempt. A mobile containing
        // "*" is treated as masked and skips the phone number check. After validation it takes the
        // lock, works out the input flags and starts the upload and order chain.
        if (!isCreated) {
            isCreated = true;
            String billCode = etBillCode.getText().toString();
            String receiverMobile = etReceiverMobile.getText().toString();
            if (CharSequenceUtil.isBlank(billCode) || CharSequenceUtil.isBlank(receiverMobile)) {
                GeneralUtils.showToast("信息输入不完整");
                resetSelectedView();
                isCreated = false;
                return;
            } else if (!receiverMobile.contains("*")) {
                if (!GeneralUtils.isValidPhoneNumber(receiverMobile.trim())) {
                    GeneralUtils.showToast("输入手机号不完整");
                    resetSelectedView();
                    isCreated = false;
                    return;
                }
            }
            lock.lock();
            GeneralUtils.showLoadingDialog(context, "请稍等...");
            // Equal to the hidden scanned value means the code came from the scanner, so the flag
            // is 0. Any edit gives 1.
            if (etHiddenBillCode.getText().toString().equals(billCode)) {
                isInputBillCode = 0;
            } else {
                isInputBillCode = 1;
            }

            // Priority for the mobile flag: an unchanged lookup value gives 0; otherwise a value
            // equal to the popup-picked matchUserPhone gives 2; anything else gives 1. For
            // example, lookup value A, field set to B, and B picked in the popup gives 2.
            if (etHiddenReceiverMobile.getText().toString().equals(receiverMobile)) {
                isInputReceiverMobile = 0;
            } else {
                if (CharSequenceUtil.isNotBlank(matchUserPhone) && CharSequenceUtil.equals(matchUserPhone, receiverMobile)) {
                    isInputReceiverMobile = 2;
                } else {
                    isInputReceiverMobile = 1;
                }
            }
            saveFrameToService(billCode, receiverMobile);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        ocr.finish();
    }

    @Override
    public void onBackPressed() {
        ocr.finish();
    }

    @OnClick(R.id.ll_flash_light)
    public void onClickFlashLight() {
        switchFlashlight();
    }

    @Override
    protected void onPause() {
        if (cameraScan != null) {
            cameraScan.setAnalyzeImage(false);
            cameraScan.stopCamera();
        }
        if (disableCustomerDialog != null && disableCustomerDialog.isShowing()) {
            disableCustomerDialog.dismiss();
        }
        GeneralUtils.hideLoadingDialog();
        super.onPause();
    }

    /**
     * 释放相机并取消订阅
     */
    @Override
    protected void onDestroy() {
        // Disposing the subscriptions stops pending network callbacks from touching views of a
        // destroyed activity.
        if (cameraScan != null) {
            cameraScan.release();
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void ContinueDelivery() {
        // 继续投递
    }

    @Override
    public void CancelDelivery() {
        // 取消投递，清空输入
        etBillCode.setText("");
        etHiddenBillCode.setText("");
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
        cameraScan.setAnalyzeImage(!dialogIsShowing());
    }

    @Override
    public void confirmNoMobileDelivery() {
        // 无手机号继续投递
    }

    @Override
    public void CancelNoMobileDelivery() {
        // 无手机号取消投递
        etBillCode.setText("");
        etHiddenBillCode.setText("");
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
        cameraScan.setAnalyzeImage(!dialogIsShowing());
    }

    @Override
    public void confirmForceDelivery() {
        // 强制投递
    }

    @Override
    public void cancelForceDelivery() {
        // 取消强制投递，清空输入
        etBillCode.setText("");
        etHiddenBillCode.setText("");
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
        cameraScan.setAnalyzeImage(true);
    }

    public void initExpressCompany() {
        // Requests one page of up to pageSize companies. Each company is appended both to list and
        // to items, keeping the two in the same order. A 401 sends the user to the login screen.
        apiService.getExpressCompany(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Express>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Express> expressResult) {
                        super.onNext(expressResult);

                        if (expressResult.getCode() == 401) {
                            Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                            // 设置 Intent 标志，使用新任务和清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (expressResult.getCode() == 200) {
                            total = expressResult.getData().getTotal();
                            if (CollectionUtil.isNotEmpty(expressResult.getData().getRows())) {
                                List<Company> companies = expressResult.getData().getRows();
                                list.addAll(companies);
                                for (Company company : companies) {
                                    items.add(company.getName());
                                }
                                // 刷新spinner
                                adapter.notifyDataSetChanged();
                                // Advancing only after a page with rows keeps a repeated call from
                                // skipping a page that came back empty.
                                pageNum++;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 缓存当前扫描帧
     *
     * @param bitmap 扫描帧
     */
    private void saveBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void saveFrameToService(String billCode, String receiverMobile) {
        // The name is the formatted time, then "Frame_", the counter and ".jpg"; with frameNumber
        // 3 it ends in "Frame_3.jpg". With no stored frame the name stays null, and
        // saveBitmapToService skips the upload.
        String filename = null;
        if (ObjectUtil.isNotNull(bitmap)) {
            Date currentTime = DateUtil.date();
            String formattedTime = DateUtil.format(currentTime, "yyyy-MM-dd HH:mm:ss");
            filename = formattedTime + "Frame_" + frameNumber + ".jpg";
            frameNumber++;
        }
        saveBitmapToService(bitmap, filename, billCode, receiverMobile);
    }

    /**
     * 保存bitmap到服务器
     *
     * @param bitmap         扫描帧
     * @param filename       文件名
     * @param billCode       运单号
     * @param receiverMobile 收件人手机号
     */
    private void saveBitmapToService(Bitmap bitmap, String filename, String billCode, String receiverMobile) {
        // Uploads only when both a frame and a name exist; otherwise it releases the lock and goes
        // straight to the order. Every success response, including 401 and other non-200 codes,
        // continues to switchActivity after the lock is released. Only a transport error stops the
        // chain there, and it resets isCreated so the user can tap again.
        if (ObjectUtil.isNotNull(bitmap) && CharSequenceUtil.isNotBlank(filename)) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // 先对图像进行缩放
            int newWidth = (int) (bitmap.getWidth() * 50 / 100.0);
            int newHeight = (int) (bitmap.getHeight() * 50 / 100.0);
            Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            // 以WEBP格式、质量80压缩
            compressedBitmap.compress(Bitmap.CompressFormat.WEBP, 80, stream);
            byte[] imageBytes = stream.toByteArray();
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    "file",
                    filename,
                    RequestBody.create(MediaType.parse("image/webp"), imageBytes)
            );
            apiService.uploadExpressPhoto(filePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<Picture>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(@NonNull Result<Picture> result) {
                            // The lock has to be released before switchActivity, because
                            // createOrder can be reached again from dialogs while this flow is
                            // still held.
                            lock.unlock();
                            GeneralUtils.hideLoadingDialog();
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else if (result.getCode() == 200) {
                                if (ObjectUtil.isNotNull(result.getData())) {
                                    Picture picture = result.getData();
                                    // billPhotoUrl changes only on 200 with data. Otherwise it
                                    // keeps its earlier value, which is null after a retyped bill
                                    // code or clearInfo.
                                    billPhotoUrl = picture.getUrl();
                                }
                            }
                            switchActivity(billCode, receiverMobile);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            lock.unlock();
                            GeneralUtils.hideLoadingDialog();
                            isCreated = false;
                            Log.e(TAG, "saveBitmapToService uploadExpressPhoto onError: ", e);
                        }
                    });
        } else {
            // No frame to upload: the lock taken in confirmButton is released at once, and the
            // order uses whatever billPhotoUrl already holds.
            lock.unlock();
            switchActivity(billCode, receiverMobile);
        }
    }

    public void switchActivity(String billCode, String receiverMobile) {
        // Always submits with isDisableCustomer set to true. The false submission comes only from
        // the disable-customer dialog's continue action.
        createOrder(billCode, receiverMobile, true);
    }

    private void createOrder(String billCode, String receiverMobile, Boolean isDisableCustomer) {
        // Checks run in a fixed order and stop at the first failure: bill code, mobile, company,
        // lookup result. Each failure hides the loading dialog and resets isCreated so the user
        // can confirm again.
        if (CharSequenceUtil.isEmpty(billCode)) {
            GeneralUtils.showToast("快递单号不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
        } else if (CharSequenceUtil.isEmpty(receiverMobile)) {
            GeneralUtils.showToast("收件人手机号不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
        } else if (expressId == null) {
            GeneralUtils.showToast("快递公司不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
        } else if (billInfoV2 == null) {
            GeneralUtils.showToast("快递信息为空，请重新扫描！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
        } else {
            // Shows the loading dialog again, because the upload callback has just hidden it.
            GeneralUtils.showLoadingDialog(context, "请稍后...");
            ExpressOrderReq expressOrderReq = new ExpressOrderReq();
            expressOrderReq.setExpressCompanyId(expressId);
            expressOrderReq.setBillCode(billCode);
            expressOrderReq.setIsInputBillCode(isInputBillCode);
            expressOrderReq.setCanInBound(canInBound);
            expressOrderReq.setCannotInBoundReason(billInfoV2.getCannotInBoundReason());
            expressOrderReq.setIsForce(isForce);
            expressOrderReq.setReceiverMobile(receiverMobile);
            expressOrderReq.setIsInputReceiverMobile(isInputReceiverMobile);
            expressOrderReq.setStationId(stationId);
            expressOrderReq.setDeviceNo(deviceNo);
            expressOrderReq.setSmsType(billInfoV2.getSmsType());
            expressOrderReq.setBoxType(boxType);
            expressOrderReq.setInPhoto(billPhotoUrl);
            expressOrderReq.setIsSearch(isSearch);
            expressOrderReq.setIsDisableCustomer(isDisableCustomer);
            // Stays true until the response or error arrives, so checkExpressOrder does not submit
            // the same order a second time while this one is running.
            isOrderRequesting = true;
            apiService.createExpressOrder(expressOrderReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<ExpressOrder>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Result<ExpressOrder> expressOrderResult) {
                            GeneralUtils.hideLoadingDialog();
                            super.onNext(expressOrderResult);
                            // Only a successful order keeps confirmation blocked. Any other code
                            // allows a new confirm after its dialog.
                            isCreated = expressOrderResult.getCode() == 200;
                            isOrderRequesting = false;
                            if (isFinishing() || isDestroyed()) {
                                // 页面已经关闭或正在关闭，不执行操作
                                return;
                            }
                            switch (expressOrderResult.getCode()) {
                                case 200:
                                    // The fields are cleared before leaving, so the bill code and
                                    // mobile go on from this method's parameters, not from the
                                    // fields.
                                    clearInput();
                                    if (ObjectUtil.isNotNull(expressOrderResult.getData())) {
                                        ExpressOrder expressOrder = expressOrderResult.getData();
                                        // Stored before navigation so that checkExpressOrder can
                                        // still reach the confirm screen if the jump does not
                                        // happen now. toConfirmActivity clears the stored order
                                        // once it starts.
                                        VolatileDataUtil.setExpressOrder(expressOrder);
                                        // The pick address is formatted from the sub-device index
                                        // and the box number of the new order.
                                        String address = activity.getString(R.string.pick_address, expressOrder.getSubDeviceIndex(), expressOrder.getBoxNum());
                                        toConfirmActivity(billCode, receiverMobile, address, expressOrder);
                                    }
                                    break;
                                case 2006:
                                    clearInput();
                                    recyclePackageDialog = new RecyclePackageDialog(context, activity, expressOrderResult.getMsg(), deviceNo);
                                    recyclePackageDialog.show();
                                    break;
                                case 2007:
                                    clearInput();
                                    GeneralUtils.showToast(expressOrderResult.getMsg());
                                    CancelNoMobileDelivery();
                                    break;
                                case 2014:
                                    // 弹出禁投提示弹窗
                                    handleDisableCustomerVos(expressOrderResult.getData().getDisableCustomerVos());
                                    break;
                                case 1176:
                                    // For this code the server returns an order with an assigned
                                    // box. The dialog asks whether that box door is open: yes goes
                                    // on to confirmation, no cancels the interception for that
                                    // order.
                                    ExpressOrder expressOrder = expressOrderResult.getData();
                                    if (expressOrder != null) {
                                        String address = activity.getString(R.string.pick_address, expressOrder.getSubDeviceIndex(), expressOrder.getBoxNum());
                                        deliveryChooseDialog = new DeliveryChooseDialog(context, address, billCode, expressOrder.getOrderNo(), new DeliveryChooseListener() {

                                            @Override
                                            public void doorAlreadyOpen(String boxAddress, String chosenBillCode, String orderNo) {
                                                deliveryChooseDialog.dismiss();
                                                clearInput();
                                                // receiverMobile is the method parameter captured by
                                                // this lambda, because clearInput has just emptied
                                                // the field.
                                                toConfirmActivity(chosenBillCode, receiverMobile, boxAddress, expressOrder);
                                            }

                                            @Override
                                            public void doorNotOpen(String orderNo) {
                                                deliveryChooseDialog.dismiss();
                                                // Cancels using the door-not-closed state type. On
                                                // 200 the fields are cleared and scanning resumes.
                                                apiService.batchCancelInterception(orderNo, BoxStateEnum.DOOR_NOT_CLOSE.getType())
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
                                                                // This request shows no loading dialog of its own,
                                                                // so this hide covers whatever dialog is still
                                                                // showing.
                                                                GeneralUtils.hideLoadingDialog();
                                                                super.onNext(result);

                                                                if (isFinishing() || isDestroyed()) {
                                                                    // 页面已经关闭或正在关闭，不执行操作
                                                                    return;
                                                                }
                                                                if (result.getCode() == 401) {
                                                                    Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                                                                    // 设置 Intent 标志，使用新任务和清空任务栈
                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                    startActivity(intent);
                                                                } else if (result.getCode() == 200) {
                                                                    clearInput();
                                                                    cameraScan.setAnalyzeImage(true);
                                                                } else {
                                                                    GeneralUtils.showDialog(context, activity, result.getMsg());
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {
                                                                GeneralUtils.hideLoadingDialog();
                                                                super.onError(e);
                                                                Log.e(TAG, "cancelInterception onError: ", e);
                                                            }
                                                        });
                                            }
                                        });
                                        deliveryChooseDialog.show();
                                    } else {
                                        // No order came back, so the message is shown, the screen
                                        // is reset and the box counts are reloaded.
                                        GeneralUtils.showDialog(context, activity, expressOrderResult.getMsg());
                                        clearInput();
                                        cameraScan.setAnalyzeImage(true);
                                        initBox();
                                    }
                                    break;
                                case 2009:
                                    clearInput();
                                    GeneralUtils.showToast(expressOrderResult.getMsg());
                                    CancelNoMobileDelivery();
                                    break;
                                case 401:
                                    clearInput();
                                    Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                                    // 设置 Intent 标志，使用新任务和清空任务栈
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                    break;
                                default:
                                    // Any other code shows the server message. Scanning resumes
                                    // only once the user confirms the dialog, and box counts are
                                    // reloaded straight away.
                                    messageTipsDialog = new MessageTipsDialog(context, activity, expressOrderResult.getMsg());
                                    messageTipsDialog.setListener(new MessageTipsListener() {
                                        @Override
                                        public void confirmBtn() {
                                            clearInput();
                                            cameraScan.setAnalyzeImage(true);
                                        }
                                    });
                                    messageTipsDialog.show();
                                    initBox();
                                    break;
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A transport failure resets input, both request guards and the
                            // scanner, so the whole flow can start from a fresh scan.
                            clearInput();
                            GeneralUtils.hideLoadingDialog();
                            isCreated = false;
                            isOrderRequesting = false;
                            cameraScan.setAnalyzeImage(true);
                            super.onError(e);
                            Log.e(TAG, "createExpressOrder onError: ", e);
                        }
                    });
        }
    }

    private void toConfirmActivity(String billCode, String receiverMobile, String address, ExpressOrder expressOrder) {
        // Starts ConfirmActivity with the order's box address and numbers, then resets this screen
        // for the next parcel. Clearing the VolatileDataUtil entries afterwards stops
        // checkExpressOrder from jumping to confirmation again when this screen resumes.
        GeneralUtils.hideLoadingDialog();
        if (billInfoV2 == null) {
            GeneralUtils.showToast("快递信息为空，请重新扫描！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("expressCompanyName", selectedExpressName);
        intent.putExtra("billCode", billCode);
        intent.putExtra("receiverMobile", receiverMobile);
        intent.putExtra("stationId", stationId);
        intent.putExtra("deviceNo", deviceNo);
        // boxType is an Integer, so this call resolves to the Serializable overload of putExtra,
        // and the value may be null.
        intent.putExtra("boxType", boxType);
        intent.putExtra("boxAddress", address);
        intent.putExtra("orderNo", expressOrder.getOrderNo());
        intent.putExtra("cabinetNum", expressOrder.getSubDeviceIndex());
        intent.putExtra("boxNum", expressOrder.getBoxNum());
        startActivity(intent);
        initBox();
        // clearInfo leaves expressId and selectedExpressName as they are, so the chosen company
        // carries over to the next parcel.
        clearInfo();
        VolatileDataUtil.setBillInfoV2(null);
        VolatileDataUtil.setExpressOrder(null);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Analysis is paused before handling the frame. It stays off while a code is processed and
        // resumes on an empty result or when a reset or dialog action turns it back on.
        cameraScan.setAnalyzeImage(false);
        List<Barcode> barcodes = result.getResult();
        List<Barcode> barcodeList = new ArrayList<>();
        Set<String> seenValues = new HashSet<>();
        // Keeps codes that are barcode formats, have no invalid characters, are 8 to 25 characters
        // long and have not been seen in this frame. For example, "12345678" read twice plus
        // "1234567" leaves one code: the short one fails the length check and the duplicate is
        // skipped.
        for (Barcode barcode : barcodes) {
            String val = barcode.getDisplayValue();
            if (val == null || !GeneralUtils.isBarcodeFormat(barcode.getFormat())) {
                // 非条形码格式
                continue;
            }
            if (GeneralUtils.containsInvalidCharacters(val)) {
                continue;
            }
            if (isLengthValid(val)) {
                if (seenValues.contains(val)) {
                    continue;
                }
                seenValues.add(val);
                // 存储识别的条码信息
                barcodeList.add(barcode);
            }
        }
        if (barcodeList.isEmpty()) {
            cameraScan.setAnalyzeImage(true);
            return;
        }
        vibrate();
        // Several distinct codes in one frame make the user choose one. A single code is used
        // directly.
        if (barcodeList.size() > 1) {
            checkBillCodeDialog = new CheckBillCodeDialog(this, barcodeList, barcode -> {
                checkBillCodeDialog.dismiss();
                analyzeScanCode(result, barcode);
            });
            checkBillCodeDialog.show();
        } else {
            analyzeScanCode(result, barcodeList.get(0));
        }
    }

    private boolean isLengthValid(String barCode) {
        // Blank values fail first; otherwise both bounds are inclusive. For example, length 7
        // gives false, 8 and 25 give true, 26 gives false.
        if (CharSequenceUtil.isBlank(barCode)) {
            return false;
        }
        return barCode.length() >= 8 && barCode.length() <= 25;
    }

    private void vibrate() {
        // Vibrates for 200 ms once a frame yields at least one accepted code.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    private void queryBillInfo(String val) {
        apiService.queryWaybillNoInfo(val, stationId, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<BillInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<BillInfo> billInfoResult) {
                        super.onNext(billInfoResult);
                        if (isFinishing() || isDestroyed()) {
                            // 页面已经关闭或正在关闭，不执行操作
                            return;
                        }
                        if (billInfoResult.getCode() == 401) {
                            Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                            // 设置 Intent 标志，使用新任务和清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (billInfoResult.getCode() == 200) {
                            if (ObjectUtil.isNotNull(billInfoResult.getData())) {
                                BillInfo info = billInfoResult.getData();
                                billInfo = info;
                                canInBound = billInfo.getCanInBound() ? 1 : 0;
                                isForce = (!billInfo.getCanInBound() && billInfo.getForce()) ? 1 : 0;
                                if (CharSequenceUtil.isNotBlank(info.getPhoneNumber())) {
                                    etReceiverMobile.setText(info.getPhoneNumber());
                                    etHiddenReceiverMobile.setText(info.getPhoneNumber());
                                }
                                if (info.getExpressId() > 0 && CharSequenceUtil.isNotBlank(info.getExpressName())) {
                                    expressId = info.getExpressId();
                                    selectedExpressName = info.getExpressName();
                                    tvExpressName.setText(selectedExpressName);
                                }
                                if (CharSequenceUtil.isBlank(info.getPhoneNumber())) {
                                     noReceiverDialog = new NoReceiverDialog(context, ocr);
                                     noReceiverDialog.show();
                                }
                                if (!info.getCanInBound()) {
                                    // 站点未报备
                                    if (Objects.equals(info.getCannotInBoundReason(), "站点未报备")) {
                                        if (needShowStationUnreported) {
                                            handleStationNotReported();
                                        }
                                        return;
                                    }
                                    if (info.getForce()) {
                                        notInBoundDialog = new NotInBoundDialog(context, info.getCannotInBoundReason(), ocr);
                                        notInBoundDialog.show();
                                    }
                                    if (!info.getForce()) {
                                        isForceDialog = new IsForceDialog(context, info.getCannotInBoundReason(), ocr);
                                        isForceDialog.show();
                                    }
                                }
                            }
                        } else {
                            if (billInfoResult.getCode() == ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode()) {
                                // 未查询到快递信息
                                GeneralUtils.showDialog(context, activity, !CharSequenceUtil.isBlank(billInfoResult.getMsg()) ? billInfoResult.getMsg() : "未查到该运单信息");
                                isSearch = 0;
                            } else {
                                // 其他错误
                                GeneralUtils.showDialog(context, activity, !CharSequenceUtil.isBlank(billInfoResult.getMsg()) ? billInfoResult.getMsg() : "未查到该运单信息");
                                isSearch = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "queryWaybillNoInfo onError: ", e);
                    }
                });
    }

    private void queryWaybillNoInfoV2(String val) {
        // Looks the waybill up for this station and device. On 200 with result data it stores the
        // lookup, derives canInBound and isForce, fills the mobile and company when present, and
        // opens the dialogs the result calls for. Any code other than 401 and 200 shows the server
        // message, or a default text when it is blank, and sets isSearch to 0.
        apiService.queryWaybillNoInfoV2(val, stationId, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<ExpressOrderResultVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<ExpressOrderResultVo> billInfoResult) {
                        super.onNext(billInfoResult);
                        if (isFinishing() || isDestroyed()) {
                            // 页面已经关闭或正在关闭，不执行操作
                            return;
                        }
                        if (billInfoResult.getCode() == 401) {
                            Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                            // 设置 Intent 标志，使用新任务和清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (billInfoResult.getCode() == 200) {
                            if (ObjectUtil.isNotNull(billInfoResult.getData()) && ObjectUtil.isNotNull(billInfoResult.getData().getResultData())) {
                                ExpressOrderResultVo expressOrderResultVo = billInfoResult.getData();
                                // The receiver popup opens before billInfoV2 is assigned. A
                                // candidate picked later overwrites the mobile filled below.
                                if (CollectionUtil.isNotEmpty(expressOrderResultVo.getReceivers())) {
                                    receivers = expressOrderResultVo.getReceivers();
                                    showPhonePopupWindowBottom(etReceiverMobile, expressOrderResultVo.getReceivers());
                                }
                                billInfoV2 = expressOrderResultVo.getResultData();
                                VolatileDataUtil.setBillInfoV2(billInfoV2);
                                canInBound = billInfoV2.isCanInBound() ? 1 : 0;
                                // isForce is 1 only when the parcel cannot be stored but forcing
                                // is allowed. For example, canInBound false with force true gives
                                // canInBound 0 and isForce 1; with force false it gives isForce 0.
                                isForce = (!billInfoV2.isCanInBound() && billInfoV2.isForce()) ? 1 : 0;
                                if (CharSequenceUtil.isNotBlank(billInfoV2.getPhoneNumber())) {
                                    etReceiverMobile.setText(billInfoV2.getPhoneNumber());
                                    etHiddenReceiverMobile.setText(billInfoV2.getPhoneNumber());
                                }
                                if (billInfoV2.getExpressId() > 0 && CharSequenceUtil.isNotBlank(billInfoV2.getExpressName())) {
                                    expressId = billInfoV2.getExpressId();
                                    selectedExpressName = billInfoV2.getExpressName();
                                    tvExpressName.setText(selectedExpressName);
                                }
                                // The no-receiver dialog can open together with the not-in-bound
                                // or force dialogs below, because those checks are independent.
                                if (CharSequenceUtil.isBlank(billInfoV2.getPhoneNumber())) {
                                    noReceiverDialog = new NoReceiverDialog(context, ocr);
                                    noReceiverDialog.show();
                                }
                                if (!billInfoV2.isCanInBound()) {
                                    // 站点未报备
                                    if (Objects.equals(billInfoV2.getCannotInBoundReason(), "站点未报备")) {
                                        if (needShowStationUnreported) {
                                            handleStationNotReported();
                                        }
                                        return;
                                    }
                                    // Forcing allowed shows the not-in-bound dialog; forcing not
                                    // allowed shows the is-force dialog. Exactly one of the two
                                    // opens.
                                    if (billInfoV2.isForce()) {
                                        notInBoundDialog = new NotInBoundDialog(context, billInfoV2.getCannotInBoundReason(), ocr);
                                        notInBoundDialog.show();
                                    }
                                    if (!billInfoV2.isForce()) {
                                        isForceDialog = new IsForceDialog(context, billInfoV2.getCannotInBoundReason(), ocr);
                                        isForceDialog.show();
                                    }
                                }
                            }
                        } else {
                            if (billInfoResult.getCode() == ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode()) {
                                // 未查询到快递信息
                                GeneralUtils.showDialog(context, activity, !CharSequenceUtil.isBlank(billInfoResult.getMsg()) ? billInfoResult.getMsg() : "未查到该运单信息");
                                isSearch = 0;
                            } else {
                                // 其他错误
                                GeneralUtils.showDialog(context, activity, !CharSequenceUtil.isBlank(billInfoResult.getMsg()) ? billInfoResult.getMsg() : "未查到该运单信息");
                                isSearch = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "queryWaybillNoInfo onError: ", e);
                    }
                });
    }

    private void toggleFlash() {
        if (cameraScan == null) {
            return;
        }
        if (isFlashlightOn) {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_close);
        } else {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_open);
        }
        onClickFlashlight();
        isFlashlightOn = !isFlashlightOn;
    }

    public void initBox() {
        // Loads free box counts and fees for this device and station. Only types below 100 go into
        // a fresh typeList, then initBoxType is chained, so the grid is redrawn only after both
        // requests succeed.
        GeneralUtils.showLoadingDialog(context, "格口查询中...");
        apiService.getFreeDeviceBoxCountAndPostFee(deviceNo, stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<FreeDeviceBoxVo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<List<FreeDeviceBoxVo>> result) {
                        super.onNext(result);
                        GeneralUtils.hideLoadingDialog();
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(OCRActivity.this, LoginActivity.class);
                            // 设置 Intent 标志，使用新任务和清空任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                List<FreeDeviceBoxVo> data = result.getData();
                                // A new list replaces the old one, so types that are no longer
                                // returned disappear from the next grid.
                                typeList = new ArrayList<>();
                                for (FreeDeviceBoxVo vo : data) {
                                    if (vo.getBoxType() < 100) {
                                        BoxTypeInfo info = new BoxTypeInfo();
                                        info.setBoxCost(vo.getBoxFee());
                                        info.setBoxCount(vo.getCountBox());
                                        info.setBoxType(vo.getBoxType());
                                        typeList.add(info);
                                    }
                                }
                                initBoxType();
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                        Log.e(TAG, "initBox onError: ", e);
                    }
                });
    }

    private void initGrid() {
        // Rebuilding the grid drops the old selection, because its views are about to be removed.
        selectedView = null;
        glGridLayout.removeAllViews();
        // 动态生成格子
        for (BoxTypeInfo info : typeList) {
            // 自定义gridLayout
            View view = LayoutInflater.from(this).inflate(R.layout.grid_box_type, glGridLayout, false);
            LinearLayout topLl =  view.findViewById(R.id.box_top_area);
            LinearLayout bottomLl = view.findViewById(R.id.box_main_area);
            TextView tvType = view.findViewById(R.id.box_type);
            TextView tvNum = view.findViewById(R.id.box_num);
            TextView tvCost = view.findViewById(R.id.box_cost);
            tvType.setText(info.getBoxTypeName());
            tvNum.setText(String.valueOf(info.getBoxCount()));
            // A null fee is shown as 0. For example, a fee of 2.50 shows as "2.5元".
            String boxCostStr = decimalFormat.format(info.getBoxCost() == null ? 0 : info.getBoxCost().doubleValue());
            tvCost.setText(boxCostStr + "元");
            // 添加点击事件
            view.setOnClickListener(v -> {
                topLl.setBackground(getDrawable(R.drawable.top_radius));
                bottomLl.setBackground(getDrawable(R.drawable.bottom_radius));
                tvType.setTextColor(MaterialColors.getColor(tvType, R.attr.colorOnPrimary));
                tvNum.setTextColor(MaterialColors.getColor(tvNum, R.attr.colorOnPrimary));
                tvCost.setTextColor(MaterialColors.getColor(tvCost, R.attr.colorOnPrimary));
                boxType = info.getBoxType();
                if (view != selectedView && selectedView != null) {
                    // 有不同的view选中，取消前一个view的选中状态
                    resetSelectedView();
                }
                // 记录当前选中的view
                selectedView = view;
                confirmButton();
            });
            glGridLayout.addView(view);
        }
        // After the next layout, the scan frame height is set to the space between the top of the
        // scanner view and the flash area. In dp, that is that distance minus the scanner's top
        // offset minus 10. For example, at density 2 with an 800 px gap and a 100 px offset: 400 -
        // 50 - 10 = 340. The listener removes itself, so it runs once per initGrid.
        glGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 闪光灯区域位置
                int[] locationLl = new int[2];
                // 扫码视图位置
                int[] locationZBar = new int[2];
                llFlashLight.getLocationOnScreen(locationLl);
                mZBarView.getLocationOnScreen(locationZBar);
                int y = locationLl[1] - locationZBar[1];
                int rectHeightDp = px2dp(context, y) - px2dp(context, mZBarView.getTopOffset()) - 10;
                mZBarView.setBarcodeRectHeight(rectHeightDp);
                glGridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void resetSelectedView() {
        // Expects selectedView to be non-null; callers use it right after a grid tap has set it.
        // It restores the unselected backgrounds and colours and then forgets the selection.
        LinearLayout topLl =  selectedView.findViewById(R.id.box_top_area);
        LinearLayout bottomLl = selectedView.findViewById(R.id.box_main_area);
        TextView tvType = selectedView.findViewById(R.id.box_type);
        TextView tvNum = selectedView.findViewById(R.id.box_num);
        TextView tvCost = selectedView.findViewById(R.id.box_cost);
        topLl.setBackground(getDrawable(R.drawable.top_radius_light));
        bottomLl.setBackground(null);
        tvType.setTextColor(MaterialColors.getColor(tvType, R.attr.textColorPrimaryDim));
        tvNum.setTextColor(MaterialColors.getColor(tvNum, R.attr.textColorPrimaryDim));
        tvCost.setTextColor(MaterialColors.getColor(tvCost, R.attr.textColorPrimary));
        // 取消选中状态
        selectedView = null;
    }
    public Bitmap byteArrayToBitmap(byte[] byteArray, int width, int height) {
        YuvImage image = new YuvImage(byteArray, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, out); // Modify quality as needed
        byte[] compressedByteArray = out.toByteArray();
        return BitmapFactory.decodeByteArray(compressedByteArray, 0, compressedByteArray.length);
    }

    public void clearInput() {
        // Each setText runs the text watchers, and the empty bill code reopens the scan latch. The
        // flags are reset last, so values the watchers set do not survive. billInfoV2 and the
        // stored frame are left alone.
        etBillCode.setText("");
        etHiddenBillCode.setText("");
        etReceiverMobile.setText("");
        etHiddenReceiverMobile.setText("");
        isInputReceiverMobile = 0;
        isInputBillCode = 0;
    }

    @Override
    public void onItemSelected(String selectedItem) {
    }

    private void handleDisableCustomerVos(List<DisableCustomerVo> disableCustomerVos) {
        // With a null list no dialog opens, and the loading dialog is already hidden by the order
        // callback.
        if (ObjectUtil.isNull(disableCustomerVos)) {
            return;
        }
        disableCustomerDialog = new DisableCustomerDialog(context, disableCustomerVos,
                new CancelContinueDeliveryListener() {
                    @Override
                    public void handleCancelDelivery() {
                        clearInput();
                        initBox();
                        cameraScan.setAnalyzeImage(true);
                    }

                    @Override
                    public void handleContinueDelivery() {
                        String billCode = etBillCode.getText().toString();
                        String receiverMobile = etReceiverMobile.getText().toString();
                        createOrder(billCode, receiverMobile, false);
                    }
                });
        disableCustomerDialog.show();
    }


    private void switchFlashlight() {
        // Flips the torch and its icon together, then flips the flag. With the torch off, the open
        // icon is shown and the torch is enabled.
        if (cameraScan == null) {
            return;
        }
        if (isFlashlightOn) {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_close);
            getCameraScan().enableTorch(false);
        } else {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_open);
            getCameraScan().enableTorch(true);
        }
        isFlashlightOn = !isFlashlightOn;
    }

    private void initFlashlight() {
        // Reapplies the current flag to the torch and icon without changing it. onResume uses it
        // to restore the torch after the camera restarts.
        if (cameraScan == null) {
            return;
        }
        if (isFlashlightOn) {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_open);
            getCameraScan().enableTorch(true);
        } else {
            ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_close);
            getCameraScan().enableTorch(false);
        }
    }

    private void analyzeScanCode(@NonNull AnalyzeResult<List<Barcode>> result, Barcode barcode) {
        // The format is checked again because a code chosen in the multi-code dialog arrives here
        // directly. When the latch is closed, nothing is filled and analysis stays paused.
        if (!GeneralUtils.isBarcodeFormat(barcode.getFormat())) {
            cameraScan.setAnalyzeImage(true);
            return;
        }
        String val = barcode.getDisplayValue();
        // scanCanFillBillCode acts as a latch: only the first accepted code fills the fields. It is
        // cleared on the UI thread and opened again when the bill code field becomes empty or in
        // onResume.
        if (scanCanFillBillCode) {
            // The frame and its size are read here, before the UI work is posted, so the stored
            // frame belongs to the code being filled in.
            Bitmap bitmap = result.getBitmap();
            saveBitmap(bitmap);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            runOnUiThread(() -> {
                scanCanFillBillCode = false;
                etBillCode.setText(val);
                etHiddenBillCode.setText(val);
                queryWaybillNoInfoV2(val);
            });
        }
    }

    private Boolean dialogIsShowing() {
        // Only these six dialogs count. The message tips, station-not-reported and delivery-choose
        // dialogs do not hold back the scanner.
        Dialog[] dialogs = {
                checkBillCodeDialog,
                disableCustomerDialog,
                isForceDialog,
                noReceiverDialog,
                notInBoundDialog,
                recyclePackageDialog
        };
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private void handleStationNotReported() {
        // Choosing not to be told again stores the current time, then re-reads the config so the
        // dialog is suppressed for the rest of the day. The cancel and no-info choices clear input
        // and resume scanning.
        stationNotReportedDialog = new StationNotReportedDialog(context, new StationNotReportedListener() {
            @Override
            public void handleContinueDelivery() {

            }

            @Override
            public void handleNoInfo() {
                // 当天不再提示
                sharedPreferenceRepository
                        .commit(SharedPreferenceRepository.Key.CONFIG_SKIP_UNREPORTED, DateUtil.current());
                getSharedConfig();
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }

            @Override
            public void handleCancelDelivery() {
                // 取消投递
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }
        });
        stationNotReportedDialog.show();
    }

    protected void showPopupWindowBottom(View dropView, List<Company> companies, String selectedItem) {
        // 获取自定义布局文件popup_window_common_main.xml的视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_common_main, null);
        // popup_window_common_main.xml布局文件中含有recyclerview
        RecyclerView recyclerView = popupView.findViewById(R.id.popup_window);
        View dimmingOverlay = popupView.findViewById(R.id.dimming_overlay);
        // 设置RecyclerView布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 列表高度为屏幕高度的30%
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int popupHeight = (int) (screenHeight * 0.3);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = popupHeight;
        recyclerView.setLayoutParams(layoutParams);
        // 设置RecyclerView的适配器
        recyclerView.setAdapter(new PopupWindowRecyclerAdapter(this, companies, selectedItem, item -> {
            // 快递公司名称
            tvExpressName.setText(item.getName());
            expressId = item.getId();
            selectedExpressName = item.getName();
            popupWindowManager.close();
        }));
        if (lastPosition >= 0) {
            // 滚动到上次的位置
            recyclerView.scrollToPosition(lastPosition);
        }
        // The shared popup manager is initialised with this view and reassigned to the field, so
        // later close calls act on the popup opened most recently.
        popupWindowManager = PopupWindowManager.getInstance().init(popupView);
        // 设置popupWindow显示在底部
        popupWindowManager.showAtLocation(dropView, Gravity.BOTTOM, 0, 0);
        dimmingOverlay.setVisibility(View.VISIBLE);
        dimmingOverlay.setOnClickListener(view -> popupWindowManager.close());
    }

    /**
     * 展示手机号的PopupWindow
     *
     * @param dropView  弹出窗口的锚点视图
     * @param phoneList 弹出窗口的内容列表
     */
    protected void showPhonePopupWindowBottom(View dropView, List<ReceiverVo> phoneList) {
        // 获取自定义布局文件popup_window_receiver_phone.xml的视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_receiver_phone, null);
        // popup_window_receiver_phone.xml布局文件中含有recyclerview
        RecyclerView recyclerView = popupView.findViewById(R.id.popup_window);
        View dimmingOverlay = popupView.findViewById(R.id.dimming_overlay);
        Button receiverNo = popupView.findViewById(R.id.receiver_no);
        Button receiverYes = popupView.findViewById(R.id.receiver_yes);
        Button notTheirs = popupView.findViewById(R.id.not_theirs);
        initPopView(popupView, phoneList);
        initPopEvents(receiverNo, receiverYes, notTheirs, phoneList);
        // 设置RecyclerView布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 列表高度为屏幕高度的30%
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int popupHeight = (int) (screenHeight * 0.3);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = popupHeight;
        recyclerView.setLayoutParams(layoutParams);
        // 设置RecyclerView的适配器
        recyclerView.setAdapter(new PopupWindowPhoneRecyclerAdapter(this, phoneList, item -> {
            receiverPhoneViewModel.updateReceiverVo(item);
            popupWindowManager.close();
            clearReceivers();
        }));
        popupWindowManager = PopupWindowManager.getInstance().init(popupView);
        popupWindowManager.setOutsideTouchable(false);
        // 设置popupWindow显示在底部
        popupWindowManager.showAtLocation(dropView, Gravity.BOTTOM, 0, 0);
        dimmingOverlay.setVisibility(View.VISIBLE);

    }

    private void initPopView(View popupView, List<ReceiverVo> phoneList) {
        // Exactly one candidate shows the single-receiver area; several show the multi-receiver
        // area. An empty list leaves the layout's own visibility, but both callers check for a
        // non-empty list first.
        LinearLayout single = popupView.findViewById(R.id.single_user_area);
        LinearLayout multiply = popupView.findViewById(R.id.multiply_users_area);
        if (phoneList.size() == 1) {
            single.setVisibility(View.VISIBLE);
            multiply.setVisibility(View.GONE);
        }
        if (phoneList.size() > 1) {
            single.setVisibility(View.GONE);
            multiply.setVisibility(View.VISIBLE);
        }
    }

    private void initPopEvents(Button tvReceiverNo,  Button tvReceiverYes, Button btnNotTheirs, List<ReceiverVo> phoneList) {
        // 点击事件
        // 关闭弹框
        tvReceiverNo.setOnClickListener(view -> {
            popupWindowManager.close();
            clearReceivers();
        });
        btnNotTheirs.setOnClickListener(view -> {
            popupWindowManager.close();
            clearReceivers();
        });
        tvReceiverYes.setOnClickListener(view -> {
            receiverPhoneViewModel.updateReceiverVo(phoneList.get(0));
            popupWindowManager.close();
            clearReceivers();
        });
    }

    private void clearInfo() {
        // Puts the order state back to the values onCreate starts with and drops the frame, the
        // photo URL and the lookup result. Input fields and the chosen company are left as they
        // are.
        isForce = 0;
        isSearch = 1;
        canInBound = 1;
        isInputBillCode = 0;
        isInputReceiverMobile = 0;
        isCreated = false;
        bitmap = null;
        billPhotoUrl = null;
        billInfoV2 = null;
    }

    private void checkExpressOrder() {
        // Restores the lookup kept in VolatileDataUtil when this screen resumes. An order that was
        // stored but not yet passed to confirmation goes to toConfirmActivity with the current
        // field text. toConfirmActivity then clears both entries.
        if (VolatileDataUtil.getBillInfoV2() != null) {
            billInfoV2 = VolatileDataUtil.getBillInfoV2();
            if (VolatileDataUtil.getExpressOrder() == null) {
                // There is bill info but no order yet, and a box was already picked. That means
                // the order request did not succeed, so when no request is still running the
                // same bill code and mobile are submitted again.
                if (boxType != null && !isOrderRequesting) {
                    // 已选择格口但订单未创建，重新提交订单
                    createOrder(etBillCode.getText().toString(), etReceiverMobile.getText().toString(), true);
                }
            } else {
                ExpressOrder expressOrder = VolatileDataUtil.getExpressOrder();
                String address = activity.getString(R.string.pick_address, expressOrder.getSubDeviceIndex(), expressOrder.getBoxNum());
                toConfirmActivity(etBillCode.getText().toString(), etReceiverMobile.getText().toString(), address, expressOrder);
            }
        }
    }

    private void getSharedConfig() {
        // Sets needShowStationUnreported to false only when a skip time exists and falls on today.
        // For example, a skip stored earlier today suppresses the dialog, while one from yesterday
        // leaves the flag unchanged.
        long skippedAt = sharedPreferenceRepository.getLong(SharedPreferenceRepository.Key.CONFIG_SKIP_UNREPORTED, 0L);
        if (skippedAt > 0 && DateUtil.isSameDay(new Date(DateUtil.current()), new Date(skippedAt))) {
            needShowStationUnreported = false;
        }
    }

    private void clearReceivers() {
        // Empties the list as well as the field, so a reference to the same list held elsewhere
        // also sees it empty.
        if (receivers != null) {
            receivers.clear();
            receivers = null;
        }
    }
}
