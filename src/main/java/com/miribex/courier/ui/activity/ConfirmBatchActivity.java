/*
 * Confirms one batch-delivery order at a station cabinet once the cabinet reports which box
 * received the parcel. Order details arrive as intent extras; a sticky EventBus AppResponse,
 * handled on the main thread while the page is started, supplies the box number and type and
 * triggers confirmation through the view model. When the view model reports confirmation, the bill
 * info is stored in VolatileDataUtil and a signed command message describing the order is
 * published over MQTT before the page closes. The back key opens a finish-delivery dialog whose
 * cancel path leads to a pick-package dialog, and the pick-package door results cancel the
 * interception with a door state. A per-second timer closes the page about 60 seconds after it
 * starts.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.Gson;
import com.miribex.courier.communication.mqtt.MqttManager;
import com.miribex.courier.databinding.ActivityConfirmBatchBinding;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.mqtt.AppResponse;
import com.miribex.courier.dto.mqtt.CmdMessage;
import com.miribex.courier.dto.mqtt.ExpressOrderMessageInfo;
import com.miribex.courier.enums.BoxStateEnum;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.listener.FinishDeliveryListener;
import com.miribex.courier.ui.dialog.EditMobileDialog;
import com.miribex.courier.ui.dialog.FinishDeliveryDialog;
import com.miribex.courier.ui.dialog.PickPackageDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.ConfirmBatchViewModel;
import com.miribex.courier.ui.viewmodel.PickPackageViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmBatchActivity extends AppCompatActivity implements FinishDeliveryListener {
    private Activity activity;
    private Context context;
    private ActivityConfirmBatchBinding binding;
    private MqttManager mqttManager;
    private Timer timer;
    private Integer left;
    /**
     * Box number from the latest box report; null until one arrives and reset on every start.
     */
    private Integer boxNo;
    private Integer boxType;

    private Gson gson;
    private ConfirmBatchViewModel viewModel;
    private PickPackageViewModel pickPackageViewModel;
    private FinishDeliveryDialog finishDeliveryDialog;
    private PickPackageDialog pickPackageDialog;
    private Long stationId;

    private Integer expressId;

    private String deviceNo;
    private Integer cabinetNum;
    private String expressName;
    private String receiverMobile;
    private String billCode;

    /**
     * Mobile entered in the edit dialog; when set, it replaces the original receiver mobile in the
     * message sent to the cabinet.
     */
    private String editMobile;
    private String pickupCode;
    private Integer isInputBillCode;
    private Integer isInputReceiverMobile;
    private String orderNo;
    private Integer smsType;
    private String canInBoundReason;
    private Integer canInBound;
    private BillInfo billInfo;

    private Integer isForce;
    private Integer isSearch;
    private String billPhotoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmBatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ConfirmBatchViewModel.class);
        pickPackageViewModel = new ViewModelProvider(this).get(PickPackageViewModel.class);
        this.gson = new Gson();
        activity = this;
        context = this;
        this.mqttManager = MqttManager.getInstance();
        Intent intent = this.getIntent();
        this.expressId = intent.getIntExtra("expressId", 0);
        this.expressName = intent.getStringExtra("expressCompanyName");
        this.deviceNo = intent.getStringExtra("deviceNo");
        this.cabinetNum = intent.getIntExtra("cabinetNum", 0);
        this.billCode = intent.getStringExtra("billCode");
        this.receiverMobile = intent.getStringExtra("receiverMobile");
        this.billPhotoUrl = intent.getStringExtra("inPhoto");
        this.isForce = intent.getIntExtra("isForce", 0);
        this.isSearch = intent.getIntExtra("isSearch", 0);
        this.isInputBillCode = intent.getIntExtra("isInputBillCode", 0);
        this.isInputReceiverMobile = intent.getIntExtra("isInputReceiverMobile", 0);
        this.stationId = intent.getLongExtra("stationId", 0L);
        this.orderNo = intent.getStringExtra("orderNo");
        this.smsType = intent.getIntExtra("smsType", 0);
        this.canInBoundReason = intent.getStringExtra("canInBoundReason");
        this.canInBound = intent.getIntExtra("canInBound", 0);
        this.pickupCode = intent.getStringExtra("pickupCode");
        this.billInfo = (BillInfo) intent.getSerializableExtra("billInfo");
        Log.i(this.getClass().getName(), "onCreate billInfo: " + this.billInfo);
        binding.tvExpressName.setText(expressName);
        binding.tvBillCode.setText(billCode);
        binding.tvReceiverPhone.setText(receiverMobile);
        this.left = 60;
        startTimer();
        initObserver();
        initClick();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing it makes the next box report count as new even when it names the same box as
        // before, so confirmation is sent again.
        this.boxNo = null;
        // Unregistering first keeps a second register call from failing when the subscriber is
        // already registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解注册之前注册的事件
        }
        // Registering delivers any pending sticky AppResponse to dealMqttInfo at once.
        EventBus.getDefault().register(this); //注册
        // The countdown restarts only if onStop cleared the timer; left is not reset, so it
        // continues from where it stopped.
        if (timer == null) {
            startTimer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//解注册事件
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    // Closes the page once the countdown runs out
    private void startTimer() {
        if (timer == null) {
            this.timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The check comes before the decrement, so with left = 60 the page closes on the
                // 61st run, about 60 seconds after start, and the timer then cancels itself.
                if (left <= 0) {
                    finish();
                    timer.cancel();
                    timer = null;
                }
                left--;
            }
        }, 0, 1000);
    }

    private void initObserver() {
        this.viewModel.getIsLogin().observe(this, isLogin -> {
            if (!isLogin) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }
        });
        this.viewModel.getToastMessage().observe(this, toastMessage -> {
            if (CharSequenceUtil.isNotBlank(toastMessage)) {
                GeneralUtils.showToast(toastMessage);
            }
        });

        this.viewModel.getDialogMessage().observe(this, dialogMessage -> {
            if (CharSequenceUtil.isNotBlank(dialogMessage)) {
                GeneralUtils.showDialog(context, dialogMessage);
            }
        });
        // An opened package door cancels the interception with the door-closed state and closes
        // the page; the not-opened result below sends door-not-closed instead.
        this.pickPackageViewModel.getOpenPackageDoorLiveData().observe(this, isOpen -> {
            GeneralUtils.hideLoadingDialog();
            if (isOpen) {
                viewModel.batchCancelInterception(this.orderNo, BoxStateEnum.DOOR_IS_CLOSE.getType());
                this.finish();
            }
        });
        this.pickPackageViewModel.getNotOpenPackageDoorLiveData().observe(this, isNotOpen -> {
            GeneralUtils.hideLoadingDialog();
            if (isNotOpen) {
                viewModel.batchCancelInterception(this.orderNo, BoxStateEnum.DOOR_NOT_CLOSE.getType());
                this.finish();
            }
        });
        viewModel.getConfirmResult().observe(this, isConfirm -> {
            if (isConfirm) {
                // The bill info is saved and the message sent before billInfo and billCode are
                // cleared, because sendOrder2Terminal reads billCode.
                VolatileDataUtil.setBillInfo(billInfo);
                sendOrder2Terminal();
                billInfo = null;
                billCode = null;
                finish();
            }
        });
        // A cancel clears the bill info, box number and order number kept in VolatileDataUtil,
        // then closes the page.
        viewModel.getCancelResult().observe(this, isCancel -> {
            if (isCancel) {
                GeneralUtils.showToast("已取消");
                VolatileDataUtil.setBillInfo(null);
                VolatileDataUtil.setBoxNo(null);
                VolatileDataUtil.setOrderNo(null);
                this.finish();
            }
        });
        viewModel.getUpdateReceiverMobileResult().observe(this, isUpdate -> {
            if (isUpdate) {
                GeneralUtils.showToast("修改成功");
            }
        });
    }

    private void initClick() {
        binding.back.setOnClickListener(e -> backDialog());
        binding.editReceiverMobile.setOnClickListener(e -> {
            EditMobileDialog dialog = new EditMobileDialog(context);
            // The new mobile is shown, stored in VolatileDataUtil and sent to the server for this
            // order; the toast comes only when the server reports success.
            dialog.setListener(mobile -> {
                this.editMobile = mobile;
                binding.tvReceiverPhone.setText(editMobile);
                VolatileDataUtil.setReceiverMobile(mobile);
                dialog.dismiss();
                viewModel.updateReceiverMobile(this.orderNo, mobile);
            });
            dialog.show();
        });
    }

    public void backDialog() {
        finishDeliveryDialog = new FinishDeliveryDialog(context, this);
        finishDeliveryDialog.show();
    }


    @Override
    public void onBackPressed() {
        this.backDialog();
    }

    public void confirmFinishDelivery() {
        // Confirmation needs bill info with an express id; without it an error dialog is shown and
        // no request is made.
        if (this.billInfo != null && this.billInfo.getExpressId() != null) {
            // Box number and type come from the last box report handled by dealMqttInfo.
            viewModel.confirmExpressOrderForStation(this.orderNo, this.boxNo, this.boxType);
        } else {
            GeneralUtils.showDialog(context, "缺少数据，请重新投递");
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dealMqttInfo(AppResponse appResponse) {
        Log.i(this.getClass().getName(), "dealMqttInfo: " + appResponse);
        // Only the first entry of the box map is used: its key is the box number and its value the
        // box type.
        Map.Entry<Integer, Integer> entry = appResponse.getBoxMap().entrySet().iterator().next();
        // A repeated report for the box already held does not confirm a second time.
        if (!Objects.equals(this.boxNo, entry.getKey())) {
            // The assignment inside the call updates both this field and the value kept in
            // VolatileDataUtil.
            VolatileDataUtil.setBoxNo(this.boxNo = entry.getKey()); // 箱号
            this.boxType = entry.getValue();
            confirmFinishDelivery();
        }
        // Removing the sticky event keeps it from being delivered again when onStart registers
        // next time.
        EventBus.getDefault().removeStickyEvent(appResponse);
    }

    /**
     * Finish-delivery dialog choice: closes that dialog and opens the pick-package dialog, whose
     * results arrive through pickPackageViewModel.
     */
    @Override
    public void cancelDelivery() {
        finishDeliveryDialog.dismiss();
        pickPackageDialog = new PickPackageDialog(context);
        pickPackageDialog.show();
    }

    @Override
    public void continueDelivery() {
        finishDeliveryDialog.dismiss();
    }

    private void sendOrder2Terminal() {
        ExpressOrderMessageInfo info = ExpressOrderMessageInfo.builder()
                .expressName(expressName)
                .expressId(expressId)
                .receiverMobile(editMobile != null ? editMobile : receiverMobile)
                .pickupCode(pickupCode)
                .boxType(boxType)
                .build();
        // Milliseconds since the epoch, as text, used both in the signature and in the message.
        String timestamp = String.valueOf(DateUtil.current());
        String uuid = UUID.randomUUID().toString();
        // sign = md5(timestamp + msgId + businessNo + salt)
        String signStr = timestamp + uuid + BusinessEnum.BATCH_ORDER.getCode() + "<SIGN_SALT>";
        // md5Hex gives a 32-character hex digest; the same timestamp, msgId and business number
        // used in the hash are set on the message below.
        String sign = DigestUtil.md5Hex(signStr);
        CmdMessage message = new CmdMessage();
        message.setSign(sign);
        message.setMsgId(uuid);
        message.setTimestamp(timestamp);
        message.setBusinessNo(BusinessEnum.BATCH_ORDER.getCode());
        message.setCabinetNo(this.cabinetNum);
        message.setBoxNo(this.boxNo);
        // A courier must already be stored in VolatileDataUtil, since its id is read here without
        // a null check.
        message.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
        message.setOrderNo(this.orderNo);
        message.setBillNo(this.billCode);
        message.setOrderInfo(info);
        String messageStr = gson.toJson(message);
        // The whole command is serialised to JSON with Gson and published to the MQTT manager's
        // request topic.
        this.mqttManager.publishMessage(this.mqttManager.getRequestTopic(), messageStr);
    }


}
