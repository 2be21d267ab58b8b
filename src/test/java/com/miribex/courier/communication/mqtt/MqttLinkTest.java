package com.miribex.courier.communication.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.dto.mqtt.AppResponse;
import com.miribex.courier.enums.BusinessEnum;
import com.miribex.courier.host.BrokerHost;
import com.miribex.courier.host.CabinetTerminalStandIn;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's MQTT link reaches the broker and the cabinet terminal stand-in in the test JVM. */
@RunWith(RobolectricTestRunner.class)
public class MqttLinkTest {
    @Test
    public void terminalAndAppTalk() throws Exception {
        BrokerHost.start();
        CabinetTerminalStandIn terminal = new CabinetTerminalStandIn("D01", (d, c) -> Map.entry(5, 2));
        terminal.connect();
        VolatileDataUtil.setCourier(Courier.builder().id(42L).build());
        MqttManager manager = MqttManager.getInstance();
        manager.initUrl();
        assertTrue(manager.connect("D01", 3));
        manager.subscribe();
        manager.publishMessage("{\"businessNo\":1002,\"appUserId\":\"42\",\"cabinetNo\":3,\"lockBoxes\":[5]}");
        assertTrue(terminal.await(BusinessEnum.BATCH_DELIVERY, 1, 5000));
        terminal.closeDoor();
        terminal.heartbeat();
        assertTrue(terminal.await(BusinessEnum.HEART_BEAT, 1, 5000));
        AppResponse box = EventBus.getDefault().getStickyEvent(AppResponse.class);
        assertEquals(Integer.valueOf(2), box.getBoxMap().get(5));
        manager.disconnect();
        terminal.disconnect();
    }
}
