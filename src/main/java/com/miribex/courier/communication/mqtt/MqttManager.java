/*
 * Owns the single Paho MQTT client used by the app and the topic names built around the device and
 * the courier's cabinet. The expected call order is initUrl, then connect (which runs initOption
 * and builds the topics), then subscribe. Publish, subscribe and unsubscribe are skipped while no
 * client is connected. Topics come from templates whose '+' is replaced: the request and
 * terminal-response topics by the device number, and the subscribed response and terminal-request
 * topics by courierCabinetKey, "<courierId>_<cabinetNo>". A lost connection starts a Timer, stored
 * in a field shared with cancelTimer and disconnect, that retries every 2 seconds and resubscribes
 * once connected.
 */
package com.miribex.courier.communication.mqtt;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.CourierApplication;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {

    private static final String TAG = "MqttManager";

    /**
     * QoS 2, exactly-once delivery, is used for every subscribe and publish in this class.
     */
    private final Integer Qos = 2;

    private MqttClient client;
    private MqttConnectOptions options;
    private String url;
    private String clientId;
    private String deviceNo;
    private String courierCabinetKey;
    private Integer cabinetNo;

    /**
     * Non-null while a reconnect loop is running. scheduleReconnect checks it so a second loop is
     * never started alongside the first.
     */
    private Timer timer;

    private String requestTopic;
    private String responseTopic;
    private String terminalRequestTopic;
    private String terminalRequestResponseTopic;

    /**
     * Each '+' is replaced with a concrete id rather than used as a wildcard. For example, device
     * "D01" gives express/app/D01/command/request.
     */
    private String MQTT_EXPRESS_APP_COMMAND_REQUEST = "express/app/+/command/request";
    private String MQTT_EXPRESS_APP_COMMAND_REQUEST_RESPONSE = "express/app/+/command/request/response";
    private String MQTT_EXPRESS_TERMINAL_COMMAND_REQUEST = "express/terminal/+/command/request";
    private String MQTT_EXPRESS_TERMINAL_COMMAND_REQUEST_RESPONSE = "express/terminal/+/command/request/response";

    public void setRequestTopic(final String requestTopic) {
        this.requestTopic = requestTopic;
    }

    public String getRequestTopic() {
        return requestTopic;
    }

    public void setTerminalRequestResponseTopic(final String terminalRequestResponseTopic) {
        this.terminalRequestResponseTopic = terminalRequestResponseTopic;
    }

    public String getTerminalRequestResponseTopic() {
        return terminalRequestResponseTopic;
    }

    public void setResponseTopic(final String responseTopic) {
        this.responseTopic = responseTopic;
    }

    public String getResponseTopic() {
        return responseTopic;
    }

    public void setTerminalRequestTopic(final String terminalRequestTopic) {
        this.terminalRequestTopic = terminalRequestTopic;
    }

    public String getTerminalRequestTopic() {
        return terminalRequestTopic;
    }

    public String getCourierCabinetKey() {
        return courierCabinetKey;
    }

    /**
     * The JVM initializes the holder class once, on the first getInstance() call, so exactly one
     * MqttManager is created without explicit locking.
     */
    private static final class InstanceHolder {
        static final MqttManager instance = new MqttManager();
    }

    public static MqttManager getInstance() {
        return InstanceHolder.instance;
    }

    public void initUrl() {
        // Must run before connect, because url is passed to the MqttClient constructor there.
        url = System.getProperty("courier.mqtt.url", "ssl://mqtt.broker.example:2883");
    }

    public void initOption() {
        options = new MqttConnectOptions();
        options.setUserName(System.getProperty("courier.mqtt.user", "client"));
        options.setPassword(System.getProperty("courier.mqtt.password", "YOUR_MQTT_PASSWORD").toCharArray());
        // With a clean session the broker drops subscriptions when the client disconnects, which
        // is why the reconnect task subscribes again once connected.
        options.setCleanSession(true);
        // Connection timeout and keep-alive interval are both in seconds: 20 and 15.
        options.setConnectionTimeout(20);
        options.setKeepAliveInterval(15);
        // Paho's own reconnect runs alongside the timer in scheduleReconnect().
        options.setAutomaticReconnect(true);
    }

    public boolean connect(String deviceNo, Integer cabinetNo) {
        // Both values are stored before anything can fail, so the reconnect timer can call connect
        // again with the same arguments.
        this.deviceNo = deviceNo;
        this.cabinetNo = cabinetNo;
        try {
            // Without a logged-in courier no client id or topic key can be built, so the method
            // returns false before creating a client.
            if (ObjectUtil.isNull(VolatileDataUtil.getCourier())) return false;
            PackageManager pm = CourierApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(CourierApplication.getInstance().getPackageName(), 0);
            String appVersionName = packageInfo.versionName;
            // For example, courier id 42 and cabinet 3 give "42_3". setSubscribeTopic below
            // recomputes the same value.
            courierCabinetKey = VolatileDataUtil.getCourier().getId().toString() + "_" + cabinetNo.toString();
            // For example, app version 1.2.0 and courier 42 give "courier-1.2.0-42".
            clientId = "courier-" + appVersionName + "-" + VolatileDataUtil.getCourier().getId().toString();
            this.initOption();
            setSubscribeTopic(cabinetNo);
            requestTopic = MQTT_EXPRESS_APP_COMMAND_REQUEST.replace("+", deviceNo);
            terminalRequestResponseTopic = MQTT_EXPRESS_TERMINAL_COMMAND_REQUEST_RESPONSE.replace("+", deviceNo);
            Log.i(TAG, "connect client: " + courierCabinetKey);
            // MemoryPersistence keeps in-flight QoS 2 state only in memory, so it does not survive
            // a process restart.
            client = new MqttClient(url, clientId, new MemoryPersistence());
            // The callback is set before connecting so that no early message or connection loss is
            // missed.
            client.setCallback(new MqttCallBack());
            // MqttClient.connect blocks until the connection succeeds or fails. Subscribing is not
            // done here, so the caller must call subscribe afterwards.
            client.connect(options);
            return client.isConnected();
        } catch (MqttException e) {
            Log.e(TAG, "connect MqttException: ", e);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "connect PackageManager.NameNotFoundException: ", e);
            return false;
        }
    }

    public void disconnect() {
        try {
            // The timer is cancelled first so its task cannot reopen a connection after this
            // explicit disconnect.
            if (Objects.nonNull(timer)) {
                timer.cancel();
                timer = null;
            }
            if (Objects.nonNull(client) && client.isConnected()) {
                client.disconnect();
            }
        } catch (MqttException e) {
            Log.e(TAG, "client disconnect: ", e);
        }
    }

    public void subscribe() {
        try {
            if (Objects.nonNull(client) && client.isConnected()) {
                Log.i(TAG, "subscribe topic: " + responseTopic);
                Log.i(TAG, "subscribe topic: " + terminalRequestTopic);
                client.subscribe(responseTopic, Qos);
                client.subscribe(terminalRequestTopic, Qos);
            }
        } catch (MqttException e) {
            Log.e(TAG, "subscribe: ", e);
        }
    }

    public void unsubscribe() {
        try {
            if (Objects.nonNull(client) && client.isConnected()) {
                client.unsubscribe(responseTopic);
                client.unsubscribe(terminalRequestTopic);
            }
        } catch (MqttException e) {
            Log.e(TAG, "unsubscribe: ", e);
        }
    }

    /**
     * Order matters: the old topics are unsubscribed before setSubscribeTopic overwrites their
     * names, then the new ones are subscribed.
     */
    public void resetSubscribe(Integer cabinetNo) {
        this.unsubscribe();
        setSubscribeTopic(cabinetNo);
        this.subscribe();
    }

    /**
     * For courier 42 and cabinet 3 this gives express/app/42_3/command/request/response and
     * express/terminal/42_3/command/request.
     */
    private void setSubscribeTopic(Integer cabinetNo) {
        courierCabinetKey = VolatileDataUtil.getCourier().getId().toString() + "_" + cabinetNo.toString();
        responseTopic = MQTT_EXPRESS_APP_COMMAND_REQUEST_RESPONSE.replace("+", courierCabinetKey);
        terminalRequestTopic = MQTT_EXPRESS_TERMINAL_COMMAND_REQUEST.replace("+", courierCabinetKey);
        Log.i(TAG, "setSubscribeTopic responseTopic: " + responseTopic);
        Log.i(TAG, "setSubscribeTopic terminalRequestTopic: " + terminalRequestTopic);
    }

    public void publishMessage(String message) {
        try {
            if (Objects.nonNull(client) && client.isConnected()) {
                Log.i(TAG, "publishMessage: " + message);
                Log.i(TAG, "topic: " + requestTopic);
                Log.i(TAG, "Qos: " + Qos);
                // The message is published to requestTopic and is not retained by the broker.
                client.publish(requestTopic, message.getBytes(), Qos, false);
            }
        } catch (MqttPersistenceException e) {
            Log.e(TAG, "publishMessage MqttPersistenceException: ", e);
        } catch (MqttException e) {
            Log.e(TAG, "publishMessage MqttException: ", e);
        }
    }

    public void publishMessage(String topic, String message) {
        try {
            if (Objects.nonNull(client) && client.isConnected()) {
                Log.i(TAG, "publishMessage: " + message);
                Log.i(TAG, "topic: " + requestTopic);
                Log.i(TAG, "publishMessage: " + Qos);
                client.publish(topic, message.getBytes(), Qos, false);
            }
        } catch (MqttPersistenceException e) {
            Log.e(TAG, "publishMessage MqttPersistenceException: ", e);
        } catch (MqttException e) {
            Log.e(TAG, "publishMessage MqttException: ", e);
        }
    }

    public boolean isConnected() {
        return Objects.nonNull(client) && client.isConnected();
    }

    /**
     * Called from MqttCallBack.connectionLost. While a timer already exists, further calls only
     * log.
     */
    public void scheduleReconnect() {
        Log.i(TAG, "reconnected: mqtt重连");
        if (Objects.isNull(timer)) {
            Log.i(TAG, "reconnected timer: null");
            subscribe();
            timer = new Timer();
            // The task first runs 2 seconds after scheduling and then every 2 seconds. If the
            // client is disconnected it calls reconnect(). Once connected, it resubscribes and
            // stops the timer. If there is no client yet, it runs a full connect with the stored
            // device and cabinet numbers.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (Objects.nonNull(client)) {
                            if (!client.isConnected()) {
                                client.reconnect();
                            } else {
                                subscribe();
                                cancelTimer();
                            }
                        } else {
                            connect(deviceNo, cabinetNo);
                        }
                    } catch (MqttException e) {
                        // A failed attempt is only logged, and the next tick tries again.
                        Log.e(TAG, "reconnect run: ", e);
                    }
                }
            }, 2000, 2000);
        } else {
            Log.i(TAG, "reconnected timer: not null");
        }
    }

    /**
     * The field is cleared as well as the timer cancelled, so a later connection loss can start a
     * new timer.
     */
    private void cancelTimer() {
        if (ObjectUtil.isNotNull(timer)) {
            timer.cancel();
            timer = null;
        }
    }

}
