package com.bramevio.ydgj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.jess.arms.utils.DataHelper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import framework.AppModule;
import standin.server.StandInServer;

/** Starts the server stand-in for a test, points the app at it, and waits for the app's work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the stand-in on a free local port and sets the app's server-address setting to it. */
    public static StandInServer startServer() {
        resetClickGuards();
        StandInServer server = StandInServer.start(0).log(false);
        System.setProperty(AppModule.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * The app's click throttle and ButterKnife's debounce keep their last click in statics, which
     * outlive a test while Robolectric's clock starts again: let the first click of a test through.
     */
    private static void resetClickGuards() {
        try {
            java.lang.reflect.Field last = framework.tools.utils.ClickThrottle.class.getDeclaredField("lastCallTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stops the stand-in. The bus is process-wide and this test's screens are never destroyed: a
     * new bus keeps them from taking the next test's events.
     */
    public static void stopServer(StandInServer server) {
        System.clearProperty(AppModule.SERVER_PROPERTY);
        server.stop();
        try {
            java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app as a saved user would (A1): the splash logs in with the saved account and
     * opens the main screen, which is returned set up.
     */
    public static MainActivity openMain(String userName, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.SetStringSF(app, "userName", userName);
        DataHelper.SetStringSF(app, "userPwd", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        if (!MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("the splash opened " + main.getComponent().getClassName());
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Runs the main looper (its clock included) until the condition holds: the network calls run on
     * Rx's io threads and post their results back to the main looper.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
