/*
 * Lets a courier pick a cabinet or box on a device and start delivery. The screen lists the
 * device's cabinets from the view model; a batch delivery locks the cells of the chosen cabinet
 * through the view model, then sends a signed open command over MQTT, and a string event on
 * EventBus decides what happens next. The cabinet, box and type selection lives in
 * VisibleDeliveryViewModel and is shared by the click handlers and the scan and batch buttons,
 * while canDelivery blocks repeat batch requests. Data is refetched on every resume, the MQTT
 * foreground service runs from create until back navigation, and EventBus registration spans
 * onStart to onStop.
 */
package com.miribex.courier.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.Gson;
import com.miribex.courier.CourierApplication;
import com.miribex.courier.communication.mqtt.ForegroundService;
import com.miribex.courier.communication.mqtt.MqttManager;
import com.miribex.courier.databinding.ActivityVisibleDeliveryBinding;
import com.miribex.courier.dto.http.response.DeviceBoxCabinetVo;
import com.miribex.courier.dto.http.response.DeviceInfoVo;
import com.miribex.courier.dto.http.response.VisibleDeviceBoxVo;
import com.miribex.courier.dto.mqtt.CmdMessage;
import com.miribex.courier.enums.BoxStatusEnum;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.enums.DoorStatusEnum;
import com.miribex.courier.listener.OnBoxClickListener;
import com.miribex.courier.listener.OnCabinetClickListener;
import com.miribex.courier.ui.adapter.VisibleCabinetAdapter;
import com.miribex.courier.ui.dialog.ExpressInfoDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.ExpressInfoViewModel;
import com.miribex.courier.ui.viewmodel.VisibleDeliveryViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisibleDeliveryActivity extends AppCompatActivity implements OnCabinetClickListener, OnBoxClickListener {

    private ActivityVisibleDeliveryBinding binding;
    private VisibleDeliveryViewModel viewModel;
    private ExpressInfoViewModel expressInfoViewModel;
    private Context context;
    private VisibleCabinetAdapter adapter;
    private Gson gson;
    private String deviceNo;
    private Long stationId;
    /**
     * Guard for the batch button: it is set false when a lock request goes out, and set true again
     * when locked boxes arrive or the screen resumes.
     */
    private boolean canDelivery = true;
    private ExpressInfoDialog expressInfoDialog;

    /**
     * Devices returned with the batch cell info; only the first entry's subsidiary list is read.
     */
    private List<DeviceInfoVo> deviceInfoVosList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout using ViewBinding
        binding = ActivityVisibleDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The service is started here and stopped only by back navigation, so it keeps running
        // while the scan and batch screens are open on top.
        startService();

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(VisibleDeliveryViewModel.class);
        expressInfoViewModel = new ViewModelProvider(this).get(ExpressInfoViewModel.class);
        context = this;
        gson = new Gson();

        Intent intent = getIntent();
        deviceNo = intent.getStringExtra("deviceNo");
        // A missing extra gives a station id of 0, and that value is still passed to the view
        // model calls below.
        stationId = intent.getLongExtra("stationId", 0L);
        Log.i(getClass().getName(), "VisibleDeliveryActivity stationId: " + stationId);

        initAdapter();
        initObservers();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fetches run on every resume, so returning from the scan or batch screen shows fresh
        // cell states. The adapter highlight is cleared, but the view model's selection is left as
        // it is.
        initDeviceData();
        canDelivery = true;
        viewModel.batchExpressInGetCellInfo(stationId);
        // Reset the selected cabinet and box in the adapter
        adapter.setSelectedCabinetNo(null);
        adapter.setSelectedBoxName(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Drop any existing registration before registering again
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        stopService();
        super.onBackPressed(); // Call super to handle normal back operation
    }

    private void startService() {
        Intent serviceIntent = new Intent(CourierApplication.getContext(), ForegroundService.class);
        startService(serviceIntent);
    }

    private void stopService() {
        Intent serviceIntent = new Intent(CourierApplication.getContext(), ForegroundService.class);
        stopService(serviceIntent);
    }

    private void initDeviceData() {
        // Fetch the cell details of the device by its device number
        viewModel.getSmartBoxCellDetail(deviceNo);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Cabinets sit side by side in a horizontally scrolling list, and this activity receives
        // both cabinet and box clicks.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VisibleCabinetAdapter();
        adapter.setListener(this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initObservers() {
        viewModel.getIsLogin().observe(this, isLogin -> {
            if (!isLogin) {
                Intent loginIntent = new Intent(context, LoginActivity.class);
                // Clearing the task removes this screen and everything beneath it, so back from
                // the login screen cannot return here.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(loginIntent);
            }
        });

        viewModel.getToastMessage().observe(this, toastMessage -> {
            if (ObjectUtil.isNotEmpty(toastMessage)) {
                GeneralUtils.showToast(toastMessage);
            }
        });

        viewModel.getDialogMessage().observe(this, dialogMessage -> {
            if (ObjectUtil.isNotEmpty(dialogMessage)) {
                GeneralUtils.showDialog(context, dialogMessage);
            }
        });

        viewModel.getSmartBoxCellDetail().observe(this, smartBoxCellDetailVo -> {
            // A null or empty detail list leaves the adapter showing its previous data and only
            // raises a toast.
            if (smartBoxCellDetailVo != null && !smartBoxCellDetailVo.isEmpty()) {
                adapter.updateList(smartBoxCellDetailVo);
            } else {
                GeneralUtils.showToast("未获取到设备格口信息");
            }
        });

        viewModel.getCellInfo().observe(this, batchExpressCellInfoVo -> {
            deviceInfoVosList = batchExpressCellInfoVo.getDeviceInfoVos();
            // The first device's subsidiary list is stored in VolatileDataUtil; this line expects
            // at least one device in the response.
            VolatileDataUtil.setSubsidiaryInfoVoList(deviceInfoVosList.get(0).getSubsidiaryInfoVoList());
            Log.i(getClass().getName(), "batchExpressCellInfoVo: " + batchExpressCellInfoVo);
        });


        viewModel.getDeviceBoxVos().observe(this, deviceBoxVos -> {
            // The batch guard is released before the MQTT connection or send is attempted, so a
            // failed connection still lets the courier try again.
            canDelivery = true;

            Integer cabinetNo = viewModel.getCabinetNo().getValue();

            List<Integer> lockBoxes = new ArrayList<>();
            List<Long> boxIds = new ArrayList<>();

            // For example, two returned boxes numbered 3 and 7 with ids 11 and 12 give lockBoxes
            // [3, 7] and boxIds [11, 12], kept in matching order.
            for (VisibleDeviceBoxVo box : deviceBoxVos) {
                lockBoxes.add(box.getBoxNum());
                boxIds.add(box.getId());
            }

            VolatileDataUtil.setLockBoxes(lockBoxes);
            VolatileDataUtil.setBoxIds(boxIds);
            VolatileDataUtil.getUseBoxes().set(0);

            ForegroundService mqttService = ForegroundService.getInstance();

            // The connection is opened for this device and cabinet only when it is not already
            // connected. If that fails, the loading dialog is closed and no command is sent.
            if (!mqttService.isConnected()) {
                if (!mqttService.startMqtt(deviceNo, cabinetNo)) {
                    GeneralUtils.hideLoadingDialog();
                    GeneralUtils.showToast("无法连接mqtt服务器");
                    return;
                }
                mqttService.subscribe();
            }

            for (Integer boxNum : lockBoxes) {
                Log.i(getClass().getName(), "boxId" + boxNum);
            }

            String timestamp = String.valueOf(DateUtil.current());
            String msgId = UUID.randomUUID().toString();
            // The signature is the MD5 hex of the timestamp, message id, business code and a fixed
            // key, joined in that order. The random message id makes each signature differ even
            // within the same millisecond.
            String sign = DigestUtil.md5Hex(timestamp + msgId + BusinessEnum.BATCH_DELIVERY.getCode() + "SIGN_SECRET_PLACEHOLDER");

            CmdMessage cmdMessage = new CmdMessage();
            cmdMessage.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
            cmdMessage.setMsgId(msgId);
            cmdMessage.setTimestamp(timestamp);
            cmdMessage.setSign(sign);
            cmdMessage.setBusinessNo(BusinessEnum.BATCH_DELIVERY.getCode());
            cmdMessage.setLockBoxes(lockBoxes);
            cmdMessage.setCabinetNo(cabinetNo);

            String msgString = gson.toJson(cmdMessage);

            // Nothing waits for a reply here; dealMessage hides the loading dialog, shown by the
            // batch button, when a string event arrives.
            mqttService.publishMessage(MqttManager.getInstance().getRequestTopic(), msgString);
        });

        expressInfoViewModel.getOpenDoorResult().observe(this, openDoorResult -> {
            if (openDoorResult) {
                // The dialog is dismissed only while it is showing, and only the one from the
                // latest occupied-box tap.
                if (expressInfoDialog.isShowing()) {
                    expressInfoDialog.dismiss();
                }
            }
        });
    }


    private void initEvents() {
        binding.back.setOnClickListener(v -> back());

        binding.batchDelivery.setOnClickListener(v -> {

            // The batch needs only a cabinet, and tapping a FREE box also sets its cabinet, so
            // either kind of selection passes.
            if (canDelivery) {
                Integer cabinetNo = viewModel.getCabinetNo().getValue();
                if (cabinetNo == null) {
                    GeneralUtils.showDialog(this, "请选择副柜");
                    return;
                }
                // The guard is set before the request, so a second tap while the loading dialog is
                // up only shows a toast.
                canDelivery = false;
                GeneralUtils.showLoadingDialog(this, "开箱中...");
                lockBox();
            } else {
                GeneralUtils.showToast("请不要重复点击");
            }
        });

        binding.scanDelivery.setOnClickListener(v -> {
            Integer cabinetNo = viewModel.getCabinetNo().getValue();
            Integer boxNo = viewModel.getBoxNo().getValue();
            // Scanning needs a specific box, so both numbers must be set and positive; a cabinet
            // tap alone clears the box and fails this check.
            if (cabinetNo == null || boxNo == null || cabinetNo <= 0 || boxNo <= 0) {
                GeneralUtils.showDialog(this, "请选择格口进行扫描");
            } else {
                Intent intent = new Intent(context, VisibleScanActivity.class);
                intent.putExtra("deviceNo", deviceNo);
                intent.putExtra("stationId", stationId);
                intent.putExtra("cabinetNo", viewModel.getCabinetNo().getValue());
                intent.putExtra("boxNo", viewModel.getBoxNo().getValue());
                intent.putExtra("boxType", viewModel.getBoxType().getValue());
                startActivity(intent);
                // The selection is cleared after launching, so coming back requires a fresh
                // choice.
                clearOldInfo();
            }
        });
    }

    private void back() {
        stopService();
        finish();
    }

    @Override
    public void onCabinetClick(Integer cabinetNo) {
        // Choosing a cabinet wipes any box choice in both the view model and the adapter, then
        // highlights only the cabinet.
        clearOldInfo();
        viewModel.updateCabinetNo(cabinetNo);
        adapter.setSelectedCabinetNo(cabinetNo);
        adapter.setSelectedBoxName(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBoxClick(DeviceBoxCabinetVo deviceBoxCabinetVo) {
        clearOldInfo(); // 更新 ViewModel

        // A box tap always removes the cabinet highlight, even when a free box sets the view
        // model's cabinet.
        adapter.setSelectedCabinetNo(null);

        // A FREE box becomes the selection for scanning or batch. Any other status leaves nothing
        // selected and shows that box's bill code, receiver mobile and in-time in a new dialog.
        if (Objects.equals(deviceBoxCabinetVo.getBoxStatus(), BoxStatusEnum.FREE.getCode())) {
            viewModel.updateCabinetNo(deviceBoxCabinetVo.getCabinetNum());
            viewModel.updateBoxNo(deviceBoxCabinetVo.getBoxNum());
            viewModel.updateBoxType(deviceBoxCabinetVo.getBoxType());
            viewModel.updateDeviceBoxCabinetVo(deviceBoxCabinetVo);
            // 设置选中的箱门名称
             adapter.setSelectedBoxName(deviceBoxCabinetVo.getBoxName());
        } else {
            // 如果箱门不是 FREE，清除选中的箱门名称
            adapter.setSelectedBoxName(null);

            expressInfoViewModel.updateBillCode(deviceBoxCabinetVo.getBillCode());
            expressInfoViewModel.updateReceiverMobile(deviceBoxCabinetVo.getReceiverMobile());
            expressInfoViewModel.updateDeliveryTime(deviceBoxCabinetVo.getInTime());

            expressInfoDialog = new ExpressInfoDialog(context);
            expressInfoDialog.updateData(deviceNo, deviceBoxCabinetVo.getCabinetNum(), deviceBoxCabinetVo.getBoxNum());
            expressInfoDialog.show();
        }

        adapter.notifyDataSetChanged();
    }

    private void clearOldInfo() {
        viewModel.updateCabinetNo(null);
        viewModel.updateBoxNo(null);
        viewModel.updateBoxType(null);
    }

    /**
     * Locks cells for the currently selected cabinet; the batch button has already checked that a
     * cabinet is selected.
     */
    private void lockBox() {
        // Lock the cells of the selected cabinet
        viewModel.batchExpressInLockCell(deviceNo, viewModel.getCabinetNo().getValue(), stationId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealMessage(String msg) {
        // The loading dialog is hidden for any string event. Only the door-success text opens the
        // batch screen with the selected cabinet; anything else shows an error toast.
        GeneralUtils.hideLoadingDialog();
        if (CharSequenceUtil.equals(msg, DoorStatusEnum.DOOR_OPERATE_SUCCESS.getInfo())) {
            Intent intent = new Intent(this, VisibleBatchActivity.class);
            intent.putExtra("deviceNo", deviceNo);
            intent.putExtra("cabinetNum", viewModel.getCabinetNo().getValue()); // 获取 cabinetNo 的值
            intent.putExtra("stationId", stationId);
            startActivity(intent);
        } else {
            GeneralUtils.showToast("开箱异常");
        }
    }
}
