/*
 * Checks a cold start: each test gets its own StandInServer from AppTestSupport, started before it
 * and stopped after it. The splash screen is built through its whole lifecycle and must hand over
 * to the login screen, then finish itself.
 */
package com.bramevio.ydgj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /** A1 with no saved user: the splash checks the version list, then opens the login screen. */
    @Test
    public void launchWithoutSavedUserOpensLogin() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        final ShadowActivity shadow = shadowOf(splash.get());

        // The splash starts its next screen only after the server has answered, so the test polls
        // until an intent is queued instead of reading it at once.
        AppTestSupport.waitUntil(() -> shadow.peekNextStartedActivity() != null);

        Intent next = shadow.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing being true shows that the splash closed itself after it started the login
        // screen.
        assertEquals(true, splash.get().isFinishing());
    }
}
