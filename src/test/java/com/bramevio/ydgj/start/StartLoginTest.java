package com.bramevio.ydgj.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.FindDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.FindPwdActivity;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.activity.UpdatePassWordActivity;
import com.bramevio.ydgj.mvp.view.activity.UserProtocolActivity;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import framework.WEApplication;
import standin.server.ServerData;
import standin.server.StandInServer;
import standin.server.StartArea;

/** Start and login (A1-A7), the main screen (B1-B4) and the discover tab (L1-L2). */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // the app keeps the session in statics, which outlive one test's application
        AppCache.setUserMessage(null);
        AppCache.setDrugstoreId(null);
        AppCache.setShopId(null);
        AppCache.setShopDetail(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // the screens stay subscribed to the app's (static) event bus until they are destroyed
        for (int i = built.size() - 1; i >= 0; i--) {
            try {
                built.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        built.clear();
        AppTestSupport.stopServer(server);
    }

    private static final java.util.List<ActivityController<?>> built = new java.util.ArrayList<>();

    private static <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        built.add(c);
        return c.setup().get();
    }

    private ServerData.User user(int id) {
        synchronized (server.data()) {
            return server.data().users.get(id);
        }
    }

    /** Waits for the activity to open the next screen and builds that screen. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        AppTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return build(expected, next);
    }

    /** The login screen, reached from the launcher with no saved user. */
    private static LoginActivity openLogin() throws Exception {
        return follow(build(SplashActivity.class, null), LoginActivity.class);
    }

    /** The shown dialog that holds the view, or null. */
    private static Dialog shownDialog(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.textView)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A tap as a user makes it, not within the screens' 300 ms debounce of the last one. */
    private static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        v.performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static FindFragment findTab(MainActivity main) throws Exception {
        AppTestSupport.waitUntil(() -> find(main) != null);
        return find(main);
    }

    private static FindFragment find(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        return null;
    }

    /** AppTestSupport.openMain, with the screens kept for tearDown. */
    private static MainActivity openMain(String userName, String password) throws Exception {
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "userName", userName);
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "userPwd", password);
        return follow(build(SplashActivity.class, null), MainActivity.class);
    }

    /** A1 with a saved user: the splash logs in by itself and opens the main screen's discover tab. */
    @Test
    public void savedUserLogsInByItself() throws Exception {
        int logins = user(1).loginNum;
        MainActivity main = openMain("13800000001", "abc12345");
        assertTrue(findTab(main).isAdded());
        assertEquals(logins + 1, user(1).loginNum);
        assertEquals("101", AppCache.getShopDetail().getId());
    }

    /** A2: a newer version in the version list offers the update, which the app downloads. */
    @Test
    public void newerVersionIsDownloaded() throws Exception {
        ServerData.Version v = new ServerData.Version();
        v.versionCode = 3;
        v.versionName = "1.2.0";
        v.info = "修复已知问题";
        v.apkUrl = "https://dl.pharmacy.example/Android/ydy_gj_1.2.0.apk";
        synchronized (server.data()) {
            server.data().versions.add(v);
        }
        SplashActivity splash = build(SplashActivity.class, null);
        AppTestSupport.waitUntil(() -> shownDialog(R.id.tv_newApkContent) != null);
        Dialog dialog = shownDialog(R.id.tv_newApkContent);
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_newApkContent)).getText().toString());
        click(dialog.findViewById(R.id.tv_updateApk));
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // handed on as the app's own content Uri, readable by the installer (a file Uri throws from Android 7 on)
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(java.util.Arrays.asList(splash.getPackageManager().getPackageInfo(splash.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)); // else Android 8 on refuses the install
        java.util.Scanner read = new java.util.Scanner(splash.getContentResolver().openInputStream(install.getData()), "UTF-8");
        String apk = read.useDelimiter("\\A").next();
        read.close();
        assertTrue(apk, apk.contains("\"versionCode\":3"));
    }

    /** A3: log in with name and password; the location fix goes to the server; then the main screen. */
    @Test
    public void loginWithPasswordSendsLocation() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LoginActivity login = openLogin();
        type(login, R.id.et_userName, "13800000001");
        type(login, R.id.et_userPwd, "abc12345");
        click(login.findViewById(R.id.tv_commit));
        MainActivity main = follow(login, MainActivity.class);
        assertTrue(findTab(main).isAdded());
        assertEquals(113.93, user(1).longitude, 1e-9);
        assertEquals(22.54, user(1).latitude, 1e-9);
    }

    /** A3: a wrong password shows the server's message and stays on the login screen. */
    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_userName, "13800000001");
        type(login, R.id.et_userPwd, "wrong123");
        click(login.findViewById(R.id.tv_commit));
        AppTestSupport.waitUntil(() -> latestToast() != null);
        assertEquals("用户名或密码错误", latestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * A4 + B2: the initial password must be changed first; then the app logs in with the new one,
     * the account's first use, and shows the first-login coins.
     */
    @Test
    public void initialPasswordIsChangedOnFirstLogin() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_userName, "13800000003");
        type(login, R.id.et_userPwd, "INITIAL_PASSWORD");
        click(login.findViewById(R.id.tv_commit));
        UpdatePassWordActivity update = follow(login, UpdatePassWordActivity.class);
        type(update, R.id.et_userName, "wang2024");
        type(update, R.id.et_code, "wang2024");
        click(update.findViewById(R.id.tv_commit));
        follow(update, MainActivity.class);
        assertEquals("wang2024", user(3).passWord);
        assertEquals(3, AppCache.getUserMessage().getId());
        AppTestSupport.waitUntil(() -> shownDialog(R.id.gain_yunbi_tv) != null);
        assertEquals(50, user(3).currentCoin);
    }

    /** A5: a forgotten password is reset with the SMS code the server sent. */
    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_fotgetPwd));
        FindPwdActivity find = follow(login, FindPwdActivity.class);
        type(find, R.id.et_userName, "13800000001");
        click(find.findViewById(R.id.tv_getCode));
        AppTestSupport.waitUntil(() -> !find.findViewById(R.id.tv_getCode).isEnabled());
        String code;
        synchronized (server.data()) {
            code = server.data().smsCodes.get("13800000001").code;
        }
        type(find, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(find.findViewById(R.id.tv_commit));
        AppTestSupport.waitUntil(() -> find.getString(R.string.tip_code_isError).equals(latestToast()));
        type(find, R.id.et_code, code);
        click(find.findViewById(R.id.tv_commit));
        UpdatePassWordActivity update = follow(find, UpdatePassWordActivity.class);
        type(update, R.id.et_userName, "zhang888");
        type(update, R.id.et_code, "zhang888");
        click(update.findViewById(R.id.tv_commit));
        follow(update, MainActivity.class);
        assertEquals("zhang888", user(1).passWord);
    }

    /** A6: the login screen's links open the user agreement and the privacy policy. */
    @Test
    public void protocolLinksOpenAgreementAndPrivacy() throws Exception {
        LoginActivity login = openLogin();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(protocol);
        UserProtocolActivity agreement = follow(login, UserProtocolActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.toolbar_title)).getText().toString());
        links[1].onClick(protocol);
        UserProtocolActivity privacy = follow(login, UserProtocolActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("file:///android_asset/protocol/privacy_policy.html",
                shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A7: a clerk of several stores picks one in the store chooser; the server switches to it. */
    @Test
    public void clerkOfSeveralStoresPicksOne() throws Exception {
        MainActivity main = openMain("13800000002", "ydgj2024");
        AppTestSupport.waitUntil(() -> shownDialog(R.id.recyclerView) != null);
        RecyclerView stores = shownDialog(R.id.recyclerView).findViewById(R.id.recyclerView);
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 2000);
        assertEquals(3, stores.getAdapter().getItemCount());
        click(stores.findViewHolderForAdapterPosition(2).itemView);
        AppTestSupport.waitUntil(() -> "103".equals(user(2).drugstoreId));
        assertEquals("103", AppCache.getShopDetail().getId());
        assertTrue(findTab(main).isAdded());
    }

    /** B1: the five tabs switch the main screen's content. */
    @Test
    public void tabsSwitchTheContent() throws Exception {
        MainActivity main = openMain("13800000001", "abc12345");
        findTab(main);
        android.widget.RadioGroup nav = main.findViewById(R.id.rg_main_nav);
        String[] expected = {"FindFragment", "StaticsFragment", "TrainFragment", "OrderFragment", "MineFragment"};
        for (int i = 1; i < 5; i++) {
            click(nav.getChildAt(i));
            final int tab = i;
            AppTestSupport.waitUntil(() -> visibleFragment(main).equals(expected[tab]));
        }
        click(nav.getChildAt(0));
        AppTestSupport.waitUntil(() -> visibleFragment(main).equals("FindFragment"));
    }

    private static String visibleFragment(MainActivity main) {
        String name = "";
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // the tabs' container only: Glide keeps a fragment of its own beside them
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.content_Main) {
                name = f.getClass().getSimpleName();
            }
        }
        return name;
    }

    /** B2: the first login of a one-store clerk shows the coins the server granted. */
    @Test
    public void firstLoginShowsCoinReward() throws Exception {
        user(1).loginNum = 0;
        int coins = user(1).currentCoin;
        openMain("13800000001", "abc12345");
        AppTestSupport.waitUntil(() -> shownDialog(R.id.gain_yunbi_tv) != null);
        Dialog dialog = shownDialog(R.id.gain_yunbi_tv);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gain_yunbi_amount_format, 50),
                ((TextView) dialog.findViewById(R.id.gain_yunbi_tv)).getText().toString());
        assertEquals(coins + 50, user(1).currentCoin);
        TextView look = dialog.findViewById(R.id.confirm_btn);
        assertEquals("查看云币", look.getText().toString());
        AppTestSupport.assertOnScreen(look);
        // a finger on 关闭 closes it
        View close = AppTestSupport.findText(dialog.findViewById(R.id.close_btn), "关闭");
        AppTestSupport.touch(close);
        assertFalse(dialog.isShowing());
    }

    /** B3: the latest prize draw pops up; tapping it opens the lottery and the server drops the pop-up. */
    @Test
    public void latestPrizeDrawPopsUpAndOpensLottery() throws Exception {
        MainActivity main = openMain("13800000001", "abc12345");
        AppTestSupport.waitUntil(() -> shownDialog(R.id.imgActive) != null);
        Dialog pop = shownDialog(R.id.imgActive);
        AppTestSupport.assertOnScreenWithPictures(pop.findViewById(R.id.imgClose), pop.findViewById(R.id.imgActive));
        click(pop.findViewById(R.id.imgActive));
        Intent lottery = shadowOf(main).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(1, lottery.getIntExtra("prizeId", 0));
        AppTestSupport.waitUntil(() -> {
            synchronized (server.data()) {
                return StartArea.state(server.data()).dismissed.contains("1:1");
            }
        });
    }

    /** B4: the app registers with the push service at start; the main screen reports the token. */
    @Test
    public void deviceIsRegisteredForPush() throws Exception {
        openMain("13800000001", "abc12345");
        AppTestSupport.waitUntil(() -> user(1).deviceToken != null);
        assertEquals(WEApplication.deviceToken, user(1).deviceToken);
        assertEquals("Android", user(1).mobileSystemType);
        assertEquals("com.bramevio.ydgj", user(1).packageName);
    }

    /** A screen closed while its load is under way takes no late answer: the main screen, refreshing the discover feed. */
    @Test
    public void closedScreenTakesNoLateAnswer() throws Exception {
        MainActivity main = openMain("13800000001", "abc12345");
        FindFragment find = findTab(main);
        RecyclerView list = find.getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // an exception that nothing catches on the main thread ends the app
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler crash = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            find.onRefresh();
            built.get(built.size() - 1).pause().stop().destroy();
            AppTestSupport.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(crash);
        }
        assertEquals(java.util.Collections.emptyList(), crashes);
    }

    /** L1 + L2: the discover tab lists the store's banners and news; an item opens its article. */
    @Test
    public void discoverFeedOpensArticleAndBanner() throws Exception {
        MainActivity main = openMain("13800000001", "abc12345");
        FindFragment find = findTab(main);
        RecyclerView list = find.getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // store 101 (group 1) sees 10 of the 11 news; the first page holds all 10
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, find.getView().findViewById(R.id.bannerContainer).getVisibility());
        // news 12 has a small picture: its row shows that picture and its title, no big-picture area
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View small = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("如何向顾客介绍慢病用药", ((TextView) small.findViewById(R.id.tvItemTitleSmall)).getText().toString());
        for (int id : new int[]{R.id.tvItemTitleSmall, R.id.imgSmallPic}) {
            AppTestSupport.scrollTo(small.findViewById(id));
            AppTestSupport.assertOnScreen(small.findViewById(id));
        }
        assertFalse(small.findViewById(R.id.imgBigPic).isShown());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        FindDetailActivity article = follow(main, FindDetailActivity.class);
        AppTestSupport.waitUntil(() -> "新版药品陈列规范发布".equals(
                ((TextView) article.findViewById(R.id.tvActiveTitle)).getText().toString()));
        find.showFindItemPosition(1, 1);
        FindDetailActivity banner = follow(main, FindDetailActivity.class);
        AppTestSupport.waitUntil(() -> "春季健康讲堂".equals(
                ((TextView) banner.findViewById(R.id.tvActiveTitle)).getText().toString()));
    }
}
