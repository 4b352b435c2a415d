/*
 * Each test calls restart() before opening a screen and stop() after it, so every test begins on a
 * fresh GroupsServer. The port, and with it ApiClient's address, stays fixed for the whole JVM.
 */
package com.talteno.activegrouplinks.grouplinks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.GroupsServer;

import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in on a free port of this machine, with ApiClient pointed at it, and a wait
 * that lets the main looper run until a condition holds.
 */
public final class TestBackend {
    private static int port;
    private static GroupsServer server;

    /**
     * Starts a backend holding only the data file's groups. Screen frames, and so animations,
     * then advance only with the test's clock.
     */
    public static void restart() throws IOException {
        ShadowChoreographer.setPaused(true);
        // ApiClient reads BASE_URL once at class load, so the port is chosen only on the first
        // call and reused for every later restart.
        if (port == 0) {
            // Port 0 lets the system pick a free port; the socket is closed right away so that
            // GroupsServer can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("api.base.url", "http://localhost:" + port + "/");
        }
        stop();
        server = new GroupsServer(port);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void addGroup(String name, String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/add_group").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("name=" + URLEncoder.encode(name, "UTF-8") + "&link=" + URLEncoder.encode(link, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request and throws IOException on an error status, so a
        // failed add stops the test.
        connection.getInputStream().close();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 300 rounds of 50 ms looper time plus 10 ms real sleep, which gives the
        // condition 15 s of simulated time before the AssertionError.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
