/*
 * An Android service that stays in the foreground behind a low-importance notification to keep the
 * MQTT connection alive. It exposes MqttManager operations to the app through a static instance,
 * which is set in onCreate and cleared in onDestroy. onStartCommand builds the notification, and
 * that is also where the mqttManager field is first assigned. For that reason startMqtt,
 * isConnected and stopMqtt need the service to have been started first, while the other forwarding
 * methods do nothing while the field is null.
 */
package com.miribex.courier.communication.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.miribex.courier.R;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForegroundService extends Service {

    private static final Logger log = LoggerFactory.getLogger(ForegroundService.class);
    private static ForegroundService instance;

    /**
     * Returns null before onCreate and after onDestroy, so callers must check the result.
     */
    public static ForegroundService getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disconnect also cancels any running reconnect timer, so no reconnect is attempted after
        // the service is gone.
        if (Objects.nonNull(mqttManager)) {
            mqttManager.disconnect();
        }
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 34 a foreground service type has to be passed, and it must be one declared for
        // this service in the manifest, or startForeground throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, buildNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // START_STICKY asks the system to recreate the service after killing it, and it may then
        // pass a null intent.
        return START_STICKY;
    }

    private MqttManager mqttManager;
    private static final int NOTIFICATION_ID = 1;

    private Notification buildNotification() {
        // Side effect: this is the only place the mqttManager field gets set, so it happens on
        // every start command.
        mqttManager = MqttManager.getInstance();
        return createNotification();
    }

    private Notification createNotification() {
        // Notification channels exist only from API 26. Creating the same channel id again on
        // later starts does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "mqtt_channel", "MQTT Service",
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(serviceChannel);
            }
        }
        log.info("创建通知");
        // The channel id given to the builder must match the one created above for the
        // notification to show on API 26 and later.
        return new NotificationCompat.Builder(this, "mqtt_channel")
                .setContentTitle("派小橙快递员")
                .setContentText("快递员正在运行中")
                .setSmallIcon(R.drawable.logo)
                .build();
    }

    /**
     * Needs onStartCommand to have run first, or mqttManager is null here. initUrl must come
     * before connect because connect hands url to the client.
     */
    public boolean startMqtt(String deviceNo, Integer cabinetNo) {
        mqttManager.initUrl();
        mqttManager.initOption();
        return mqttManager.connect(deviceNo, cabinetNo);
    }

    public void subscribe() {
        if (Objects.nonNull(mqttManager)) {
            mqttManager.subscribe();
        }
    }

    public void unsubscribe() {
        if (Objects.nonNull(mqttManager)) {
            mqttManager.unsubscribe();
        }
    }

    public void resetSubscribe(Integer cabinetNo) {
        if (Objects.nonNull(mqttManager)) {
            mqttManager.resetSubscribe(cabinetNo);
        }
    }

    public void publishMessage(String message) {
        if (Objects.nonNull(mqttManager)) {
            mqttManager.publishMessage(message);
        }
    }

    /**
     * Publishes to the given topic instead of the stored request topic.
     */
    public void publishMessage(String topic, String message) {
        if (Objects.nonNull(mqttManager)) {
            mqttManager.publishMessage(topic, message);
        }
    }

    /**
     * Same precondition as startMqtt: this throws if the service was never started.
     */
    public boolean isConnected() {
        return mqttManager.isConnected();
    }

    public void stopMqtt() {
        mqttManager.disconnect();
    }
}
