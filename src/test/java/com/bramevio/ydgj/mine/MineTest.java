package com.bramevio.ydgj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.AboutActivity;
import com.bramevio.ydgj.mvp.view.activity.AccountEditActivity;
import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivity;
import com.bramevio.ydgj.mvp.view.activity.EditPasswordActivity;
import com.bramevio.ydgj.mvp.view.activity.EditPhoneActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.QRCodeActivity;
import com.bramevio.ydgj.mvp.view.activity.SettingActivity;
import com.bramevio.ydgj.mvp.view.fragment.MineFragment;
import com.jess.arms.utils.DataHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.MineArea;
import standin.server.ServerData;
import standin.server.StandInServer;

/** Issue 11: the Mine tab and the screens it opens (jobs J1-J15), from the start of the app. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class MineTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        resetClickThrottle();
    }

    /** ClickThrottle keeps the last click time in a static field, which outlives a test's clock. */
    static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field f = framework.tools.utils.ClickThrottle.class.getDeclaredField("lastCallTime");
        f.setAccessible(true);
        f.setLong(null, -100_000L);
    }

    @After
    public void stopServer() throws Exception {
        // a dialog left showing keeps its window in the looper the next test reuses
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.stopServer(server);
    }

    // ---- helpers ----

    /** Main screen as 张晓敏 (one store, 101), Mine tab open. */
    static MainActivity openMine() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.bramevio.ydgj.mvp.view.fragment.FindFragment));
        tap(main.findViewById(R.id.rb_mine));
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.store_text_view) != null);
        AppTestSupport.waitUntil(() -> text(main, R.id.store_text_view).length() > 0);
        return main;
    }

    static void tap(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ButterKnife's click debouncing is re-enabled by a post on the clicked view, which a view
        // not yet laid out in a window never runs
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        tap(list.getLayoutManager().findViewByPosition(position));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the view and builds the activity the tap started, which must be of the given class. */
    static <T extends Activity> T open(View v, Class<T> cls) throws Exception {
        tap(v);
        return next(cls);
    }

    static <T extends Activity> T next(Class<T> cls) throws Exception {
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    ServerData.User user(int id) {
        synchronized (server.data()) {
            return server.data().users.get(id);
        }
    }

    MineArea.MineState mine() {
        synchronized (server.data()) {
            return MineArea.state(server.data());
        }
    }

    static void confirm() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.submit_btn));
    }

    // ---- jobs ----

    /** J11 + J12: the notices page lists the store's notices; opening one shows it and marks it read. */
    @Test
    public void j11j12BrowseAndReadNotice() throws Exception {
        MainActivity main = openMine();
        NoticeActivity notices = open(main.findViewById(R.id.notice), NoticeActivity.class);
        tap(notices.findViewById(R.id.rb_notice));
        RecyclerView list = noticeList(notices);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickRow(list, 0);
        NoticeDetailActivity detail = next(NoticeDetailActivity.class);
        AppTestSupport.waitUntil(() -> text(detail, R.id.notice_title).equals("五一假期排班通知"));
        AppTestSupport.waitUntil(() -> mine().read.contains("1:1"));
    }

    private static RecyclerView noticeList(NoticeActivity notices) throws Exception {
        View[] page = new View[1];
        AppTestSupport.waitUntil(() -> {
            for (android.support.v4.app.Fragment f : notices.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.bramevio.ydgj.mvp.view.fragment.notice.NoticeFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0].findViewById(R.id.recyclerView);
    }

    /** J13 + J14: feedback is stored on the server and listed in the history. */
    @Test
    public void j13j14SendFeedbackAndSeeHistory() throws Exception {
        MainActivity main = openMine();
        FeedbackActivity fb = open(main.findViewById(R.id.feedback), FeedbackActivity.class);
        ((EditText) fb.findViewById(R.id.trouble_content_view)).setText("订单页面加载慢");
        ((EditText) fb.findViewById(R.id.phone_view)).setText("13800000001");
        ((EditText) fb.findViewById(R.id.email_view)).setText("zhangxm@example.com");
        tap(fb.findViewById(R.id.btnSubmit));
        AppTestSupport.waitUntil(() -> mine().feedbacks.size() == 2);
        MineArea.Feedback f = mine().feedbacks.get(1);
        assertEquals("订单页面加载慢", f.description);
        assertEquals("101", f.drugstoreId);
        assertEquals("zhangxm@example.com", f.email);
        FeedbackRecordActivity records = open(fb.findViewById(R.id.right_btn), FeedbackRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
