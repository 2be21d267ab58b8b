/*
 * Runs a camera delivery screen for one cabinet compartment. Scanned barcodes are filtered, and
 * the chosen code fills the bill-code field and starts a bill-info query. That answer fills the
 * receiver mobile and express company and may open dialogs. On confirm, the typed values are
 * compared with hidden copies to flag manual edits, and any captured frame is scaled,
 * WebP-compressed and uploaded; the photo-URL observer then creates the order, or the order is
 * created directly when there is no frame. The result code picks the next step: the confirmation
 * screen, a door-choice dialog, recycle or tip dialogs, or a customer-list dialog that can
 * resubmit. Image analysis pauses on each scan and resumes only where a flow is cleared or
 * cancelled.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.R;
import com.miribex.courier.databinding.ActivityVisibleScanBinding;
import com.miribex.courier.dto.http.request.ExpressOrderReq;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.CreateExpressOrderVo;
import com.miribex.courier.dto.http.response.DisableCustomerVo;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.listener.CancelContinueDeliveryListener;
import com.miribex.courier.listener.DeliveryChooseListener;
import com.miribex.courier.listener.IsForceListener;
import com.miribex.courier.listener.MessageTipsListener;
import com.miribex.courier.listener.NoReceiverMobileListener;
import com.miribex.courier.listener.NotInBoundListener;
import com.miribex.courier.listener.PopupWindowListener;
import com.miribex.courier.listener.StationNotReportedListener;
import com.miribex.courier.ui.PopupWindowRecyclerAdapter;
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
import com.miribex.courier.ui.viewmodel.VisibleScanViewModel;
import com.miribex.courier.utils.FixedResolutionCameraConfig;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PopupWindowManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also acts as the listener for the force, not-in-bound and no-receiver dialogs, which receive
 * this instance through the ocr field, and for the company popup.
 */
public class VisibleScanActivity extends BarcodeCameraScanActivity implements IsForceListener, NotInBoundListener, NoReceiverMobileListener, PopupWindowListener {
    /**
     * Latest bill-info answer, read by createOrder for the cannot-in-bound reason and SMS type. It
     * is null until a query returns and again after the clear-bill button; while null, focusing
     * the mobile field queries again.
     */
    private BillInfo billInfo;
    private IsForceDialog isForceDialog;
    private NoReceiverDialog noReceiverDialog;
    private CheckBillCodeDialog checkBillCodeDialog;
    private NotInBoundDialog notInBoundDialog;
    private MessageTipsDialog messageTipsDialog;
    private DisableCustomerDialog disableCustomerDialog;
    private RecyclePackageDialog recyclePackageDialog;
    private StationNotReportedDialog stationNotReportedDialog;
    /**
     * Kept in a field so its own listener callbacks can dismiss it.
     */
    DeliveryChooseDialog deliveryChooseDialog;
    private boolean isFlashlightOn = false;

    protected PopupWindowManager popupWindowManager;
    private List<Company> list;
    private String deviceNo;
    private Context context;
    private Long stationId;
    private Integer cabinetNo;
    private Integer boxNo;
    private Integer boxType;
    /**
     * This and isInputReceiverMobile are sent as 0 or 1: 1 means the submitted value differs from
     * the hidden copy written by a scan or query, that is, it was typed.
     */
    private Integer isInputBillCode;
    /**
     * This and isForce are derived as 0 or 1 from each bill-info answer and sent unchanged in the
     * order request.
     */
    private Integer canInBound;
    private Integer isForce;
    private Integer isInputReceiverMobile;
    /**
     * Company id. It stays null until bill info gives a positive id with a name, or the user picks
     * from the popup, and createOrder stops with a toast while it is null.
     */
    private Integer expressId;
    /**
     * Index of the selected company name in list, used to scroll the popup. -1 means no match has
     * been found yet, and a failed search keeps the previous value.
     */
    private Integer lastPosition = -1;
    private String selectedExpressName;
    private VisibleScanActivity ocr;
    /**
     * Submission guard. confirmButton sets it true and does nothing while it is already true.
     * Failed checks and onResume set it false, and each order result sets it to whether the code
     * was 200.
     */
    private Boolean isCreated;
    /**
     * Set to 1 on every resume and passed through to each order request.
     */
    private Integer isSearch;
    private Activity activity;
    /**
     * Counter for uploaded frame names. It starts at 1 and goes up only when a frame is actually
     * present.
     */
    private Integer frameNumber = 1;

