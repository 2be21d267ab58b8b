/*
 * An MQTT broker on this machine (embedded moquette) for the app's cabinet link, in place of the real broker.
 */
package com.miribex.courier.host;

import io.moquette.broker.Server;

import java.io.IOException;

/**
 * Stand-in for the MQTT broker the app connects to (communication/mqtt/MqttManager): an embedded
 * moquette broker on 127.0.0.1:11883, the address surefire gives as courier.mqtt.url. It keeps
 * nothing on disk and accepts any user and password, so the login the app sends is accepted.
 * One broker per class loader (tests in the same Robolectric sandbox share it): start() does
 * nothing while it runs.
 */
public final class BrokerHost {

    public static final String URL = System.getProperty("courier.mqtt.url", "tcp://127.0.0.1:11883");

    private static Server server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new Server().withConfig()
                    .host("127.0.0.1")
                    .port(java.net.URI.create(URL).getPort())
                    .disablePersistence()
                    .disableTelemetry()
                    .startServer();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }
}
