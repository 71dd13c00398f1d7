package com.bramevio.ydgj.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bramevio.ydgj.AppTestSupport.click;
import static com.bramevio.ydgj.AppTestSupport.findText;
import static com.bramevio.ydgj.AppTestSupport.next;
import static com.bramevio.ydgj.AppTestSupport.openFromMine;
import static com.bramevio.ydgj.AppTestSupport.row;
import static com.bramevio.ydgj.AppTestSupport.waitText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.GiftDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.GiftSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.server.MallArea;
import standin.server.StandInServer;

/** Coin mall, addresses and free gifts (jobs H1–H10), from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() throws Exception {
        AppTestSupport.settle();
        AppTestSupport.stopServer(server);
    }

    // ---- helpers ----

    /** Mine → 积分商城, with its goods loaded. */
    private MallActivity openMall() throws Exception {
        // Waits for the cup's name as the sign that the goods list has loaded.
        MallActivity mall = openFromMine(R.id.integration_store, MallActivity.class);
        waitText(mall, "保温杯");
        return mall;
    }

    /** Mall header → 我的地址. */
    private MineAddressActivity openAddresses() throws Exception {
        MallActivity mall = openMall();
        click(mall.findViewById(R.id.mine_address_btn));
        MineAddressActivity list = next(MineAddressActivity.class, mall);
        // Waits for the seed clerk's default address to be listed.
        waitText(list, "东长安街1号");
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int itemCount(Activity a) {
        // Counts every adapter item, header rows included; callers wait for text first so the
        // adapter is set.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Lays the screen's list out tall enough to show all its rows. */
    private static void allRows(Activity a) {
        View list = a.findViewById(R.id.recyclerView);
        // A measure spec of 0 is UNSPECIFIED with size 0. Laying out to a fixed 480×4000 then
        // binds rows down to 4000 px, so off-screen rows can be found; call it again after a
        // reload, since fresh rows replace old ones.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    /** Confirms the delete dialog: the stand-in keeps only the other address, the list drops the row. */
    private void confirmDelete(MineAddressActivity list, String detail, int keptId) throws Exception {
        // The latest dialog must be the delete confirmation the caller has just opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn));
        // The server deletes on confirm; wait until one address remains.
        AppTestSupport.waitUntil(() -> mall().addresses.size() == 1);
        assertEquals(keptId, mall().addresses.get(0).id);
        // Polls until no view in the window holds the deleted detail text.
        AppTestSupport.waitUntil(() -> findText(list.getWindow().getDecorView(), detail) == null);
    }

    /** Mall → a goods item's convert button → the convert screen. */
    private static ConvertActivity convert(MallActivity mall, String goods) throws Exception {
        // Presses the convert button in the row holding the goods' name; ConvertActivity is then
        // expected to be started from the mall.
        click(row(waitText(mall, goods)).findViewById(R.id.convert_btn));
        return next(ConvertActivity.class, mall);
    }

    /** Address list → add: fills in a new address (area from the picker as its wheels open) and saves. */
    private static EditAddressActivity saveNewAddress(MineAddressActivity list, String phone) throws Exception {
        click(list.findViewById(R.id.imgCalendar));
        EditAddressActivity add = next(EditAddressActivity.class, list);
        // Fields are filled only once the area button is enabled.
        AppTestSupport.waitUntil(() -> add.findViewById(R.id.area_btn).isEnabled());
        ((EditText) add.findViewById(R.id.edit_name_et)).setText("王五");
        ((EditText) add.findViewById(R.id.edit_phone_et)).setText(phone);
        ((EditText) add.findViewById(R.id.detail_address_et)).setText("科技园8号");
        click(add.findViewById(R.id.area_btn));
        // Pressing 确定 without turning the wheels takes the picker's starting area, which
        // addAndEditAddress shows to be 北京市-北京市-东城区 with code 110000-110100-110101.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(add.findViewById(R.id.right_btn));
        // Returns the editor so callers can read its strings and the toast it raised.
        return add;
    }

    private MallArea.MallState mall() {
        return MallArea.state(server.data());
    }

    /** A second address of the seed clerk, stored before the app starts. */
    private MallArea.Address storeAddress(String consignee, String detail) {
        MallArea.Address a = new MallArea.Address();
        // Distinct from the seed address, whose id is 601 (the editor-delete test keeps it).
        a.id = 602;
        // Owned by the seed clerk, so it appears in that clerk's list.
        a.userId = 1;
        a.consignee = consignee;
        a.tel = "13900002222";
        a.cityAddress = "北京市-北京市-西城区";
        a.address = detail;
        a.code = "110000-110100-110102";
        // Stored under the lock and before the app opens, so the first load of addresses includes
        // it.
        synchronized (server.data()) {
            mall().addresses.add(a);
        }
        return a;
    }

    // ---- jobs ----

    /** H1 + H4: my coins, the running lottery and the goods (the cooker out of reach); then the goods I can afford. */
    @Test
    public void browseMallAndAffordableGoods() throws Exception {
        MallActivity mall = openMall();
        View cup = row(waitText(mall, "保温杯"));
        AppTestSupport.assertOnScreenWithPictures(cup.findViewById(R.id.image_view), mall.findViewById(R.id.imgActive));
        assertEquals("2027-12-31截止", ((TextView) cup.findViewById(R.id.end_date_tv)).getText().toString());
        // 320 coins, with non-digits stripped.
        assertEquals("320", text(mall, R.id.integration_view).replaceAll("\\D", ""));
        AppTestSupport.waitUntil(() -> itemCount(mall) == 6); // coin header, lottery banner, four goods
        allRows(mall);
        // The cooker's price is above 320, so its button is disabled.
        assertFalse(row(waitText(mall, "电饭煲")).findViewById(R.id.convert_btn).isEnabled());
        click(mall.findViewById(R.id.imgActive));
        // Pops the intent the banner started; prizeId 1 is the running draw.
        Intent lottery = shadowOf(mall).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(1, lottery.getIntExtra("prizeId", 0));

        click(mall.findViewById(R.id.convertible_goods_btn));
        ConvertibleGoodsActivity goods = next(ConvertibleGoodsActivity.class, mall);
        waitText(goods, "话费充值10元");
        assertEquals(3, itemCount(goods)); // 300, 100 and 200 coins
        // Only the goods priced within 320 are listed; the cooker is absent.
        assertNull(findText(goods.getWindow().getDecorView(), "电饭煲"));
    }

    /** H2 + H3: the cup's details, then redeem it with an address picked from my list; the last umbrella once, then none is left. */
    @Test
    public void viewDetailsAndRedeem() throws Exception {
        storeAddress("李四", "人民路2号");
        synchronized (server.data()) {
            server.data().users.get(1).currentCoin = 720; // the cup and two umbrellas
        }
        MallActivity mall = openMall();
        click(row(waitText(mall, "保温杯")));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class, mall);
        waitText(detail, "确认兑换");
        // Both texts are waited for, since the detail fills in only after its request returns.
        waitText(detail, "商品图片仅供参考");
        assertEquals("保温杯", text(detail, R.id.name_view));

        click(detail.findViewById(R.id.convert_btn));
        ConvertActivity convert = next(ConvertActivity.class, detail);
        waitText(convert, "东长安街1号");
        AppTestSupport.assertOnScreenWithPictures(convert.findViewById(R.id.confirm_btn), convert.findViewById(R.id.image_view_1));
        // Opens the address list as a picker; tapping a row there returns that address to the
        // convert screen.
        click(convert.findViewById(R.id.address_layout));
        MineAddressActivity pick = next(MineAddressActivity.class, convert);
        click(row(waitText(pick, "人民路2号")));
        waitText(convert, "人民路2号");
        click(convert.findViewById(R.id.confirm_btn));
        ConvertResultActivity result = next(ConvertResultActivity.class, convert);
        // The cup costs 300.
        assertTrue(text(result, R.id.coin_tv).contains("300"));
        // The mall screen, still open underneath, shows 720 − 300 = 420 once it reloads, so this
        // polls.
        AppTestSupport.waitUntil(() -> text(mall, R.id.integration_view).replaceAll("\\D", "").equals("420"));
        synchronized (server.data()) {
            MallArea.ExchangeRecord r = mall().records.get(0);
            assertEquals(1, r.goodsId);
            // The stored address is cityAddress, a space, then the detail.
            assertEquals("北京市-北京市-西城区 人民路2号", r.address);
            assertEquals("李四", r.name);
            assertEquals(420, server.data().users.get(1).currentCoin);
            // Used count rises from the seeded 3 to 4.
            assertEquals(4, mall().goods(1).usedNum);
            // The newest coin log is this 300-coin spend.
            assertEquals(300, mall().coinLogs.get(0).coinNumber);
        }

        // the umbrella, shown as the last one left: redeemed once, then none is left and the next is refused
        allRows(mall);
        // A tab separates the label from the count in this text.
        assertEquals("剩余\t1件", ((TextView) row(waitText(mall, "雨伞")).findViewById(R.id.content_tv)).getText().toString());
        ConvertActivity last = convert(mall, "雨伞");
        waitText(last, "东长安街1号");
        click(last.findViewById(R.id.confirm_btn));
        next(ConvertResultActivity.class, last);
        // Stock drops from 1 to 0.
        assertEquals(0, mall().goods(4).presetNum);
        // Reloads; rows are laid out again on each poll, because the reload binds new views.
        mall.onRefresh();
        AppTestSupport.waitUntil(() -> {
            allRows(mall);
            return findText(mall.getWindow().getDecorView(), "剩余\t0件") != null;
        });
        // The screen still opens at zero stock; the refusal comes from the server.
        ConvertActivity none = convert(mall, "雨伞");
        waitText(none, "东长安街1号");
        click(none.findViewById(R.id.confirm_btn));
        AppTestSupport.waitUntil(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded record, the cup and one umbrella.
        assertEquals(3, mall().records.size());
        // 420 − 200 for the umbrella = 220; the refused attempt charges nothing.
        assertEquals(220, server.data().users.get(1).currentCoin);
    }

    /** H5: my records; confirming receipt of the shipped umbrella completes it. */
    @Test
    public void recordsAndConfirmReceipt() throws Exception {
        MallActivity mall = openMall();
        click(mall.findViewById(R.id.convertible_records_btn));
        ConvertRecordActivity records = next(ConvertRecordActivity.class, mall);
        // The seeded shipped record is found by its tracking number.
        View shipped = row(waitText(records, "SF1234567890"));
        AppTestSupport.assertOnScreenWithPictures(shipped.findViewById(R.id.goods_name_tv), shipped.findViewById(R.id.image_view));
        click(shipped.findViewById(R.id.confirm_btn));
        // Confirming receipt sets the stored record's status to 3, and the row then reads 已完成.
        AppTestSupport.waitUntil(() -> mall().records.get(0).status == 3);
        waitText(records, "已完成");
    }

    /** H6 */
    @Test
    public void redemptionNotes() throws Exception {
        MallActivity mall = openMall();
        click(mall.findViewById(R.id.convertible_notes_btn));
        ConvertNoteActivity notes = next(ConvertNoteActivity.class, mall);
        waitText(notes, "兑换后云币不予退还");
        assertEquals(2, itemCount(notes));
    }

    /** H7: make the second address the default, then delete the first one (after confirming). */
    @Test
    public void manageAddresses() throws Exception {
        MallArea.Address second = storeAddress("李四", "人民路2号");
        MineAddressActivity list = openAddresses();
        // Marks the second address as default.
        click(row(waitText(list, "人民路2号")).findViewById(R.id.select_default_view));
        AppTestSupport.waitUntil(() -> second.isDefault == 1);
        // The seed address loses its default mark, so only one default is held.
        assertEquals(0, mall().addresses.get(0).isDefault);

        click(row(waitText(list, "东长安街1号")).findViewById(R.id.delete_view));
        // Deleting the seed address leaves only 602, the one stored here.
        confirmDelete(list, "东长安街1号", 602);
    }

    /** H8: add an address with the area picker; edit the old one, its stored area shown. */
    @Test
    public void addAndEditAddress() throws Exception {
        MineAddressActivity list = openAddresses();
        saveNewAddress(list, "13900001111");
        // The new address is appended after the seed address, at index 1.
        AppTestSupport.waitUntil(() -> mall().addresses.size() == 2);
        MallArea.Address added = mall().addresses.get(1);
        assertEquals("王五", added.consignee);
        assertEquals("北京市-北京市-东城区", added.cityAddress);
        // The picker's starting choice, because no wheel was turned.
        assertEquals("110000-110100-110101", added.code);
        waitText(list, "科技园8号");

        click(row(waitText(list, "东长安街1号")).findViewById(R.id.edit_view));
        EditAddressActivity edit = next(EditAddressActivity.class, list);
        // The editor shows the stored area once it has loaded.
        AppTestSupport.waitUntil(() -> text(edit, R.id.area_txt).equals("北京市-北京市-东城区"));
        ((EditText) edit.findViewById(R.id.detail_address_et)).setText("东长安街2号");
        click(edit.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> "东长安街2号".equals(mall().addresses.get(0).address));
        // The area code is unchanged because the area was not touched.
        assertEquals("110000-110100-110101", mall().addresses.get(0).code);
        waitText(list, "东长安街2号");
    }

    /** H8: the editor's delete removes the address (after confirming). */
    @Test
    public void deleteAddressInEditor() throws Exception {
        storeAddress("李四", "人民路2号");
        MineAddressActivity list = openAddresses();
        click(row(waitText(list, "人民路2号")).findViewById(R.id.edit_view));
        EditAddressActivity edit = next(EditAddressActivity.class, list);
        click(edit.findViewById(R.id.delete_btn));
        // Deleting the stored address leaves the seed address, 601.
        confirmDelete(list, "人民路2号", 601);
    }

    /** H9: the store's free gifts (the third is another store's), then a search. */
    @Test
    public void storeGiftsAndSearch() throws Exception {
        StoreGiftActivity gifts = openFromMine(R.id.drug_free_gift, StoreGiftActivity.class);
        View vc = row(waitText(gifts, "维生素C咀嚼片"));
        AppTestSupport.assertOnScreenWithPictures(vc.findViewById(R.id.drug_name_view), vc.findViewById(R.id.drug_image_view));
        // Two rows: only this store's gifts are listed.
        assertEquals(2, itemCount(gifts));
        click(gifts.findViewById(R.id.search_btn));
        GiftSearchActivity search = next(GiftSearchActivity.class, gifts);
        EditText box = search.findViewById(R.id.tv_search);
        box.setText("口罩");
        // Sends the keyboard's search action, the same path a user's search key takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(search, "医用口罩");
        // One gift matches the search word.
        assertEquals(1, itemCount(search));
    }

    /** H10: a gift of the list → its detail: name, price and the drug its activity asks for. */
    @Test
    public void giftDetail() throws Exception {
        StoreGiftActivity gifts = openFromMine(R.id.drug_free_gift, StoreGiftActivity.class);
        waitText(gifts, "维生素C咀嚼片");
        // Lays the rows out so the second gift's row exists before it is tapped.
        allRows(gifts);
        click(row(waitText(gifts, "医用口罩")));
        GiftDetailActivity detail = next(GiftDetailActivity.class, gifts);
        // Waits for the line naming the drug and amount the activity asks for.
        waitText(detail, "购买[感冒灵颗粒×3]");
        assertEquals("医用口罩", text(detail, R.id.drug_name_view));
        // The price is checked with contains, so any currency sign around 15.00 is ignored.
        assertTrue(text(detail, R.id.drug_price_view).contains("15.00"));
    }

    // ---- rules the jobs rest on ----

    /** Coins spent elsewhere since the mall loaded: the server refuses, its message is shown, nothing is stored. */
    @Test
    public void redeemWithTooFewCoinsShowsServerError() throws Exception {
        MallActivity mall = openMall();
        synchronized (server.data()) {
            // Set after the mall has loaded, so the app still shows 320 and enables the button;
            // the server refuses the redemption.
            server.data().users.get(1).currentCoin = 50;
        }
        ConvertActivity convert = convert(mall, "保温杯");
        waitText(convert, "东长安街1号");
        click(convert.findViewById(R.id.confirm_btn));
        AppTestSupport.waitUntil(() -> "云币不足".equals(ShadowToast.getTextOfLatestToast()));
        // Only the seeded record remains, the used count stays at 3, and no result screen is
        // started.
        assertEquals(1, mall().records.size());
        assertEquals(3, mall().goods(1).usedNum);
        assertNull(shadowOf(convert).peekNextStartedActivity());
    }

    /** Real goods with no address: the screen asks for one and sends nothing. */
    @Test
    public void redeemWithoutAddressAsksForOne() throws Exception {
        synchronized (server.data()) {
            // Cleared before the app starts, so the convert screen shows its no-address layout.
            mall().addresses.clear();
        }
        MallActivity mall = openMall();
        ConvertActivity convert = convert(mall, "保温杯");
        AppTestSupport.waitUntil(() -> convert.findViewById(R.id.no_address_layout).getVisibility() == View.VISIBLE);
        click(convert.findViewById(R.id.confirm_btn));
        // The toast is raised by the app itself; nothing is sent, so only the seeded record
        // exists.
        assertEquals(convert.getString(R.string.with_address), ShadowToast.getTextOfLatestToast());
        assertEquals(1, mall().records.size());
    }

    /**
     * Virtual goods: confirm waits for the account and its holder, which are stored with the
     * record. The last one of a goods without a stock limit leaves it unlimited (999+): it is
     * redeemed again.
     */
    @Test
    public void redeemVirtualGoodsWithAccount() throws Exception {
        synchronized (server.data()) {
            // Goods 2 is left with one unit.
            mall().goods(2).presetNum = 1;
        }
        MallActivity mall = openMall();
        ConvertActivity convert = convert(mall, "话费充值10元");
        AppTestSupport.assertOnScreenWithPictures(convert.findViewById(R.id.confirm_btn), convert.findViewById(R.id.image_view_2));
        // Confirm stays disabled until both the account and the holder are filled in.
        assertFalse(convert.findViewById(R.id.confirm_btn).isEnabled());
        ((EditText) convert.findViewById(R.id.cash_account_et)).setText("13800000001");
        ((EditText) convert.findViewById(R.id.edit_name_et)).setText("张晓敏");
        click(convert.findViewById(R.id.confirm_btn));
        next(ConvertResultActivity.class, convert);
        synchronized (server.data()) {
            MallArea.ExchangeRecord r = mall().records.get(0);
            assertEquals(2, r.goodsId);
            assertEquals("13800000001", r.accountNumber);
            assertEquals("张晓敏", r.accountName);
            // 320 − 100 = 220.
            assertEquals(220, server.data().users.get(1).currentCoin);
        }
        mall.onRefresh();
        AppTestSupport.waitUntil(() -> {
            allRows(mall);
            // Re-lays the rows on each poll, since the reload binds new views.
            return "剩余\t999+件".equals(((TextView) row(waitText(mall, "话费充值10元")).findViewById(R.id.content_tv)).getText().toString());
        });
        ConvertActivity again = convert(mall, "话费充值10元");
        ((EditText) again.findViewById(R.id.cash_account_et)).setText("13800000001");
        ((EditText) again.findViewById(R.id.edit_name_et)).setText("张晓敏");
        click(again.findViewById(R.id.confirm_btn));
        next(ConvertResultActivity.class, again);
        assertEquals(3, mall().records.size()); // the seed's one and these two
        // Stock is 0 after the second redemption, and the goods can still be redeemed.
        assertEquals(0, mall().goods(2).presetNum);
    }

    /** A malformed phone number is refused before anything is sent. */
    @Test
    public void addressWithBadPhoneIsRefused() throws Exception {
        // A five-digit number is refused by the editor.
        EditAddressActivity add = saveNewAddress(openAddresses(), "12345");
        assertEquals(add.getString(R.string.phone_format_error), ShadowToast.getTextOfLatestToast());
        // Only the seed address is stored.
        assertEquals(1, mall().addresses.size());
    }
}