    ActivityVisibleScanBinding binding;
    VisibleScanViewModel viewModel;

    /**
     * Kept from initCameraScan so later steps can pause and resume detection with setAnalyzeImage.
     */
    private CameraScan<List<Barcode>> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view tree already present under the root id instead of inflating a new one, so
        // it must come after super.onCreate.
        binding = ActivityVisibleScanBinding.bind(findViewById(R.id.rl_root));
        viewModel = new ViewModelProvider(this).get(VisibleScanViewModel.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ocr = this;
        context = this;
        activity = this;
        Intent intent = getIntent();
        deviceNo = intent.getStringExtra("deviceNo");
        // Missing extras fall back to 0, and deviceNo to null.
        stationId = intent.getLongExtra("stationId", 0);
        cabinetNo = intent.getIntExtra("cabinetNo", 0);
        boxNo = intent.getIntExtra("boxNo", 0);
        boxType = intent.getIntExtra("boxType", 0);
        // Label built from the two numbers: cabinet 3 and box 12 give "3号柜12格口".
        binding.loginDeviceNo.setText(cabinetNo + "号柜" + boxNo + "格口");
        list = new ArrayList<>();
        // The reply is appended to list by the company-list observer; the popup shows whatever has
        // arrived by the time it is opened.
        viewModel.queryExpressCompany();
        initObservers();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the submission guard so a return to this screen allows a new confirm.
        isCreated = false;
        isSearch = 1;

    }

    @Override
    public int getPreviewViewId() {
        return R.id.preview_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visible_scan;
    }

