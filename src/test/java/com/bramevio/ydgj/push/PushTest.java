/*
 * Drives the app's push handling end to end under Robolectric, against a local test server that is
 * started before each test and stopped after it. A tapped push is built as a JSON "body" extra for
 * PushActivity. It is then followed through the splash, login or main screen to the screen it
 * names. Pushes for a running app go to the push agent as custom messages. Each test checks which
 * activity starts next, what that screen shows, or the toast asking the user to switch store, and
 * that nothing else was started.
 */
package com.bramevio.ydgj.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.app.PushActivity;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import framework.AppModule;
import standin.server.StandInServer;

/** A tapped push (M1), a push while the app runs (M2), the way back to login (M4). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Prefix of the toast shown when a push belongs to another store; the tests append the store
     * name they expect, such as the second name of a names list.
     */
    private static final String SWITCH_STORE = "请到\"我的\"里面切换药店到";
    private StandInServer server;

    @Before
    public void setUp() {
        // A fresh server per test, so data the app changes in one test does not reach the next.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /** Push extras as the sender attaches them: key, value, key, value ... */
    private static Map<String, String> extras(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Pairs consecutive arguments: extras("a","1","b","2") gives {a=1, b=2}. An odd count
        // makes kv[i + 1] run past the end and throw, a repeated key keeps its last value, and no
        // arguments give an empty map.
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Intent next(Activity from) throws Exception {
        // Starts may follow a server reply, so this polls with peek, which leaves the intent
        // queued. The get below then takes it off, so a later call sees the next start and not
        // this one.
        AppTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        // Assumes the view with that id is a TextView; any other view type throws
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void saveUser(String user, String pwd) {
        // Stores the credentials in the app's shared preferences under "userName" and "userPwd".
        // Tests that call this expect the push to reach the main screen directly, while the test
        // without saved credentials lands on login.
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "userName", user);
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "userPwd", pwd);
    }

    /** The user taps a push: the push activity hands it on to the splash screen. */
    private static SplashActivity tapPush(Map<String, String> extras) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("display_type", "notification");
        body.put("extra", extras);
        // The body nests the extras under "extra" with display type "notification". This is the
        // shape PushActivity receives from a tapped notification, and the test expects it to start
        // SplashActivity next.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .putExtra("body", new Gson().toJson(body));
        return AppTestSupport.next(SplashActivity.class, Robolectric.buildActivity(PushActivity.class, tap).setup().get());
    }

    private static Map<String, String> order1001() {
        // Order push 1001 for store 101; the order screen it leads to must show order number
        // 20261201100001.
        return extras("pushType", "order", "drugstoreId", "101", "drugstoreName", "康宁大药房(中山路店)", "pushId", "1001");
    }

    private static OrderDetailActivity showsOrder1001(Activity from) throws Exception {
        OrderDetailActivity detail = AppTestSupport.next(OrderDetailActivity.class, from);
        // The order number arrives from the server after the screen is created, so it is polled
        // until non-empty before it is compared.
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_order_number).length() > 0);
        assertEquals("20261201100001", text(detail, R.id.tv_order_number));
        return detail;
    }

    /** M1: a push tapped with no saved user opens its order once the user has logged in. */
    @Test
    public void tappedOrderPushOpensTheOrderAfterLogin() throws Exception {
        // Granted before anything starts, so this run goes ahead with location and phone-state
        // permissions already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // No user is saved in this test, so the splash is expected to pass the tapped push on to
        // the login screen.
        LoginActivity login = AppTestSupport.next(LoginActivity.class, tapPush(order1001()));
        ((EditText) login.findViewById(R.id.et_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_userPwd)).setText("abc12345");
        // Committing the login must carry the pending push through to the main screen, which then
        // opens order 1001.
        login.findViewById(R.id.tv_commit).performClick();
        showsOrder1001(AppTestSupport.next(MainActivity.class, login));
    }

    /** M1: a prize draw for other stores names the user's own store among them, from the names list. */
    @Test
    public void prizeDrawForOtherStoresNamesTheUsersStore() throws Exception {
        saveUser("13800000002", "ydgj2024");
        // Store ids and names match by position: "201,103" pairs 201 with the first name and 103
        // with the second, and the expected toast names the second.
        MainActivity main = AppTestSupport.next(MainActivity.class, tapPush(extras("pushType", "prizeDraw", "pushId", "1", "drugstoreIds", "201,103",
                "drugstoreNames", "百姓健康药房(新华店),康宁大药房(解放路店)")));
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(SWITCH_STORE + "康宁大药房(解放路店)", ShadowToast.getTextOfLatestToast());
        // Only a toast is expected here; no activity may have been started from the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** M1: a push without its extras opens the app; an order push for another store without a stores' list names that store. */
    @Test
    public void pushesWithoutOptionalExtrasStillOpen() throws Exception {
        saveUser("13800000001", "abc12345");
        // tapPush(null) puts a null "extra" in the body; the app must still open the main screen.
        AppTestSupport.next(MainActivity.class, tapPush(null));
        // With no "drugstoreIds" list, the toast names the push's single "drugstoreName".
        AppTestSupport.next(MainActivity.class, tapPush(extras("pushType", "order", "drugstoreId", "103",
                "drugstoreName", "康宁大药房(解放路店)", "pushId", "1001")));
        AppTestSupport.waitUntil(() -> (SWITCH_STORE + "康宁大药房(解放路店)").equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hands the push service stand-in a message for the running app. */
    private static void receive(Map<String, String> extras) {
        UMessage msg = new UMessage();
        // A custom display type is the message form handed to the app while it runs. A tapped push
        // uses the "notification" body instead.
        msg.display_type = UMessage.DISPLAY_TYPE_CUSTOM;
        msg.extra = extras;
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(msg);
    }

    /** M2: a sales push that arrives while the main screen runs opens that sales record, once. */
    @Test
    public void pushWhileRunningOpensItsScreen() throws Exception {
        // Logs in and opens the main screen first, so the push arrives in a running app that has a
        // session.
        MainActivity main = AppTestSupport.openMain("13800000002", "ydgj2024");
        receive(extras("pushType", "sales", "pushId", "2"));
        SaleRecordDetailActivity detail = AppTestSupport.next(SaleRecordDetailActivity.class, main);
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_number).length() > 0);
        assertEquals("编号 XS00000002", text(detail, R.id.tv_number));
        assertEquals("审核未通过", text(detail, R.id.tv_state));
        // Checked on the application's queue, not the main activity's, so a second start from any
        // context fails the test.
        assertNull("the push opened its screen twice", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** M2: an order push of another store only tells the user which store to switch to. */
    @Test
    public void pushForAnotherStoreAsksToSwitch() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        receive(extras("pushType", "order", "drugstoreId", "102", "drugstoreName", "康宁大药房(人民广场店)",
                "pushId", "1002"));
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(SWITCH_STORE + "康宁大药房(人民广场店)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** M4: with the server unreachable while the splash shows, the app goes to the login screen. */
    @Test
    public void unreachableServerOnSplashGoesToLogin() throws Exception {
        saveUser("13800000001", "abc12345");
        // Set before the splash is built. It points the app at port 1 on the loopback address,
        // where nothing is expected to listen, so its requests fail.
        System.setProperty(AppModule.SERVER_PROPERTY, "http://127.0.0.1:1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Uses this class's next helper, which waits for the splash's next started intent and
        // consumes it.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /**
     * M4: a pushed order screen whose session is gone (the app was restarted under it) goes back
     * through the splash with the push, logs in again and opens the order once more.
     */
    @Test
    public void lostSessionOnPushedOrderLogsInAgain() throws Exception {
        saveUser("13800000001", "abc12345");
        MainActivity main = AppTestSupport.next(MainActivity.class, tapPush(order1001()));
        // The intent that main started for order 1001 is taken here and replayed below, as if the
        // screen were recreated after a restart.
        Intent order = next(main);
        // Clearing the cached user leaves the order screen with no session, as after a process
        // restart.
        AppCache.setUserMessage(null);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        SplashActivity splash = AppTestSupport.next(SplashActivity.class, detail);
        // The splash must receive the original push in the "noticeBundle" bundle extra, so that
        // after logging in again it can reopen the same order.
        assertEquals("1001", splash.getIntent().getBundleExtra("noticeBundle").getString("pushId"));
        showsOrder1001(AppTestSupport.next(MainActivity.class, splash));
    }
}
