package com.bramevio.ydgj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import framework.AppModule;
import standin.server.StandInServer;

/** Starts the server stand-in for a test, points the app at it, and waits for the app's work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the stand-in on a free local port and sets the app's server-address setting to it. */
    public static StandInServer startServer() {
        StandInServer server = StandInServer.start(0).log(false);
        System.setProperty(AppModule.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    public static void stopServer(StandInServer server) {
        System.clearProperty(AppModule.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper (its clock included) until the condition holds: the network calls run on
     * Rx's io threads and post their results back to the main looper.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