    @Override
    public void initCameraScan(CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        this.cameraScan = cameraScan;
        cameraScan.setCameraConfig(new FixedResolutionCameraConfig());
        // Beep stays on but the library vibration is off, since onScanResultCallback vibrates by
        // hand through vibrate().
        cameraScan.setPlayBeep(true).setVibrate(false);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Vibrates on every callback, even when every barcode is filtered out below.
        vibrate();
        // Stops further results while this one is handled. Every flow that ends (cancel, clear,
        // error dialog confirm) has to turn analysis back on, or the camera stays idle.
        cameraScan.setAnalyzeImage(false);
        List<Barcode> barcodes = result.getResult();
        List<Barcode> filteredBarcodes = new ArrayList<>();
        Set<String> seenValues = new HashSet<>();
        // Keeps only barcodes of an accepted format with a non-blank value of 8 to 25 characters,
        // and only the first of any repeated value. Two reads of "1234567890" plus a 5-character
        // code leave one barcode.
        for (Barcode barcode : barcodes) {
            String displayValue = barcode.getDisplayValue();
            if (!GeneralUtils.isBarcodeFormat(barcode.getFormat()) || !isLengthValid(displayValue) || seenValues.contains(displayValue)) {
                continue;
            }
            seenValues.add(displayValue);
            filteredBarcodes.add(barcode);
        }
        // Nothing usable in this frame, so detection resumes and waits for the next one.
        if (filteredBarcodes.isEmpty()) {
            cameraScan.setAnalyzeImage(true);
            return;
        }
        // Several different codes: the user picks one in a dialog, and analysis stays paused until
        // the pick goes through analyzeScanCode.
        if (filteredBarcodes.size() > 1) {
            checkBillCodeDialog = new CheckBillCodeDialog(this, filteredBarcodes, selectedBarcode -> {
                checkBillCodeDialog.dismiss();
                analyzeScanCode(result, selectedBarcode);
            });
            checkBillCodeDialog.show();
        } else {
            analyzeScanCode(result, filteredBarcodes.get(0));
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Both bounds are inclusive: lengths 8 and 25 pass, 7 and 26 fail.
     */
    private boolean isLengthValid(String barCode) {
        if (CharSequenceUtil.isBlank(barCode)) return false;
        return barCode.length() >= 8 && barCode.length() <= 25;
    }

    /**
     * Checks the format again; a non-matching pick only resumes analysis. The analyzed frame is
     * stored in the view model so it can be uploaded on confirm.
     */
    private void analyzeScanCode(AnalyzeResult<List<Barcode>> result, Barcode selectedBarcode) {
        if (GeneralUtils.isBarcodeFormat(selectedBarcode.getFormat())) {
            String displayValue = selectedBarcode.getDisplayValue();
            saveBitmap(result.getBitmap());
            // The visible field is set before its hidden copy. At that moment the bill-code
            // watcher still sees the old hidden value, so a new code clears both mobile fields;
            // the query then fills them again for this bill.
            runOnUiThread(() -> {
                binding.etBillCode.setText(displayValue);
                binding.hiddenEtBillCode.setText(displayValue);
                viewModel.queryBillInfo(displayValue, stationId, deviceNo);
            });
        } else {
            cameraScan.setAnalyzeImage(true);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        viewModel.updateBitmap(bitmap);
    }

    /**
     * Checks that both fields are non-blank. A mobile containing an asterisk, such as a masked
     * number from the query, skips the phone format check. Each failure clears the guard so the
     * button works again.
     */
    private void confirmButton() {
        if (!isCreated) {
            isCreated = true;
            String billCode = binding.etBillCode.getText().toString();
            String receiverMobile = binding.etReceiverMobile.getText().toString();
            if (CharSequenceUtil.isBlank(billCode)) {
                GeneralUtils.showToast("信息输入不完整");
                isCreated = false;
            } else if (CharSequenceUtil.isBlank(receiverMobile)) {
                GeneralUtils.showToast("信息输入不完整");
                isCreated = false;
            } else if (!receiverMobile.contains("*") && !GeneralUtils.isValidPhoneNumber(receiverMobile.trim())) {
                GeneralUtils.showToast("输入手机号不完整");
                isCreated = false;
            } else {
                GeneralUtils.showLoadingDialog(context, "请稍等...");
                // A typed bill code no longer matches the scanned frame, so the frame and photo
                // URL are dropped. saveBitmapToService then finds no bitmap and creates the order
                // directly, without a photo.
                if (binding.hiddenEtBillCode.getText().toString().equals(billCode)) {
                    isInputBillCode = 0;
                } else {
                    isInputBillCode = 1;
                    viewModel.updateBitmap(null);
                    viewModel.updateBillPhotoUrl(null);
                }
                if (binding.hiddenEtReceiverMobile.getText().toString().equals(receiverMobile)) {
                    isInputReceiverMobile = 0;
                } else {
                    isInputReceiverMobile = 1;
                }
                saveFrameToService(billCode, receiverMobile);
            }
        }
    }

    /**
     * With a frame, the name is the formatted timestamp followed by Frame_ and the counter:
     * frameNumber 3 gives a name ending "Frame_3.jpg". With no frame, filename stays null and no
     * upload happens.
     */
    public void saveFrameToService(String billCode, String receiverMobile) {
        Bitmap currentFrame = viewModel.getBitmapValue().getValue();
        String filename = null;
        if (ObjectUtil.isNotNull(currentFrame)) {
            String currentDateTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            filename = currentDateTime + "Frame_" + frameNumber + ".jpg";
            frameNumber++;
        }
        saveBitmapToService(currentFrame, filename, billCode, receiverMobile);
    }

    /**
     * Halves both sides (1280x720 becomes 640x360), encodes WebP at quality 80 and uploads it as
     * form part "file". The order is not created here: the photo-URL observer does that once the
     * upload reports a URL.
     */
    private void saveBitmapToService(Bitmap bitmap, String filename, String billCode, String receiverMobile) {
        if (ObjectUtil.isNotNull(bitmap) && CharSequenceUtil.isNotBlank(filename)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            float compressionRatio = 50; // 压缩比例，值在 0 到 100 之间，越小压缩比例越高
            int targetWidth = (int) (bitmap.getWidth() * (compressionRatio / 100));
            int targetHeight = (int) (bitmap.getHeight() * (compressionRatio / 100));
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            // 使用WebP格式压缩Bitmap
            bitmap.compress(Bitmap.CompressFormat.WEBP, 80, bos);

            // 获取压缩后的字节数组
            byte[] bitmapData = bos.toByteArray();
            MediaType mediaType = MediaType.parse("image/webp");
            RequestBody requestBody = RequestBody.create(mediaType, bitmapData);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename, requestBody);
            viewModel.uploadExpressPhoto(part);
        } else {
            // No frame or name: the order is created right away, without a photo.
            switchActivity(billCode, receiverMobile);
        }
    }

    /**
     * Always asks for the disabled-customer check; only the customer dialog's continue path
     * resubmits with false.
     */
    public void switchActivity(String billCode, String receiverMobile) {
        createOrder(billCode, receiverMobile, true);
    }

    /**
     * These checks reject null only; blank text was already refused in confirmButton. Each
     * rejection hides the loading dialog and clears the guard.
     */
    private void createOrder(String billCode, String receiverMobile, Boolean isDisableCustomer) {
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
        if (ObjectUtil.isNull(expressId)) {
            GeneralUtils.showToast("快递公司不能为空！");
            GeneralUtils.hideLoadingDialog();
            isCreated = false;
            return;
        }
        GeneralUtils.showLoadingDialog(context, "请稍后...");
        ExpressOrderReq expressOrderReq = new ExpressOrderReq();
        expressOrderReq.setExpressCompanyId(expressId);
        expressOrderReq.setBillCode(billCode);
        expressOrderReq.setIsInputBillCode(isInputBillCode);
        expressOrderReq.setCanInBound(canInBound);
        expressOrderReq.setCannotInBoundReason(billInfo.getCannotInBoundReason());
        expressOrderReq.setIsForce(isForce);
        expressOrderReq.setReceiverMobile(receiverMobile);
        expressOrderReq.setIsInputReceiverMobile(isInputReceiverMobile);
        expressOrderReq.setStationId(stationId);
        expressOrderReq.setDeviceNo(deviceNo);
        expressOrderReq.setSmsType(billInfo.getSmsType());
        expressOrderReq.setBoxType(boxType);
        // May be null when no frame was uploaded or after a typed bill code cleared it.
        expressOrderReq.setInPhoto(viewModel.getBillPhotoUrl().getValue());
        expressOrderReq.setIsSearch(isSearch);
        expressOrderReq.setCabinetNum(cabinetNo);
        expressOrderReq.setBoxNum(boxNo);
        expressOrderReq.setIsDisableCustomer(isDisableCustomer);
        viewModel.createVisualizationExpressOrder(expressOrderReq);
    }

    private void initObservers() {
        viewModel.getIsLogin().observe(this, isLogin -> {
            if (!isLogin) {
                Intent intent = new Intent(this.context, LoginActivity.class);
                // Starts login in a fresh task, clearing the current back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        viewModel.getToastMessage().observe(this, s -> {
            if (CharSequenceUtil.isNotBlank(s)) {
                GeneralUtils.showToast(s);
            }
        });
        viewModel.getDialogMessage().observe(this, s -> {
            if (CharSequenceUtil.isNotBlank(s)) {
                GeneralUtils.showDialog(this.context, s);
            }
        });
        // A non-empty URL means the upload finished. The fields are read at that moment, so the
        // order uses the current text. Clearing the URL with null does not trigger an order.
        viewModel.getBillPhotoUrl().observe(this, photoUrl -> {
            if (StrUtil.isNotEmpty(photoUrl)) {
                String billCode = binding.etBillCode.getText().toString();
                String receiverMobile = binding.etReceiverMobile.getText().toString();
                switchActivity(billCode, receiverMobile);
            }
        });
        viewModel.getBillInfo().observe(this, it -> {
            this.billInfo = it;
            // canInBound is 1 or 0. isForce is 1 only when in-bound is refused and force is set:
            // refused with force gives 0 and 1, allowed gives 1 and 0.
            this.canInBound = it.getCanInBound() ? 1 : 0;
            this.isForce = !it.getCanInBound() && it.getForce() ? 1 : 0;
            if (CharSequenceUtil.isNotBlank(it.getPhoneNumber())) {
                // Writing the hidden copy too marks the number as not typed unless the user later
                // edits it.
                binding.etReceiverMobile.setText(it.getPhoneNumber());
                binding.hiddenEtReceiverMobile.setText(it.getPhoneNumber());
            }
            // The company is replaced only by a positive id with a name; otherwise the user's
            // earlier choice stays.
            if (it.getExpressId() > 0 && CharSequenceUtil.isNotBlank(it.getExpressName())) {
                this.expressId = it.getExpressId();
                this.selectedExpressName = it.getExpressName();
                binding.expressName.setText(this.selectedExpressName);
            }
            // The no-receiver dialog can show together with one of the in-bound dialogs below.
            if (CharSequenceUtil.isBlank(it.getPhoneNumber())) {
                noReceiverDialog = new NoReceiverDialog(this.context, this.ocr);
                noReceiverDialog.show();
            }
            if (!it.getCanInBound()) {
                // This reason text opens only the station dialog and returns, skipping both force
                // dialogs.
                if (Objects.equals(it.getCannotInBoundReason(), "站点未报备")) {
                    handleStationNotReported();
                    return;
                }
                if (it.getForce()) {
                    notInBoundDialog = new NotInBoundDialog(this.context, it.getCannotInBoundReason(), this.ocr);
                    notInBoundDialog.show();
                }
                if (!it.getForce()) {
                    isForceDialog = new IsForceDialog(this.context, it.getCannotInBoundReason(), this.ocr);
                    isForceDialog.show();
                }
            }
        });
        viewModel.getExpressOrderResult().observe(this, createExpressOrderVoResult -> {
            // Any code other than 200 re-arms confirm so the user can submit again.
            this.isCreated = createExpressOrderVoResult.getCode() == 200;
            switch (createExpressOrderVoResult.getCode()) {
                case 200:
                    // The fields are read before clearInput empties them.
                    String billCode = binding.etBillCode.getText().toString();
                    String receiverMobile = binding.etReceiverMobile.getText().toString();
                    clearInput();
                    if (ObjectUtil.isNotNull(createExpressOrderVoResult.getData())) {
                        CreateExpressOrderVo data = createExpressOrderVoResult.getData();
                        // The address text comes from the pick_address string resource filled with
                        // the sub-device index and box number. toConfirmActivity then leaves this
                        // screen.
                        String boxAddress = activity.getString(R.string.pick_address, data.getSubDeviceIndex(), data.getBoxNum());
                        toConfirmActivity(billCode, receiverMobile, boxAddress, data);
                    }
                    break;
                // Asks whether the compartment door opened. If yes, the confirmation screen opens
                // with this data. If no, the interception is cancelled with the door-not-closed
                // type, and its result observer clears the inputs and resumes scanning.
                case 1176:
                    CreateExpressOrderVo data = createExpressOrderVoResult.getData();
                    if (data != null) {
                        String boxAddress = activity.getString(R.string.pick_address, data.getSubDeviceIndex(), data.getBoxNum());
                        // The bill code is read now, while the mobile is read inside the callback
                        // just before clearInput empties it.
                        deliveryChooseDialog = new DeliveryChooseDialog(context, boxAddress, binding.etBillCode.getText().toString(), data.getOrderNo(), new DeliveryChooseListener() {
                            @Override
                            public void doorAlreadyOpen(String boxAddress, String billCode, String orderNo) {
                                deliveryChooseDialog.dismiss();
                                String mobile = binding.etReceiverMobile.getText().toString();
                                clearInput();
                                toConfirmActivity(billCode, mobile, boxAddress, data);
                            }

                            @Override
                            public void doorNotOpen(String orderNo) {
                                deliveryChooseDialog.dismiss();
                                // 取消拦截
                                viewModel.cancelInterception(orderNo, BoxStateEnum.DOOR_NOT_CLOSE.getType());
                            }
                        });
                        deliveryChooseDialog.show();
                    } else {
                        // Without order data, the message is shown and scanning resumes at once.
                        GeneralUtils.showDialog(context, activity, createExpressOrderVoResult.getMsg());
                        clearInput();
                        cameraScan.setAnalyzeImage(true);
                    }
                    break;
                // Analysis stays paused here; nothing in this branch turns it back on.
                case 2006:
                    clearInput();
                    recyclePackageDialog = new RecyclePackageDialog(this.context, activity, createExpressOrderVoResult.getMsg(), this.deviceNo);
                    recyclePackageDialog.show();
                    break;
                case 2007:
                case 2009:
                    clearInput();
                    GeneralUtils.showToast(createExpressOrderVoResult.getMsg());
                    // Clears again and resumes scanning only when no tracked dialog is showing.
                    CancelNoMobileDelivery();
                    break;
                case 2014:
                    // Opens the customer-list dialog; a null list returns without showing
                    // anything.
                    handleDisableCustomerVos(createExpressOrderVoResult.getData().getDisableCustomerVos());
                    break;
                default:
                    // Inputs are cleared and scanning resumes only when the tip dialog's confirm
                    // button is pressed.
                    messageTipsDialog = new MessageTipsDialog(this.context, activity, createExpressOrderVoResult.getMsg());
                    messageTipsDialog.setListener(new MessageTipsListener() {
                        @Override
                        public void confirmBtn() {
                            clearInput();
                            cameraScan.setAnalyzeImage(true);
                        }
                    });
                    messageTipsDialog.show();
                    break;
            }
        });
        // Only a successful cancel clears the inputs and resumes; on failure, analysis stays
        // paused.
        viewModel.getCancelInterceptionResult().observe(this, cancelled -> {
            if (cancelled) {
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }
        });
        // Each emitted batch is appended to the list that the company popup shows.
        viewModel.getCompanyListResult().observe(this, it -> this.list.addAll(it));
    }

    private void handleStationNotReported() {
        // Only the cancel action clears and resumes; the continue and no-info callbacks do nothing
        // here.
        this.stationNotReportedDialog = new StationNotReportedDialog(this.context, new StationNotReportedListener() {
            @Override
            public void handleCancelDelivery() {
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }

            @Override
            public void handleContinueDelivery() {
            }

            @Override
            public void handleNoInfo() {
            }
        });
        this.stationNotReportedDialog.show();
    }

    /**
     * Empties both visible fields and their hidden copies and drops the frame and photo URL.
     * billInfo and the company are kept, and callers decide whether to resume analysis.
     */
    public void clearInput() {
        binding.etBillCode.setText("");
        binding.hiddenEtBillCode.setText("");
        binding.etReceiverMobile.setText("");
        binding.hiddenEtReceiverMobile.setText("");
        viewModel.updateBitmap(null);
        viewModel.updateBillPhotoUrl(null);
    }

    private void initEvents() {
        binding.etBillCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // During clearInput the text is empty, so only the clear icon is hidden and
                // nothing else changes.
                if (s.toString().trim().isEmpty()) {
                    binding.clearBillNo.setVisibility(View.GONE);
                } else {
                    binding.clearBillNo.setVisibility(View.VISIBLE);
                    // A bill code that differs from the scanned copy, whether typed or newly
                    // scanned, empties the mobile fields so an older receiver is not sent with a
                    // different bill.
                    if (!CharSequenceUtil.equals(binding.hiddenEtBillCode.getText().toString(), s.toString())) {
                        binding.etReceiverMobile.setText("");
                        binding.hiddenEtReceiverMobile.setText("");
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.etReceiverMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    binding.clearMobile.setVisibility(View.GONE);
                } else {
                    binding.clearMobile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // With no bill info yet, such as after typing a code or pressing clear, focusing the
        // mobile field queries using the bill-code text as it is.
        binding.etReceiverMobile.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && billInfo == null) {
                viewModel.queryBillInfo(binding.etBillCode.getText().toString(), stationId, deviceNo);
            }
        });

        binding.back.setOnClickListener(it -> this.finish());
        binding.llFlashLight.setOnClickListener(it -> switchFlashlight());
        binding.expressName.setOnClickListener(it -> {
            // Finds the current company's index so the popup can scroll to it; without a match,
            // lastPosition keeps its old value.
            for (int i = 0; i < this.list.size(); i++) {
                if (CharSequenceUtil.equals(this.list.get(i).getName(), this.selectedExpressName)) {
                    this.lastPosition = i;
                    break;
                }
            }
            showPopupWindowBottom(binding.expressName, this.list, this.selectedExpressName);
        });
        // Unlike clearInput, this also drops billInfo, so the next mobile focus queries again.
        // Scanning resumes only if no tracked dialog is open.
        binding.clearBillNo.setOnClickListener(it -> {
            this.billInfo = null;
            viewModel.updateBitmap(null);
            viewModel.updateBillPhotoUrl(null);
            binding.etBillCode.setText("");
            binding.hiddenEtBillCode.setText("");
            binding.etReceiverMobile.setText("");
            binding.hiddenEtReceiverMobile.setText("");
            cameraScan.setAnalyzeImage(!this.dialogIsShowing());
        });
        binding.confirmDelivery.setOnClickListener(it -> confirmButton());

    }

    @Override
    public void onItemSelected(String selectedItem) {

    }

    /**
     * Does nothing until initCameraScan has run. The icon and torch switch together, and the flag
     * flips only after both changes.
     */
    private void switchFlashlight() {
        if (cameraScan != null) {
            if (isFlashlightOn) {
                binding.ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_close);
                getCameraScan().enableTorch(false);
            } else {
                binding.ivFlashLight.setImageResource(R.drawable.arrow_flash_lighting_open);
                getCameraScan().enableTorch(true);
            }
            isFlashlightOn = !isFlashlightOn;
        }
    }

    protected void showPopupWindowBottom(View view, List<Company> list, String selectedString) {
        //获取view
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_common_main, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.popup_window);
        View dimmingOverlay = contentView.findViewById(R.id.dimming_overlay);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list takes 30% of the full display height: 2000 px gives a 600 px popup.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int popupHeight = (int) (screenHeight * 0.3);
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        lp.height = popupHeight;
        recyclerView.setLayoutParams(lp);
        // Picking a row sets the shown name, expressId and selectedExpressName, then closes the
        // popup.
        PopupWindowRecyclerAdapter adapter = new PopupWindowRecyclerAdapter(this, list, selectedString, it -> {
            binding.expressName.setText(it.getName());
            this.expressId = it.getId();
            this.selectedExpressName = it.getName();
            popupWindowManager.close();
        });
        recyclerView.setAdapter(adapter);
        if (lastPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastPosition);
        }
        // The shared manager is re-initialised with this new content each time the popup opens.
        popupWindowManager = PopupWindowManager.getInstance().init(contentView);
        popupWindowManager.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 显示遮罩
        dimmingOverlay.setVisibility(View.VISIBLE);

