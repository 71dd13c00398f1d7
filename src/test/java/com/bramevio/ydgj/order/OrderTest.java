/*
 * Robolectric tests that drive the app from its main screen against a local test server, covering
 * the orders tab, order details, search, member pages, pickup-code checks and help orders. Each
 * test gets a fresh server from startServer, which stopServer shuts down after it, logs in through
 * AppTestSupport.openMain, then taps views and polls with waitUntil for the asynchronous loads.
 * Robolectric does not launch the activities the app starts, so the tests take each started Intent
 * and build the next activity from it. Results are checked on screen and in the server's order
 * state, read through orders().
 */
package com.bramevio.ydgj.order;

import static com.bramevio.ydgj.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.bramevio.ydgj.mvp.view.activity.ScanActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCommitResultActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;
import com.bramevio.ydgj.mvp.view.fragment.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.OrderArea;
import standin.server.StandInServer;

/** Orders and members (jobs F1–F10), from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Replaced before every test, so no order state carries over from one test to the next.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    private OrderArea.OrderState orders() {
        // Locks the shared data object while reading, so the read does not interleave with other
        // code that synchronizes on the same object.
        synchronized (server.data()) {
            return server.data().state("order", d -> null);
        }
    }

    /** Main → tab 3: the store's orders, newest first. */
    private RecyclerView openOrders(MainActivity main) throws Exception {
        // Selecting the orders radio button adds the OrderFragment; its view, and then the list's
        // adapter, appear only after the load, hence the two waits.
        main.findViewById(R.id.rb_order).performClick();
        AppTestSupport.waitUntil(() -> orderTab(main) != null);
        RecyclerView list = orderTab(main).findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A manual measure and a 4000 px tall layout give the rows child views, so getChildAt(i)
        // in the tests is the i-th order, counted from the newest.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View orderTab(MainActivity main) {
        // Returns null until the OrderFragment is added and has a view, which is what waitUntil in
        // openOrders polls for.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView, so a wrong layout fails the test at once.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Taps the confirm line of the order-state dialog the screen just opened. */
    private static void confirmDialog() throws Exception {
        // The check also waits for the confirm line, not just for any dialog, because
        // ShadowDialog.getLatestDialog can still be an earlier dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_toPhotos) != null);
        TextView line = ShadowDialog.getLatestDialog().findViewById(R.id.tv_toPhotos);
        // the line keeps its 17sp size whatever the screen's density
        assertEquals(17f, line.getTextSize() / line.getResources().getDisplayMetrics().scaledDensity, 0.5f);
        line.performClick();
    }

    /** F1 and F3: browse the store's orders, tap one, see its details. */
    private OrderDetailActivity openDetail(MainActivity main, int position) throws Exception {
        // openOrders clicks the tab again and lays the list out again, so position indexes the
        // rows as currently filtered.
        RecyclerView list = openOrders(main);
        list.getChildAt(position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen is built by hand from the started Intent, and a non-empty order
        // number shows that its load has finished.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_order_number).length() > 0);
        return detail;
    }

    /** F1 and F3: the orders tab lists the store's orders newest first; a tap opens the details. */
    @Test
    public void browseOrdersAndViewDetail() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        RecyclerView list = openOrders(main);
        // The test server's store has six orders.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("刘强", text(list.getChildAt(0), R.id.tv_order_owner));
        assertEquals("待付款", text(list.getChildAt(0), R.id.tv_wait_send));
        // each row shows how its order is had: 1006 a help order, 1005 picked up, 1004 delivered
        list.requestLayout(); // back to the screen's own size
        int[] badges = {R.id.tv_help_order, R.id.tv_self_get, R.id.tv_to_house};
        String[] kinds = {"帮下单", "到店自取", "送货上门"};
        for (int i = 0; i < badges.length; i++) {
            list.scrollToPosition(i);
            // Idling the main looper runs the layout pass that scrollToPosition requested; without
            // it findViewHolderForAdapterPosition can return null.
            shadowOf(Looper.getMainLooper()).idle();
            View badge = list.findViewHolderForAdapterPosition(i).itemView.findViewById(badges[i]);
            AppTestSupport.scrollTo(badge);
            AppTestSupport.assertOnScreen(badge);
            assertEquals(kinds[i], ((TextView) badge).getText().toString());
        }

        // filter by status: 全部订单 → 待提货
        assertEquals("全部订单", text(orderTab(main), R.id.toolbar_title));
        orderTab(main).findViewById(R.id.ll_title).performClick();
        // The status filter opens as a popup window, so its list is found through the
        // application's latest popup, not the activity's views.
        RecyclerView statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView_right);
        // The popup's list needs the same manual layout before getChildAt(3), the fourth status,
        // exists.
        statuses.measure(0, 0);
        statuses.layout(0, 0, 480, 2000);
        assertEquals("待提货", text(statuses.getChildAt(3), R.id.tv_right_flter));
        statuses.getChildAt(3).performClick();
        // Only one of the six orders is waiting for pickup, so the filtered list shrinks to one
        // row.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("待提货", text(orderTab(main), R.id.toolbar_title));

        // After the filter, position 0 is that one pickup order.
        OrderDetailActivity detail = openDetail(main, 0);
        assertEquals("20261205100003", text(detail, R.id.tv_order_number));
        assertEquals(detail.getString(R.string.tv_order_wait_take), text(detail, R.id.tv_order_state));
    }

    /** F4: prepare the goods of a delivery order from its details, then ship it (a density-2 screen). */
    @Test
    @Config(qualifiers = "xhdpi")
    public void processOrderFromDetail() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        // Row 4 is order 1002, a delivery order; preparing moves its server status to 1 and
        // shipping moves it to 3.
        OrderDetailActivity detail = openDetail(main, 4);

        detail.findViewById(R.id.tv_prepare_goods).performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> orders().order(1002).status == 1);
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_order_state).equals(detail.getString(R.string.tv_order_wait_send)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_send).getVisibility());

        // Advances the main looper's clock by a second so the ship tap does not land within the
        // screens' click debounce after the earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.tv_send).performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_order_state).equals(detail.getString(R.string.tv_order_wait_receipt)));
        assertEquals(3, orders().order(1002).status);
    }

    /** F4 from the orders tab: prepare the goods of a pickup order from its row. */
    @Test
    public void prepareGoodsFromList() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        RecyclerView list = openOrders(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 5 is order 1001, a pickup order; once prepared its status is 4 and the row reads as
        // waiting for pickup.
        list.getChildAt(5).findViewById(R.id.tv_prepare_goods).performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> orders().order(1001).status == 4);
        // The list is measured and laid out again on each poll, since the reloaded rows are only
        // rebound when a layout pass runs.
        AppTestSupport.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            return text(list.getChildAt(5), R.id.tv_wait_send).equals("待提货");
        });
    }

    /** F6: the phone icon dials the order's receiver with the device's dialer. */
    @Test
    public void callCustomer() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        OrderDetailActivity detail = openDetail(main, 4);
        detail.findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000302", dial.getDataString());
    }

    /** F2: search the store's orders by the customer's phone. */
    @Test
    public void searchOrders() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        openOrders(main);
        orderTab(main).findViewById(R.id.rl_toSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        OrderParamActivity search = Robolectric.buildActivity(OrderParamActivity.class, intent).setup().get();
        EditText field = search.findViewById(R.id.tv_search);
        // The text is typed and the clock moved on before the editor's search action, which is
        // what starts the query.
        field.setText("13900000301");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Three of the store's orders belong to the customer with this phone.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** F7: the member of an order: profile, often-bought drugs, favourites and orders. */
    @Test
    public void viewMember() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        RecyclerView orders = openOrders(main);
        // Row 1's member link passes the member id as a String extra ("301"), not an int.
        orders.getChildAt(1).findViewById(R.id.llToMemeberMsg).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("301", intent.getStringExtra("memberId"));
        MemberMessageActivity member = Robolectric.buildActivity(MemberMessageActivity.class, intent).setup().get();
        RecyclerView list = member.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> text(member, R.id.tv_member_name).length() > 0
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("陈静", text(member, R.id.tv_member_name));
        assertEquals(member.getString(R.string.help_order_for_her), text(member, R.id.tv_help_order));
        assertEquals(3, list.getAdapter().getItemCount());
        // The often-bought and favourites blocks are filled after the profile, so their child
        // counts (3 and 2) are awaited separately.
        AppTestSupport.waitUntil(() -> ((ViewGroup) member.findViewById(R.id.ll_often_buys)).getChildCount() == 3
                && ((ViewGroup) member.findViewById(R.id.ll_collections)).getChildCount() == 2);
        // the member's last order is scrolled to; each heading comes before what it names
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the last of the member's three orders.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(2);
        assertNotNull("the member's orders are not laid out", last);
        AppTestSupport.scrollTo(last.itemView);
        AppTestSupport.assertOnScreen(last.itemView);
        int[][] headed = {{R.id.tv_often_buy, R.id.ll_often_buys}, {R.id.tv_collect, R.id.ll_collections},
                {R.id.tv_help_order, R.id.recyclerView}};
        for (int[] pair : headed) {
            int[] heading = new int[2], block = new int[2];
            member.findViewById(pair[0]).getLocationInWindow(heading);
            member.findViewById(pair[1]).getLocationInWindow(block);
            // Index 1 of getLocationInWindow is the y coordinate, so a smaller value means the
            // heading sits above its block.
            assertTrue(member.getResources().getResourceEntryName(pair[0]) + " after its block", heading[1] < block[1]);
        }
    }

    /** F5: scan (type) the customer's pickup code of a pickup order, then verify it. */
    @Test
    public void verifyPickupCode() throws Exception {
        // The camera permission is granted before the scan screen opens, and the code is typed
        // into et_code instead of scanned.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        // Row 3 is order 1003, a pickup order still waiting to be collected.
        OrderDetailActivity detail = openDetail(main, 3);
        assertEquals(detail.getString(R.string.tv_order_wait_take), text(detail, R.id.tv_order_state));
        detail.findViewById(R.id.tvCheckOrder).performClick();
        ScanActivity scan = next(ScanActivity.class, detail);
        ((EditText) scan.findViewById(R.id.et_code)).setText("736251");
        scan.findViewById(R.id.btn_sure).performClick();
        OrderDetailActivity byCode = next(OrderDetailActivity.class, scan);
        AppTestSupport.waitUntil(() -> text(byCode, R.id.tv_order_number).equals("20261205100003"));

        assertEquals(View.VISIBLE, byCode.findViewById(R.id.tv_get_drugs).getVisibility());
        byCode.findViewById(R.id.tv_get_drugs).performClick();
        AppTestSupport.waitUntil(() -> text(byCode, R.id.tv_order_state).equals(byCode.getString(R.string.tv_order_finish)));
        // Handing over the drugs moves order 1003 to status 7, the same status the other tests
        // treat as finished.
        assertEquals(7, orders().order(1003).status);
    }

    /** F9: order again for the member of a finished order, submit, and complete it at the counter. */
    @Test
    public void orderAgainForMember() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        // Row 1 is a finished order, whose "order again" button fills the basket with its two
        // drugs.
        OrderDetailActivity detail = openDetail(main, 1);
        detail.findViewById(R.id.tv_order_again).performClick();
        DrugBasketActivity basket = next(DrugBasketActivity.class, detail);
        RecyclerView drugs = basket.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() == 2);
        View first = AppTestSupport.row(drugs, 2, 0);
        AppTestSupport.assertOnScreenWithPictures(first.findViewById(R.id.tv_drugName), first.findViewById(R.id.img_drugIcon));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The new order is appended to the server's list, so it will be found at index before.
        int before = orders().orders.size();

        basket.findViewById(R.id.tv_commit).performClick();
        DrugCommitResultActivity result = next(DrugCommitResultActivity.class, basket);
        OrderArea.Order placed = orders().orders.get(before);
        assertEquals(301, placed.memberId);
        // isValetOrder 1 and status 2 mark the reordered basket as a help order placed for member
        // 301.
        assertEquals(1, placed.isValetOrder);
        assertEquals(2, placed.status);
        assertEquals(2, placed.orderDetailList.size());
        assertEquals(9001, placed.orderDetailList.get(0).drugId);

        AppTestSupport.click(result.findViewById(R.id.tv_order_finish));
        AppTestSupport.waitUntil(result::isFinishing);
        assertEquals(7, orders().order(placed.id).status);
        // back on the main screen, the orders tab reloads with the new order first
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Six orders plus the one just placed gives seven rows, the newest first.
        View newest = AppTestSupport.row(openOrders(main), 7, 0);
        assertEquals("已完成", ((TextView) newest.findViewById(R.id.tv_wait_send)).getText().toString());
    }

    /** F10: the main screen's help-order entry → scan the member's code → the member's page. */
    private MemberMessageActivity scanMember(MainActivity main, String code, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.rv_help_order).performClick();
        ScanActivity scan = next(ScanActivity.class, main);
        // The help-order entry opens the scan screen with type 3, the same extra
        // scanUnknownMemberShowsInvite sets by hand.
        assertEquals(3, scan.getIntent().getIntExtra("type", 0));
        ((EditText) scan.findViewById(R.id.et_code)).setText(code);
        scan.findViewById(R.id.btn_sure).performClick();
        MemberMessageActivity member = next(MemberMessageActivity.class, scan);
        AppTestSupport.waitUntil(() -> text(member, R.id.tv_member_name).equals(name));
        return member;
    }

    /** F10: the help-order entry scans a member's code and opens the member's page. */
    @Test
    public void scanMemberFromMain() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        MemberMessageActivity member = scanMember(main, "M302QR", "刘强");
        assertEquals("302", member.getIntent().getStringExtra("memberId"));
    }

    /** F8: help order for a scanned member: the drug library in help mode, three boxes (one on offer), the basket, submit; stored at the basket's total. */
    @Test
    public void placeHelpOrder() throws Exception {
        // The basket is static, so drugs left by an earlier test in the same process would change
        // the counts and totals below.
        AppCache.getUpdateDrugs().clear(); // as in a new process: the basket is a static
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        MemberMessageActivity member = scanMember(main, "M301QR", "陈静");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        member.findViewById(R.id.tv_help_order).performClick();
        DrugHouseActivity house = next(DrugHouseActivity.class, member);
        RecyclerView hot = house.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);
        // a drug's details in help mode lead to the member's basket, with no error-report button
        AppTestSupport.click(AppTestSupport.row(hot, 3, 0));
        DrugDetailActivity detail = next(DrugDetailActivity.class, house);
        assertFalse(detail.findViewById(R.id.tv_lookOverBox).isShown());
        AppTestSupport.assertOnScreen(detail.findViewById(R.id.tv_lookOverBasket));
        // The list is laid out again and the clock moved on before each tap, because each add
        // rebinds the rows and taps too close together are debounced.
        for (int i = 0; i < 2; i++) { // 复方氨酚烷胺片, 12.50 a box
            hot.measure(0, 0);
            hot.layout(0, 0, 480, 4000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            hot.getChildAt(0).findViewById(R.id.img_drugCountAdd).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        hot.getChildAt(1).findViewById(R.id.img_drugCountAdd).performClick(); // 复方甘草片, 8.00, on offer at 6.50
        // Two boxes of the first drug and one of the second make three items.
        AppTestSupport.waitUntil(() -> text(house, R.id.tv_lookOverBox).equals("查看会员药篮(3)"));
        house.findViewById(R.id.tv_lookOverBox).performClick();
        DrugBasketActivity basket = next(DrugBasketActivity.class, house);
        AppTestSupport.waitUntil(() -> text(basket, R.id.tv_drugs_count).equals("共3件,合计"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        basket.findViewById(R.id.rl_cash_card).performClick(); // the coupon that fits is chosen already
        shadowOf(Looper.getMainLooper()).idle();
        // The coupon list opens as a dialog; touching tv_use applies the coupon already selected
        // in it.
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_use));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // opened again and closed without 使用, the coupon still counts once
        basket.findViewById(R.id.rl_cash_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.img_dismiss));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.scrollTo(basket.findViewById(R.id.rl_gift_select));
        AppTestSupport.touch(basket.findViewById(R.id.rl_gift_select)); // buy 2 of them, get a thermometer
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two boxes of the first drug qualify for the gift, so one gift is already counted.
        assertEquals("已选择1件", text(gifts, R.id.tv_gift_count));
        AppTestSupport.touch(gifts.findViewById(R.id.tv_sure_gift));
        int before = orders().orders.size();
        // 2 × 12.50 = 25.00, plus 6.50 for the offered drug, minus the 5.00 coupon, gives 26.50.
        String confirmed = text(basket, R.id.tv_total_money); // 25.00 + 6.50 - 5.00, the total the clerk confirms
        assertEquals("￥26.50", confirmed);

        basket.findViewById(R.id.tv_commit).performClick();
        DrugCommitResultActivity result = next(DrugCommitResultActivity.class, basket);
        assertEquals("订单金额：¥26.50", text(result, R.id.tv_total_money));
        assertEquals("代金券：¥5.00", text(result, R.id.tv_coupon_money));
        assertEquals("赠品：1", text(result, R.id.tv_gift_count));
        // Exactly one order is added by the submit.
        assertEquals(before + 1, orders().orders.size());
        OrderArea.Order placed = orders().orders.get(before);
        assertEquals(301, placed.memberId);
        assertEquals(String.valueOf(placed.id), result.getIntent().getStringExtra("orderId"));
        assertEquals(3, placed.orderDetailList.size());
        assertEquals(9001, placed.orderDetailList.get(0).drugId);
        assertEquals(2, placed.orderDetailList.get(0).num);
        assertEquals(9002, placed.orderDetailList.get(1).drugId);
        // The offered drug is stored at its offer price, 6.50, not its list price of 8.00.
        assertEquals(6.5, placed.orderDetailList.get(1).price, 0.001);
        // The gift is stored as a third detail line with quantity 1.
        assertEquals("电子体温计", placed.orderDetailList.get(2).drugName);
        assertEquals(1, placed.orderDetailList.get(2).num);
        assertEquals(801, placed.couponId);
        // Formatting payTotal the way the basket shows money ties the stored amount to the figure
        // the clerk saw.
        assertEquals(confirmed, String.format("￥%.2f", placed.payTotal)); // stored at the confirmed total

        // F1, F7: the clerk cancels it; the orders tab and the member's page, opened now, list each order once
        AppTestSupport.click(result.findViewById(R.id.tv_order_cancle));
        AppTestSupport.waitUntil(result::isFinishing);
        RecyclerView storeOrders = openOrders(main);
        MemberMessageActivity again = scanMember(main, "M301QR", "陈静");
        AppTestSupport.settle();
        // Six orders plus this cancelled one make seven; a duplicate row would show as eight.
        assertEquals(7, storeOrders.getAdapter().getItemCount());
        // The member's three earlier orders plus this one make four.
        assertEquals(4, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** F10: a code of no member gets the server's "not a member" answer (200003) shown. */
    @Test
    public void scanUnknownMemberShowsInvite() throws Exception {
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        // The scan screen is built directly with type 3, the same as from the help-order entry,
        // without going through the main screen.
        Intent intent = new Intent(main, ScanActivity.class).putExtra("type", 3);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        ((EditText) scan.findViewById(R.id.et_code)).setText("NOBODY");
        scan.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该顾客还不是会员", text(ShadowToast.getLatestToast().getView(), R.id.textView));
        // An unknown code starts no member page; the test's only outcome is the toast.
        assertEquals(null, shadowOf(scan).peekNextStartedActivity());
    }
}
