package com.bramevio.ydgj.exchange;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.GiftSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.StoreGiftActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertNoteActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertResultActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertibleGoodsActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.EditAddressActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.GoodsDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.MallActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.MineAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lecho.lib.hellocharts.view.ColumnChartView;

import standin.server.MallArea;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() throws Exception {
        settle();
        AppTestSupport.stopServer(server);
    }

    /**
     * Lets the requests still in flight answer within this test: their callbacks would otherwise
     * reach this test's screens while the next test runs.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ---- helpers ----

    /** Opens the Main screen (single-store clerk), the Mine tab, and clicks the given menu entry. */
    static MainActivity main;

    static <T extends Activity> T openFromMine(int menuId, Class<T> cls) throws Exception {
        main = AppTestSupport.openMain("13800000001", "abc12345");
        // the tabs work once the store is loaded (the Find tab is then shown)
        AppTestSupport.waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.findViewById(R.id.rb_mine).performClick();
        AppTestSupport.waitUntil(() -> main.findViewById(menuId) != null);
        click(main.findViewById(menuId));
        return next(main, cls);
    }

    /** The screen the app started last, built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        AppTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Clicks as a user would: a while after the last click (ClickThrottle drops clicks within 800 ms). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing the text (TextView whose text contains it), or null. */
    static TextView findText(View root, String text) {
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

    static TextView waitText(Activity a, String text) throws Exception {
        View root = a.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The list row (a child of the RecyclerView) holding the text. */
    static View row(TextView t) {
        View v = t;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.submit_btn));
    }

    MallArea.MallState mall() {
        return MallArea.state(server.data());
    }

    // ---- jobs ----

    /** I1: the coin summary (today, current, total and the chart of the coins earned per month). */
    @Test
    public void coinSummary() throws Exception {
        IntegrationActivity coins = openFromMine(R.id.my_integration, IntegrationActivity.class);
        TextView current = coins.findViewById(R.id.current_coin_tv);
        AppTestSupport.waitUntil(() -> current.getText().toString().replaceAll("\\D", "").equals("320"));
        assertEquals("860", ((TextView) coins.findViewById(R.id.total_coin_tv)).getText().toString().replaceAll("\\D", ""));
        ColumnChartView chart = coins.findViewById(R.id.barChart);
        AppTestSupport.waitUntil(() -> !chart.getColumnChartData().getColumns().isEmpty());
    }

    /** I2: the coin records, newest first. */
    @Test
    public void coinRecords() throws Exception {
        IntegrationActivity coins = openFromMine(R.id.my_integration, IntegrationActivity.class);
        click(coins.findViewById(R.id.integration_record));
        IntegrationRecordActivity records = next(coins, IntegrationRecordActivity.class);
        waitText(records, "销售记录审核通过");
        synchronized (server.data()) {
            assertEquals(4, mall().coinLogs.size());
        }
    }
}
