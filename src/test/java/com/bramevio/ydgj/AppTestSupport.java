/*
 * Static helpers that every test builds on: startServer and stopServer frame a test, resetting the
 * click guards and the event bus that would otherwise carry over from the last one. waitUntil is
 * the core wait, stepping the main looper until a condition holds, and the screen helpers
 * (openMain, next, openFromMine) use it to follow started activities and build them with
 * Robolectric. The view helpers find texts and rows, click or tap views, and assert that a view is
 * visible within its window.
 */
package com.bramevio.ydgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.jess.arms.utils.DataHelper;

import java.time.Duration;
import java.util.Arrays;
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
        // Port 0 lets the server take a free port, and baseUrl then reports the one it got.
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
            // Fields are reached by name; a missing or renamed field turns into an
            // IllegalStateException, so the test fails at setup instead of losing clicks.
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
        // The property is cleared before the server stops, so nothing started afterwards is
        // pointed at the stopped server.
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
        // These are the stored keys that hold the saved account.
        DataHelper.SetStringSF(app, "userName", userName);
        DataHelper.SetStringSF(app, "userPwd", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        // A splash that opens anything other than the main screen, such as a login screen, fails
        // here with that screen's class name.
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
        // The 30-second limit is real time; each round sleeps 20 ms so the io threads can work,
        // then moves the looper's clock 100 ms, so app timers run ahead of the wall clock.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Clicks after the click throttle's interval, then lets the main looper run. */
    public static void click(View v) {
        // The looper's clock moves a second first, so a click throttle started by the previous
        // click has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view, through its window; fails unless it is on screen. */
    public static void touch(View v) {
        assertOnScreen(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        // The tap lands on the view's centre in window coordinates, sent as DOWN then UP to the
        // root view as a real touch would be.
        v.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started last, set up: it must be of the given class. */
    public static <T extends Activity> T next(Class<T> cls) throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the given one (or the app, through the activity manager) started, set up. */
    public static <T extends Activity> T next(Class<T> cls, Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The screen's own started activity is used first, and the application's only when the
        // screen started none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen was opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for a list to hold count rows, lays it out and returns the row at position. */
    public static View row(RecyclerView list, int count, int position) throws Exception {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // A fixed 1080 x 8000 px size lays out many rows at once; the returned row must be among
        // those that fit, since rows not laid out have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The one-store clerk's main screen, its Mine tab, then the screen of the given menu entry. */
    public static <T extends Activity> T openFromMine(int menuId, Class<T> cls) throws Exception {
        // The one-store clerk account the server knows.
        MainActivity main = openMain("13800000001", "abc12345");
        // the tabs work once the store is loaded (the Find tab is then shown)
        waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        // A raw click, not click(), so the looper does not advance a second before the tab
        // changes.
        main.findViewById(R.id.rb_mine).performClick();
        waitUntil(() -> main.findViewById(menuId) != null);
        click(main.findViewById(menuId));
        return next(cls, main);
    }

    /**
     * Lets the requests and picture loads still in flight answer within this test: their answers
     * would otherwise reach this test's screens, or be lost with its looper, while the next runs.
     */
    public static void settle() throws InterruptedException {
        // About two seconds of real time, idling the looper after each 100 ms so answers posted
        // back are handled now.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first view under root showing the text (TextView whose text contains it), or null. */
    public static TextView findText(View root, String text) {
        // Matches on contains and searches depth first in child order, so the first match in
        // layout order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Waits up to the 30-second limit for the text to appear anywhere in the screen's views, then
     * returns the view showing it.
     */
    public static TextView waitText(Activity a, String text) throws Exception {
        View root = a.getWindow().getDecorView();
        waitUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The list row (a child of the RecyclerView) holding the text. */
    public static View row(TextView t) {
        View v = t;
        // t must lie inside a RecyclerView; the walk climbs parents until the next parent is the
        // list itself.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Fails unless the view is shown, laid out with a size, and (in part at least) within its window. */
    public static void assertOnScreen(View v) {
        assertNotNull("no such view", v);
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        // getGlobalVisibleRect is false when the view is wholly clipped, and the bottom check
        // fails a view that reaches below its window.
        assertTrue(v + " is not on screen", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && v.getGlobalVisibleRect(r) && r.bottom <= v.getRootView().getHeight());
    }

    /** Scrolls the lists and scroll views holding the view until it is in sight, as a swipe would. */
    public static void scrollTo(View v) {
        // The rectangle is the view's own bounds, and true asks for an immediate scroll without
        // animation.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the server's pictures to show, lays the view's screen out again, then asserts as assertOnScreen. */
    public static void assertOnScreenWithPictures(View v, ImageView... pictures) throws Exception {
        // Glide only sets a GlideDrawable once a picture has loaded; the layout is redone because
        // loaded pictures can change sizes and move the view.
        waitUntil(() -> Arrays.stream(pictures).allMatch(p -> p.getDrawable() instanceof GlideDrawable));
        v.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOnScreen(v);
    }
}
