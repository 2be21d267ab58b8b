/*
 * Stand-in for the cabinet terminal, a device: it answers the app's batch-delivery commands over MQTT.
 */
package com.miribex.courier.host;

import com.google.gson.Gson;
import com.miribex.courier.dto.mqtt.AppResponse;
import com.miribex.courier.dto.mqtt.CmdMessage;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.enums.DoorStatusEnum;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Stand-in for the cabinet terminal, the device at the other end of the app's MQTT link
 * (MqttManager, MqttCallBack and the batch delivery screens). It connects to the broker
 * (BrokerHost) with paho, takes the app's commands on express/app/&lt;deviceNo&gt;/command/request
 * and answers as MqttCallBack reads them: the doors of a sub-cabinet opened on BATCH_DELIVERY, the
 * box a parcel went into once its door is closed (BATCH_BOX_NO) and heartbeats. Which box that is
 * comes from the backend stand-in's cabinet state, through the lookup given to the constructor.
 * Nothing is signed or checked: the app checks no signature of what it receives.
 */
public class CabinetTerminalStandIn implements MqttCallback {

    private final String deviceNo;
    /**
     * (deviceNo, cabinetNo) to the box number and box type of the box the courier's current
     * parcel went into.
     */
    private final BiFunction<String, Integer, Map.Entry<Integer, Integer>> boxLookup;
    private final Gson gson = new Gson();
    private final List<CmdMessage> received = new CopyOnWriteArrayList<>();
    private MqttClient client;
    /**
     * Courier and sub-cabinet of the last BATCH_DELIVERY; the app listens on topics named after
     * both.
     */
    private volatile String courierId;
    private volatile Integer cabinetNo;

    public CabinetTerminalStandIn(String deviceNo, BiFunction<String, Integer, Map.Entry<Integer, Integer>> boxLookup) {
        this.deviceNo = deviceNo;
        this.boxLookup = boxLookup;
    }

    public void connect() throws MqttException {
        client = new MqttClient(BrokerHost.URL, "terminal-" + deviceNo, new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        client.connect(options);
        client.subscribe("express/app/" + deviceNo + "/command/request", 2);
    }

    public void disconnect() throws MqttException {
        client.disconnect();
        client.close();
    }

    /**
     * The courier put the current parcel into a box and closed its door: tells the app which box,
     * as the cabinet reports it.
     */
    public void closeDoor() throws MqttException {
        Map.Entry<Integer, Integer> box = boxLookup.apply(deviceNo, cabinetNo);
        LinkedHashMap<Integer, Integer> boxMap = new LinkedHashMap<>();
        boxMap.put(box.getKey(), box.getValue());
        AppResponse response = response(BusinessEnum.BATCH_BOX_NO);
        response.setBoxMap(boxMap);
        publish("express/terminal/" + courierId + "_" + cabinetNo + "/command/request", response);
    }

    /**
     * The app answers with HEART_BEAT on the request topic.
     */
    public void heartbeat() throws MqttException {
        publish("express/terminal/" + courierId + "_" + cabinetNo + "/command/request", response(BusinessEnum.HEART_BEAT));
    }

    /**
     * The app's messages of one business so far, oldest first.
     */
    public List<CmdMessage> received(BusinessEnum business) {
        return received.stream()
                .filter(it -> Objects.equals(it.getBusinessNo(), business.getCode()))
                .collect(Collectors.toList());
    }

    /**
     * Waits until the app has sent count messages of the business; false after timeoutMillis.
     */
    public boolean await(BusinessEnum business, int count, long timeoutMillis) throws InterruptedException {
        for (long waited = 0; received(business).size() < count; waited += 20) {
            if (waited >= timeoutMillis) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws MqttException {
        CmdMessage cmd = gson.fromJson(message.toString(), CmdMessage.class);
        received.add(cmd);
        // Only BATCH_DELIVERY is answered: the cabinet opens the listed boxes and says so. The
        // other commands (BATCH_ORDER, BATCH_FINISH, BATCH_ERROR_CLOSE, CANCEL_DELIVERY, the
        // heartbeat answer) move doors or show orders on the cabinet and get no answer.
        if (BusinessEnum.BATCH_DELIVERY.getCode().equals(cmd.getBusinessNo())) {
            boolean isSwitch = cmd.getAppUserId().equals(courierId) && !cmd.getCabinetNo().equals(cabinetNo);
            courierId = cmd.getAppUserId();
            cabinetNo = cmd.getCabinetNo();
            AppResponse response = response(isSwitch ? BusinessEnum.BATCH_SWITCH_BOX : BusinessEnum.BATCH_DELIVERY);
            response.setData(DoorStatusEnum.DOOR_OPERATE_SUCCESS.getInfo());
            publish("express/app/" + courierId + "_" + cabinetNo + "/command/request/response", response);
        }
    }

    private AppResponse response(BusinessEnum business) {
        AppResponse response = new AppResponse();
        response.setTimestamp(String.valueOf(System.currentTimeMillis()));
        response.setMsgId(UUID.randomUUID().toString());
        response.setBusinessNo(business.getCode());
        response.setCabinetNo(cabinetNo);
        return response;
    }

    private void publish(String topic, AppResponse response) throws MqttException {
        client.publish(topic, gson.toJson(response).getBytes(), 2, false);
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
