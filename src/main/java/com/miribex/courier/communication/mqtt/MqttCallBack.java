/*
 * A Paho callback that MqttManager attaches to each client it creates. A lost connection is handed
 * to MqttManager.scheduleReconnect. Every arriving payload is parsed as a JSON AppResponse and
 * dispatched by its business number: heartbeats are answered with a signed CmdMessage on the
 * request topic, batch results are sent out through EventBus, and other codes are only logged.
 */
package com.miribex.courier.communication.mqtt;

import android.util.Log;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.Gson;
import com.miribex.courier.dto.mqtt.AppResponse;
import com.miribex.courier.dto.mqtt.CmdMessage;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MqttCallBack implements MqttCallback {

    private static final Logger log = LoggerFactory.getLogger(MqttCallBack.class);
    private static final String TAG = "MqttCallBack";
    /**
     * Uses the shared singleton, so replies and reconnects act on the same client and topics that
     * connect() set up.
     */
    private final MqttManager mqttManager = MqttManager.getInstance();

    @Override
    public void connectionLost(Throwable throwable) {
        mqttManager.scheduleReconnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        Log.i(TAG, "messageArrived: " + mqttMessage.toString());
        Gson gson = new Gson();
        // MqttMessage.toString() gives the payload decoded as a string, and that string is what
        // Gson parses.
        AppResponse response = gson.fromJson(mqttMessage.toString(), AppResponse.class);
        Integer businessNo = response.getBusinessNo();
        BusinessEnum businessEnum = BusinessEnum.getByCode(businessNo);
        switch (businessEnum) {
            case HEART_BEAT:
                // 收到心跳消息
                Log.i(TAG, "messageArrived: 收到心跳");
                String timestamp = String.valueOf(DateUtil.current());
                String msgId = UUID.randomUUID().toString();
                // The sign is the MD5 hex of timestamp, msgId, the heartbeat code and the salt,
                // joined in that order. The same timestamp and msgId strings must therefore be the
                // ones set on the message below. The timestamp is the current time in
                // milliseconds.
                String sign = DigestUtil.md5Hex(timestamp + msgId + BusinessEnum.HEART_BEAT.getCode() + "YOUR_SIGN_SALT");
                CmdMessage message = new CmdMessage();
                // Needs a logged-in courier, because getCourier() is dereferenced directly.
                message.setAppUserId(VolatileDataUtil.getCourier().getId().toString());
                message.setMsgId(msgId);
                message.setTimestamp(timestamp);
                message.setSign(sign);
                message.setBusinessNo(BusinessEnum.HEART_BEAT.getCode());
                // Echoes the cabinet number carried by the incoming heartbeat back in the reply.
                message.setCabinetNo(response.getCabinetNo());
                String cmdMessage = gson.toJson(message);
                // The reply goes to express/app/<deviceNo>/command/request, which connect() built
                // from the device number.
                mqttManager.publishMessage(mqttManager.getRequestTopic(), cmdMessage);
                break;
            case BATCH_BOX_NO:
                Log.i(TAG, "批量投递格口号返回消息");
                // postSticky keeps this response on the bus, so a subscriber that registers later
                // still receives the last one.
                EventBus.getDefault().postSticky(response);
                break;
            case BATCH_SWITCH_BOX:
            case BATCH_DELIVERY:
                // Only the data part is posted, and not sticky, so only subscribers registered at
                // this moment get it.
                EventBus.getDefault().post(response.getData());
                break;
            default:
                log.info("普通消息: " + businessNo);
                break;
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
    }
}
