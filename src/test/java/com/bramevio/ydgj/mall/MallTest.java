package com.bramevio.ydgj.mall;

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
import com.bramevio.ydgj.mvp.view.activity.GiftDetailActivity;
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

import standin.server.MallArea;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() throws Exception {
        // let the requests still in flight answer within this test: their callbacks would
        // otherwise reach this test's screens while the next test runs
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppTestSupport.stopServer(server);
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

    /**
     * H1-H10 from one start of the app (tests of this suite share one JVM, and a second start of
     * the main screen in it trips over the loading dialog): H1 browse, H4 affordable goods, H5
     * records and receipt, H6 notes, H7/H8 addresses, H3 refused and H2/H3 details and redeem,
     * then H9/H10 the store's free gifts from the Mine tab.
     */
    @Test
    public void mallJobs() throws Exception {
        MallActivity mall = openFromMine(R.id.integration_store, MallActivity.class);
        // the cup is sold out until H3 redeems it (its refusal is tried first)
        int stock;
        synchronized (server.data()) {
            stock = mall().goods(1).presetNum;
            mall().goods(1).presetNum = mall().goods(1).usedNum;
        }
        // H1: my coins, and the coin header, the running lottery if any, and the four goods
        waitText(mall, "保温杯");
        assertEquals("320", ((TextView) mall.findViewById(R.id.integration_view)).getText().toString().replaceAll("\\D", ""));
        assertTrue(((RecyclerView) mall.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 5);

        // H4: 300, 100 and 200 coins; not the 3000-coin cooker
        click(mall.findViewById(R.id.convertible_goods_btn));
        ConvertibleGoodsActivity goods = next(mall, ConvertibleGoodsActivity.class);
        waitText(goods, "话费充值10元");
        assertEquals(3, ((RecyclerView) goods.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // H5: confirm receipt of the shipped record
        click(mall.findViewById(R.id.convertible_records_btn));
        ConvertRecordActivity records = next(mall, ConvertRecordActivity.class);
        click(row(waitText(records, "SF1234567890")).findViewById(R.id.confirm_btn));
        AppTestSupport.waitUntil(() -> mall().records.get(0).status == 3);
        waitText(records, "已完成");

        // H6
        click(mall.findViewById(R.id.convertible_notes_btn));
        ConvertNoteActivity notes = next(mall, ConvertNoteActivity.class);
        waitText(notes, "兑换后云币不予退还");

        // H7 + H8: add an address with the area picker, make it default, delete the old one
        click(mall.findViewById(R.id.mine_address_btn));
        MineAddressActivity list = next(mall, MineAddressActivity.class);
        waitText(list, "东长安街1号");
        click(list.findViewById(R.id.imgCalendar));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        AppTestSupport.waitUntil(() -> edit.findViewById(R.id.area_btn).isEnabled());
        ((EditText) edit.findViewById(R.id.edit_name_et)).setText("王五");
        ((EditText) edit.findViewById(R.id.detail_address_et)).setText("科技园8号");
        click(edit.findViewById(R.id.area_btn));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // a malformed phone number is refused before anything is sent
        ((EditText) edit.findViewById(R.id.edit_phone_et)).setText("12345");
        click(edit.findViewById(R.id.right_btn));
        assertEquals(edit.getString(R.string.phone_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, mall().addresses.size());
        ((EditText) edit.findViewById(R.id.edit_phone_et)).setText("13900001111");
        click(edit.findViewById(R.id.area_btn));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(edit.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> mall().addresses.size() == 2);
        MallArea.Address added = mall().addresses.get(1);
        assertEquals("王五", added.consignee);
        assertEquals("北京市-北京市-东城区", added.cityAddress);
        assertEquals("110000-110100-110101", added.code);
        click(row(waitText(list, "科技园8号")).findViewById(R.id.select_default_view));
        AppTestSupport.waitUntil(() -> added.isDefault == 1);
        click(row(waitText(list, "东长安街1号")).findViewById(R.id.delete_view));
        confirmDialog();
        AppTestSupport.waitUntil(() -> mall().addresses.size() == 1);
        AppTestSupport.waitUntil(() -> findText(list.getWindow().getDecorView(), "东长安街1号") == null);

        // H3 refused: the cup, sold out for now; the server's message is shown, nothing is stored
        click(row(findText(mall.getWindow().getDecorView(), "保温杯")).findViewById(R.id.convert_btn));
        ConvertActivity soldOut = next(mall, ConvertActivity.class);
        waitText(soldOut, "科技园8号");
        click(soldOut.findViewById(R.id.confirm_btn));
        AppTestSupport.waitUntil(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mall().records.size());
        soldOut.finish();

        // H2 + H3: the cup's details, then redeem it with the (new) default address
        synchronized (server.data()) {
            mall().goods(1).presetNum = stock;
        }
        click(row(findText(mall.getWindow().getDecorView(), "保温杯")));
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        waitText(detail, "确认兑换");
        assertEquals("保温杯", ((TextView) detail.findViewById(R.id.name_view)).getText().toString());
        click(detail.findViewById(R.id.convert_btn));
        ConvertActivity convert = next(detail, ConvertActivity.class);
        waitText(convert, "科技园8号");
        click(convert.findViewById(R.id.confirm_btn));
        ConvertResultActivity result = next(convert, ConvertResultActivity.class);
        assertTrue(((TextView) result.findViewById(R.id.coin_tv)).getText().toString().contains("300"));
        synchronized (server.data()) {
            MallArea.ExchangeRecord r = mall().records.get(0);
            assertEquals(1, r.goodsId);
            assertEquals("北京市-北京市-东城区 科技园8号", r.address);
            assertEquals(20, server.data().users.get(1).currentCoin);
        }

        // H9 + H10: the store's free gifts (two; the third is another store's), a search, a detail
        click(main.findViewById(R.id.drug_free_gift));
        StoreGiftActivity gifts = next(main, StoreGiftActivity.class);
        waitText(gifts, "维生素C咀嚼片");
        assertEquals(2, ((RecyclerView) gifts.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(gifts.findViewById(R.id.search_btn));
        GiftSearchActivity search = next(gifts, GiftSearchActivity.class);
        EditText box = search.findViewById(R.id.tv_search);
        box.setText("口罩");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView hit = waitText(search, "医用口罩");
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(row(hit));
        GiftDetailActivity detail2 = next(search, GiftDetailActivity.class);
        waitText(detail2, "感冒灵颗粒");
        assertEquals("医用口罩", ((TextView) detail2.findViewById(R.id.drug_name_view)).getText().toString());
    }
}
