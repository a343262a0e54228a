package com.homework.fw.gfz;

import android.os.Looper;

import com.homework.fw.gfz.https.Urls;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.CompositionServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until a condition holds, and points the app at a composition server of its
 * own on a free port.
 */
public class TestUtil {

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue("condition not met in 5 s", met);
    }

    public static HttpServer startServer() throws IOException {
        HttpServer server = CompositionServer.start(0, Paths.get("stubs/server/compositions.json"));
        Urls.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }
}
