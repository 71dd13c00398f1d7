/*
 * Drives the app's statistics tab through Robolectric the way a user would: it logs in, picks a
 * store when asked, switches between personal and store figures, sets a date range and opens the
 * list screen behind each tile, then checks the shown figures against the server's seeded data.
 * Each test gets a fresh server from startServer and loses it in stopServer, so no test sees
 * another's changes. The private helpers build on one another: openStatistics waits for the tab's
 * figures, switchTo and chooseToday change the view and wait for the amount tile to settle, open
 * follows the intent a tile starts, and list waits for rows before laying them out.
 */
package com.bramevio.ydgj.statics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.HelpOrderListActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.PerformanceRankingActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.RecommendMemberActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.SaleroomActivity;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment;
import com.bramevio.ydgj.mvp.view.fragment.StaticsFragment;
import com.github.mikephil.charting.charts.LineChart;

import framework.tools.AppState;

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

import standin.server.StandInServer;
import standin.server.StatisticsArea;

/**
 * Statistics (jobs E1-E5): store manager 李建国 (13800000002, store statistics allowed)
 * works in 康宁大药房(中山路店) (101) and opens the statistics tab. The figures are those of
 * seed-statistics.json for the last 7 days.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Set before every test; the tests that change orders or sessions edit its data directly.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        // A new server per test keeps edits to its data, such as a changed order or cleared
        // sessions, from leaking into the next test.
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        // JUnit runs this after failed tests too, so the server is always stopped.
        AppTestSupport.stopServer(server);
    }

    // ---- the user's steps ----

    /** Main screen → store 101 (chosen in the store dialog when it asks) → statistics tab, loaded. */
    private static View openStatistics() throws Exception {
        // The store dialog may or may not appear after login, so the wait below accepts either the
        // dialog or the Find tab.
        MainActivity main = AppTestSupport.openMain("13800000002", "ydgj2024");
        // the tabs work once the store is set, and the main screen then shows the Find tab
        AppTestSupport.waitUntil(() -> storeChooser() != null || fragment(main, FindFragment.class) != null);
        // A Find tab already present means the store was set without asking, and the dialog step
        // is skipped.
        if (fragment(main, FindFragment.class) == null) {
            RecyclerView stores = storeChooser();
            // The dialog's list has no size until measured and laid out; without this,
            // findViewHolderForAdapterPosition returns null.
            layout(stores);
            tap(stores.findViewHolderForAdapterPosition(0).itemView);
            AppTestSupport.waitUntil(() -> fragment(main, FindFragment.class) != null);
        }
        // Only tapped once the Find tab exists, since the tabs do nothing before a store is set.
        tap(main.findViewById(R.id.rb_statics));
        // getView is null until the fragment has created its view, so both conditions are needed
        // before reading the root.
        AppTestSupport.waitUntil(() -> fragment(main, StaticsFragment.class) != null
                && fragment(main, StaticsFragment.class).getView() != null);
        View root = fragment(main, StaticsFragment.class).getView();
        // An empty amount means the figures have not arrived; any text, even "0.00", counts as
        // loaded.
        AppTestSupport.waitUntil(() -> !text(root, R.id.tv_money).isEmpty());
        return root;
    }

    /** The statistics tab switched to the whole store. */
    private static View storeStatistics() throws Exception {
        View root = openStatistics();
        // 424.50 is the store's week total, so waiting for it proves the switch reached the server
        // and the answer was shown.
        switchTo(root, R.id.rb_statore_statics, "424.50");
        return root;
    }

    private static RecyclerView storeChooser() {
        // Every shown dialog is scanned, not only the latest, and only one still showing with a
        // list counts; null tells openStatistics no store was asked for yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.recyclerView) != null) {
                return d.findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // Only the activity's own fragments are searched, and the first instance of the class
        // wins; null if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** A tap after a pause (the screens ignore taps that come within 800 ms of the last). */
    private static void tap(View v) {
        // Idling a full second both moves the clock past the 800 ms guard and runs any pending
        // main-thread work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private static void layout(View v) {
        // 1080 px wide exactly, at most 5000 px high, so a list lays out its rows; rows beyond
        // that height get no view holder.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Scrolls the tab to the tile, taps it with a finger and follows the screen it opens. */
    private static <T extends Activity> T open(View root, int tile, Class<T> cls) {
        View v = root.findViewById(tile);
        // A real touch after scrolling, rather than performClick, so a tile hidden or off screen
        // would not respond.
        AppTestSupport.scrollTo(v);
        AppTestSupport.touch(v);
        // The started intent is checked for the expected screen, then the same intent builds it so
        // its extras reach the new activity.
        Intent intent = shadowOf((Activity) root.getContext()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The loaded list of a list screen, laid out. */
    private static RecyclerView list(Activity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waits for at least one row, so a screen whose list stays empty fails here by timeout.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Works only for rows that the layout call gave a view holder.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static void switchTo(View root, int radio, String money) throws Exception {
        tap(root.findViewById(radio));
        // The amount tile is the signal that the new figures arrived; money is the value expected
        // afterwards, e.g. "424.50" for the store.
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals(money));
    }

    /** The calendar icon → the main screen's time filter: today to today, confirmed. */
    private static void chooseToday(View root) throws Exception {
        tap(root.findViewById(R.id.imgCalendar));
        // The pop-up belongs to the main screen, not the fragment, and exists once the calendar
        // icon has been tapped.
        PopupWindow pop = ((MainActivity) root.getContext()).getTimeFilterPop2();
        for (int field : new int[]{R.id.tv_time_begin, R.id.tv_time_end}) {
            // Each date field opens a picker dialog; its button is found by text in the latest
            // dialog since it has no id here.
            tap(pop.getContentView().findViewById(field));
            // the date picker opens on today
            tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        tap(pop.getContentView().findViewById(R.id.btn_sure));
        // The range row becomes visible only after the chosen range is applied.
        AppTestSupport.waitUntil(() -> root.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
    }

    private static View find(View v, String text) {
        // Depth first: the view itself, then each child in order, so the first matching Button in
        // tree order is returned; leaves skip the loop.
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String tip() {
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts may carry a custom view with a textView; otherwise the toast's plain
        // text is read.
        return t.getView() != null ? text(t.getView(), R.id.textView) : ShadowToast.getTextOfLatestToast();
    }

    // ---- the jobs ----

    /** E1: the overview, personal then store, with its chart; a custom range; back to 7 days. */
    @Test
    public void e1Overview() throws Exception {
        View root = openStatistics();
        // Personal figures are the default when the tab opens.
        assertTrue(((RadioButton) root.findViewById(R.id.rb_personal_statics)).isChecked());
        LineChart chart = root.findViewById(R.id.line_chart);
        assertEquals("240.00", text(root, R.id.tv_money));
        assertEquals("1", text(root, R.id.tv_performance_ranking));
        assertEquals("1", text(root, R.id.tv_recommend_member_count));
        assertEquals("1", text(root, R.id.tv_help_order_count));
        // Seven entries, one per day of the seven-day range.
        assertEquals(7, chart.getData().getEntryCount());
        assertEquals(240f, chart.getData().getYMax(), 0.001f);
        // each figure and its icon show in the tile that opens its list
        int[][] tiles = {{R.id.rl_performance_ranking, R.id.tv_performance_ranking, R.id.img_money_icon},
                {R.id.rl_recommend_member_count, R.id.tv_recommend_member_count, R.id.img_member_new},
                {R.id.rl_total_money, R.id.tv_money, R.id.img_order_count_icon},
                {R.id.rl_help_order_count, R.id.tv_help_order_count, R.id.img_member_icon}};
        // Each id is looked up inside its tile, so a view with the same id elsewhere cannot
        // satisfy the check.
        for (int[] tile : tiles) {
            for (int id : new int[]{tile[1], tile[2]}) {
                View v = root.findViewById(tile[0]).findViewById(id);
                AppTestSupport.scrollTo(v);
                AppTestSupport.assertOnScreen(v);
            }
        }

        // 424.50 is the sum of the two day totals the sales list shows, 128.50 and 296.00; 296 is
        // the larger, hence the chart's top.
        switchTo(root, R.id.rb_statore_statics, "424.50");
        assertEquals("3", text(root, R.id.tv_recommend_member_count));
        assertEquals("2", text(root, R.id.tv_help_order_count));
        assertEquals(296f, chart.getData().getYMax(), 0.001f);

        // closed without a date, the range pop-up opens again to 确定 and its two labels
        tap(root.findViewById(R.id.imgCalendar));
        View range = ((MainActivity) root.getContext()).getTimeFilterPop2().getContentView();
        // This tap closes the pop-up with no date chosen and the next reopens it, so the checks
        // below see its state after an empty close.
        tap(root.findViewById(R.id.imgCalendar));
        tap(root.findViewById(R.id.imgCalendar));
        assertEquals("确定", text(range, R.id.btn_sure));
        assertEquals("开始日期", ((TextView) range.findViewById(R.id.tv_time_begin)).getHint().toString());
        assertEquals("", text(range, R.id.tv_time_end));
        AppTestSupport.assertOnScreen(range.findViewById(R.id.tv_time_end));
        // Closes it again so that chooseToday's first tap opens it.
        tap(root.findViewById(R.id.imgCalendar));
        chooseToday(root);
        // Today's store amount is 128.50, one of the two day totals of the week.
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals("128.50"));
        assertEquals("1", text(root, R.id.tv_recommend_member_count));
        // A one-day range gives a single chart point.
        assertEquals(1, chart.getData().getEntryCount());

        // Clearing the range goes back to the seven-day total and hides the range row.
        tap(root.findViewById(R.id.tv_clear_time));
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals("424.50"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_time).getVisibility());

        // a tab tapped while the range pop-up is open closes it and shows that tab
        MainActivity main = (MainActivity) root.getContext();
        // The pop-up is left open on purpose before the Find tab is tapped.
        tap(root.findViewById(R.id.imgCalendar));
        tap(main.findViewById(R.id.rb_find));
        assertFalse(main.getTimeFilterPop2().isShowing());
        AppTestSupport.waitUntil(() -> fragment(main, FindFragment.class).isVisible());
        assertFalse(fragment(main, StaticsFragment.class).isVisible());
    }

    /** E2: the clerks of the group ranked by sales, the clerk's own row marked. */
    @Test
    public void e2PerformanceRanking() throws Exception {
        View root = openStatistics();
        // Opened in personal mode, so the ranking lists clerks.
        PerformanceRankingActivity rank = open(root, R.id.rl_performance_ranking, PerformanceRankingActivity.class);
        RecyclerView list = list(rank);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李建国", rowText(list, 0, R.id.tv_userName));
        // the clerk's own row reads 我 and takes the own colour as a whole, the others white
        View mine = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我", text(mine, R.id.tv_your_self));
        AppTestSupport.assertOnScreen(mine.findViewById(R.id.tv_your_self));
        // The own row's whole background is a ColorDrawable of self_bg; the next row is checked
        // for plain white.
        assertEquals(rank.getColor(R.color.self_bg), ((ColorDrawable) mine.getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) list.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor());
        assertEquals("王芳", rowText(list, 1, R.id.tv_userName));
        assertEquals("张晓敏", rowText(list, 2, R.id.tv_userName));
        assertEquals("集团排名第3位", rowText(list, 2, R.id.tv_help_order_time));
        // the clerks' ranking hides the own-entry row, the stores' ranking shows the store in it
        View self = rank.findViewById(R.id.ll_self_store);
        // isShown is false if the views or any parent are hidden, so neither part of the own-entry
        // row may show for clerks.
        assertFalse(self.findViewById(R.id.img_bloc_logo).isShown() || self.findViewById(R.id.tv_userName).isShown());
        switchTo(root, R.id.rb_statore_statics, "424.50");
        // Opened again after switching to store mode, the same tile lists stores.
        PerformanceRankingActivity stores = open(root, R.id.rl_performance_ranking, PerformanceRankingActivity.class);
        TextView own = stores.findViewById(R.id.ll_self_store).findViewById(R.id.tv_userName);
        AppTestSupport.waitUntil(() -> own.getText().toString().equals("康宁大药房(中山路店)"));
        AppTestSupport.assertOnScreen(own);
        int[] ownAt = new int[2];
        int[] listAt = new int[2];
        own.getLocationOnScreen(ownAt);
        stores.findViewById(R.id.recyclerView).getLocationOnScreen(listAt);
        // Comparing screen y positions: the own store's entry sits above the list.
        assertTrue(ownAt[1] < listAt[1]);
        // in the list the own store's row reads 本店
        TextView ownRow = AppTestSupport.findText(list(stores), "康宁大药房(中山路店)");
        assertEquals("本店", text(AppTestSupport.row(ownRow), R.id.tv_your_self));
    }

    /** E3: the members recommended in the store by day, then the clerk's own through the staff filter. */
    @Test
    public void e3RecommendedMembers() throws Exception {
        View root = storeStatistics();
        RecommendMemberActivity members = open(root, R.id.rl_recommend_member_count, RecommendMemberActivity.class);
        RecyclerView list = list(members);
        // Three rows for the store's week, each headed by its date's count.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("陈美华", rowText(list, 0, R.id.tv_member_name));
        assertEquals("共推荐1人", rowText(list, 0, R.id.tv_recommend_count));
        assertEquals("共推荐2人", rowText(list, 1, R.id.tv_recommend_count));

        // 选择 → the staff of the store ("全部" first): 李建国 sends his id as queryUserId
        tap(members.findViewById(R.id.toolbar_right));
        // The staff picker is the newest popup window; its list is laid out before a row can be
        // tapped.
        RecyclerView staff = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        layout(staff);
        // With "全部" at position 0, position 2 is a single staff member, whose name then becomes
        // the screen title.
        tap(staff.findViewHolderForAdapterPosition(2).itemView);
        // One row left proves the filtered request went to the server and replaced the list.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李建国", text(members.getWindow().getDecorView(), R.id.toolbar_title));
        layout(list);
        assertEquals("孙丽", rowText(list, 0, R.id.tv_member_name));
    }

    /** E4: the store's sales that make up the total, each day headed by its sum. */
    @Test
    public void e4SalesAmountList() throws Exception {
        // Opened in store mode; the day sums below add up to the 424.50 shown on the tile.
        RecyclerView list = list(open(storeStatistics(), R.id.rl_total_money, SaleroomActivity.class));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("共计￥128.50", rowText(list, 0, R.id.tv_help_order_count));
        assertEquals("共计￥296.00", rowText(list, 1, R.id.tv_help_order_count));
        assertEquals("李建国 下单", rowText(list, 2, R.id.tv_orderer));
    }

    /** E5: the help orders the clerk placed for members, then the store's, each naming its clerk. */
    @Test
    public void e5HelpOrders() throws Exception {
        View root = openStatistics();
        RecyclerView list = list(open(root, R.id.rl_help_order_count, HelpOrderListActivity.class));
        // In personal mode the week holds a single help order.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("共下单1笔", rowText(list, 0, R.id.tv_help_order_count));
        assertEquals("共4件商品(含运费￥10.00)", rowText(list, 0, R.id.tv_help_order_drugs_count));

        switchTo(root, R.id.rb_statore_statics, "424.50");
        HelpOrderListActivity store = open(root, R.id.rl_help_order_count, HelpOrderListActivity.class);
        // waitText waits for the member's text to appear and row climbs from it to the whole list
        // row.
        View row = AppTestSupport.row(AppTestSupport.waitText(store, "陈美华 139****5678"));
        assertEquals("张晓敏 下单", text(row, R.id.tv_orderer));
        assertEquals("帮下单", text(row, R.id.tv_help_order));
        // Each label is scrolled to and checked visible, so none is pushed out of the row.
        for (int id : new int[]{R.id.tv_order_member, R.id.tv_orderer, R.id.tv_help_order}) {
            AppTestSupport.scrollTo(row.findViewById(id));
            AppTestSupport.assertOnScreen(row.findViewById(id));
        }
    }

    // ---- the rules the jobs rest on ----

    /** A list opened in a custom range asks for that range only. */
    @Test
    public void listKeepsTheChosenRange() throws Exception {
        View root = storeStatistics();
        chooseToday(root);
        // The custom range must apply before the list is opened.
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals("128.50"));
        RecyclerView list = list(open(root, R.id.rl_total_money, SaleroomActivity.class));
        // One row, not the week's three, shows the list asked only for today.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("共计￥128.50", rowText(list, 0, R.id.tv_help_order_count));
    }

    /** Nothing in the range: the amount and count tiles only show a tip. */
    @Test
    public void emptyFiguresOnlyShowATip() throws Exception {
        View root = openStatistics();
        MainActivity main = (MainActivity) root.getContext();
        chooseToday(root);
        // Personal figures for today are empty, unlike the store's 128.50.
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals("0.00"));
        assertEquals("0", text(root, R.id.tv_help_order_count));

        tap(root.findViewById(R.id.rl_total_money));
        // Tiles with nothing to list only show their tip string.
        assertEquals(main.getString(R.string.moneyZero), tip());
        tap(root.findViewById(R.id.rl_help_order_count));
        assertEquals(main.getString(R.string.helpOrderZero), tip());
        // No screen is started by either tap.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Back on the main screen after an order changed elsewhere, the tab reloads once. */
    @Test
    public void reloadsOnResumeAfterAnOrderChanged() throws Exception {
        View root = openStatistics();
        // The server's data is read by its own threads, so edits are made while holding its lock.
        synchronized (server.data()) {
            // the clerk's one sale of the week (TJ9003) was changed
            StatisticsArea.state(server.data()).orders.stream().filter(o -> o.id == 9003).findFirst().get().payTotal = 250;
        }
        // The flag is what tells the main screen an order changed while it was away.
        AppState.orderChanged = true;
        Activity main = (Activity) root.getContext();
        // Pausing and resuming mimics coming back to the main screen, which is when the tab checks
        // the flag.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppTestSupport.waitUntil(() -> text(root, R.id.tv_money).equals("250.00"));
        // Both flags are cleared after the reload, so a later resume does not reload again.
        assertFalse(AppState.orderChanged || AppState.needRefresh);
    }

    /** An error status from the server is shown, the figures stay. */
    @Test
    public void expiredSessionIsShown() throws Exception {
        View root = openStatistics();
        synchronized (server.data()) {
            // With no sessions the current token is no longer known to the server.
            server.data().sessions.clear();
        }
        // Switching to store figures sends a request that the server now refuses.
        tap(root.findViewById(R.id.rb_statore_statics));
        AppTestSupport.waitUntil(() -> "token失效".equals(ShadowToast.getTextOfLatestToast()));
        // The personal amount from before the error is still shown.
        assertEquals("240.00", text(root, R.id.tv_money));
    }
}