        // Tapping the dim area outside the list closes the popup.
        dimmingOverlay.setOnClickListener(v -> popupWindowManager.close());
    }

    /**
     * Checks every dialog this screen keeps in a field; fields never assigned are null and
     * skipped.
     */
    private Boolean dialogIsShowing() {
        Dialog[] dialogs = {checkBillCodeDialog, disableCustomerDialog, isForceDialog, noReceiverDialog, notInBoundDialog, recyclePackageDialog, messageTipsDialog, stationNotReportedDialog, deliveryChooseDialog};
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declining the forced delivery clears the inputs and resumes scanning even if another dialog
     * is open.
     */
    @Override
    public void cancelForceDelivery() {
        clearInput();
        cameraScan.setAnalyzeImage(true);
    }

    @Override
    public void confirmForceDelivery() {

    }

    @Override
    public void ContinueDelivery() {

    }

    /**
     * Both cancel paths resume scanning only when no tracked dialog is still showing, so detection
     * cannot start behind an open dialog.
     */
    @Override
    public void CancelNoMobileDelivery() {
        clearInput();
        cameraScan.setAnalyzeImage(!this.dialogIsShowing());
    }

    @Override
    public void CancelDelivery() {
        clearInput();
        cameraScan.setAnalyzeImage(!this.dialogIsShowing());
    }

    @Override
    public void confirmNoMobileDelivery() {

    }

    /**
     * On cancel, clears and resumes. On continue, submits again with isDisableCustomer false,
     * which createOrder passes on to the request.
     */
    private void handleDisableCustomerVos(List<DisableCustomerVo> disableCustomerVos) {
        if (ObjectUtil.isNull(disableCustomerVos)) {
            return;
        }
        disableCustomerDialog = new DisableCustomerDialog(context, disableCustomerVos, new CancelContinueDeliveryListener() {
            @Override
            public void handleCancelDelivery() {
                clearInput();
                cameraScan.setAnalyzeImage(true);
            }

            @Override
            public void handleContinueDelivery() {
                // 获取最新单号和收件人手机号, 用户可能修改过这两个数据, 以editText的为准
                String billCode = binding.etBillCode.getText().toString();
                String receiverMobile = binding.etReceiverMobile.getText().toString();
                createOrder(billCode, receiverMobile, false);
            }
        });
        disableCustomerDialog.show();
    }

    /**
     * Sends the company name, bill, receiver, station, cabinet and order details to the
     * confirmation screen. It then drops the frame and photo URL and finishes, so this screen is
     * gone from the back stack.
     */
    final void toConfirmActivity(String billCode, String receiverMobile, String boxAddress, CreateExpressOrderVo data) {
        GeneralUtils.hideLoadingDialog();
        Intent intent = new Intent(this, ConfirmActivity.class);
        intent.putExtra("expressCompanyName", this.selectedExpressName);
        intent.putExtra("billCode", billCode);
        intent.putExtra("receiverMobile", receiverMobile);
        intent.putExtra("stationId", this.stationId);
        intent.putExtra("deviceNo", this.deviceNo);
        intent.putExtra("boxType", this.boxType);
        intent.putExtra("boxAddress", boxAddress);
        intent.putExtra("orderNo", data.getOrderNo());
        intent.putExtra("cabinetNum", data.getSubDeviceIndex());
        intent.putExtra("boxNum", data.getBoxNum());
        startActivity(intent);
        this.viewModel.updateBitmap(null);
        this.viewModel.updateBillPhotoUrl(null);
        this.finish();
    }


}
