/*
 * Drives the coin cash-out screens, each test against a new StandInServer: binding a WeChat
 * account, exchanging coins, the tax and real-name rules, ID card verification, exchange records
 * and the real-name status page. Tests set up the clerk's account under a lock on server.data()
 * and then open a screen through openFromMine. They act through AppTestSupport's click and next,
 * then read the server's CashArea state to see what the app sent. Sign-in codes and OCR results
 * are registered with WXAPIFactory and OCR before the screens ask for them.
 */
package com.bramevio.ydgj.exchange;

import static com.bramevio.ydgj.AppTestSupport.click;
import static com.bramevio.ydgj.AppTestSupport.next;
import static com.bramevio.ydgj.AppTestSupport.openFromMine;
import static com.bramevio.ydgj.AppTestSupport.row;
import static com.bramevio.ydgj.AppTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.AccountRealNameActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeCompleteActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.IDCardPhotoActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameConfirmActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.TaxExplainActivity;
import com.bramevio.ydgj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.server.CashArea;
import standin.server.ServerData;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CashTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() throws Exception {
        // settle is called before stopServer, so whatever it waits for still has a running server.
        AppTestSupport.settle();
        AppTestSupport.stopServer(server);
    }

    /** The seed clerk 13800000001, who logs in with openFromMine. */
    private ServerData.User clerk() {
        return server.data().users.get(1);
    }

    private CashArea.CashState cash() {
        // The cash-out part of the server's data: exchange records, auth codes and ID card images.
        return CashArea.state(server.data());
    }

    /** The clerk's WeChat account, bound before the app starts, and the clerk's coins. */
    private void bindWeChatBeforeStart(int coins) {
        // The server reads this data on its own threads, so the writes happen under its lock, and
        // they come before openFromMine so the app sees them when the clerk logs in.
        synchronized (server.data()) {
            clerk().wxOpenid = "oWx0001";
            clerk().wxNickname = "晓敏";
            clerk().currentCoin = coins;
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the count of coins on the cash-out screen and confirms. */
    private static void exchange(CoinExchangeActivity screen, String coins) throws Exception {
        // Waits until the balance has loaded, so the count is typed into a screen that already has
        // its data.
        AppTestSupport.waitUntil(() -> !text(screen, R.id.tv_coin_number).isEmpty());
        ((EditText) screen.findViewById(R.id.tv_count)).setText(coins);
        click(screen.findViewById(R.id.tv_confirm_exchange));
    }

    // ---- jobs ----

    /** I3: Mine → 兑现 with nothing bound → binding screen → WeChat sign-in → bound. */
    @Test
    public void bindWithdrawalAccount() throws Exception {
        // With no account bound, 兑现 opens the binding screen instead of the exchange screen.
        BindingAccountActivity binding = openFromMine(R.id.tv_cash, BindingAccountActivity.class);
        assertEquals("去绑定", text(binding, R.id.tv_wx_state));
        // Alipay is not offered; tapping it only shows a toast.
        click(binding.findViewById(R.id.rl_alipay));
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());

        // The server issues an auth code for the openid, and WXAPIFactory keeps it so that the
        // WeChat sign-in below returns that code.
        WXAPIFactory.putAuthCode(cash().authorize("oWx0001"));
        click(binding.findViewById(R.id.rl_wechat_pay));
        WXEntryActivity wx = next(WXEntryActivity.class, binding);
        // The WeChat entry screen closes once the binding is done.
        AppTestSupport.waitUntil(wx::isFinishing);
        assertEquals("已绑定", text(binding, R.id.tv_wx_state));
        assertEquals(View.VISIBLE, binding.findViewById(R.id.tv_continue_exchange).getVisibility());
        // The nickname is also kept in AppCache on the app's side.
        assertEquals("晓敏", AppCache.getUserMessage().getWxNickname());
        synchronized (server.data()) {
            assertEquals("oWx0001", clerk().wxOpenid);
            // The unionid comes from the server's answer for that openid.
            assertEquals("uWx0001", clerk().wxUnionid);
        }
    }

    /** I3, WeChat's answer without unionid (the app is not on WeChat's open platform): nothing bound. */
    @Test
    public void weChatWithoutUnionidBindsNothing() throws Exception {
        BindingAccountActivity binding = openFromMine(R.id.tv_cash, BindingAccountActivity.class);
        // oWx0002 is the openid for which the answer carries no unionid.
        WXAPIFactory.putAuthCode(cash().authorize("oWx0002"));
        click(binding.findViewById(R.id.rl_wechat_pay));
        WXEntryActivity wx = next(WXEntryActivity.class, binding);
        AppTestSupport.waitUntil(wx::isFinishing);
        // The refusal shows this toast, and the binding screen keeps its 去绑定 state.
        assertEquals("app授权未通过", ShadowToast.getTextOfLatestToast());
        assertEquals("去绑定", text(binding, R.id.tv_wx_state));
        synchronized (server.data()) {
            // wxOpenid stays null on the server.
            assertEquals(null, clerk().wxOpenid);
        }
    }

    /** I4: Mine → 兑现 (WeChat bound) → 100 coins → exchange complete. */
    @Test
    public void exchangeCoinsForCash() throws Exception {
        // 320 coins, so an exchange of 100 fits.
        bindWeChatBeforeStart(320);
        CoinExchangeActivity screen = openFromMine(R.id.tv_cash, CoinExchangeActivity.class);
        assertEquals("晓敏", text(screen, R.id.tv_account));
        // a lone "." is no number: refused like an empty count
        exchange(screen, ".");
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast());
        exchange(screen, "100");
        ExchangeCompleteActivity done = next(ExchangeCompleteActivity.class, screen);
        // 100 coins pay 10.0 yuan.
        assertEquals("10.0", text(done, R.id.tv_cash));
        assertEquals("100", text(done, R.id.tv_consume_coin));
        // The screen's balance drops by 100, from 320 to 220, and is shown as 220.0.
        assertEquals("220.0", text(screen, R.id.tv_coin_number));
        synchronized (server.data()) {
            // Index 0 is the record just made, as its 100 coins show.
            CashArea.CashRecord r = cash().recordsOf(1).get(0);
            assertEquals(100, r.cloudCoinNum);
            assertEquals(1, r.accountType);
            // The record's bill number is what the complete screen shows in tv_progress.
            assertEquals(r.billNo, text(done, R.id.tv_progress));
            assertEquals(220, clerk().currentCoin);
            assertEquals("30.00", clerk().cashMoney);
        }
    }

    /** I4 rule: a cash-out over the month's tax-free 800 yuan shows the tax before it is sent. */
    @Test
    public void taxedExchangeShowsTaxFirst() throws Exception {
        bindWeChatBeforeStart(320);
        synchronized (server.data()) {
            // 790 yuan has already been taken this month: 200 coins pay 20 yuan, and 790 + 20 =
            // 810 passes the tax-free 800.
            clerk().monthMoney = "790";
        }
        CoinExchangeActivity screen = openFromMine(R.id.tv_cash, CoinExchangeActivity.class);
        exchange(screen, "200");
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tax) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        // Of the 20 yuan, 2.00 goes to tax and 18 is paid out.
        assertEquals("2.00", ((TextView) tip.findViewById(R.id.tv_tax)).getText().toString());
        assertEquals("18", ((TextView) tip.findViewById(R.id.tv_get_money)).getText().toString());
        synchronized (server.data()) {
            // Still one record while the dialog is open, so nothing has been sent yet.
            assertEquals(1, cash().recordsOf(1).size());
        }
        // Only confirming in the dialog sends the exchange.
        click(tip.findViewById(R.id.tv_confirm_convert));
        ExchangeCompleteActivity done = next(ExchangeCompleteActivity.class, screen);
        assertEquals("18.0元", text(done, R.id.tv_get_money));
        synchronized (server.data()) {
            // toPlainString keeps the scale, so the check also requires two decimals.
            assertEquals("2.00", cash().recordsOf(1).get(0).taxesMoney.toPlainString());
        }
    }

    /** I4 rule: more than 100 yuan in a month needs real-name verification first. */
    @Test
    public void largeExchangeAsksForRealName() throws Exception {
        // 2000 coins, enough for 900.
        bindWeChatBeforeStart(2000);
        CoinExchangeActivity screen = openFromMine(R.id.tv_cash, CoinExchangeActivity.class);
        // 900 coins pay 90 yuan at the 10:1 rate seen above, and the app opens real-name
        // verification instead of sending.
        exchange(screen, "900");
        next(RealNameActivity.class, screen);
        // The record count stays at one, so no exchange was sent.
        synchronized (server.data()) {
            assertEquals(1, cash().recordsOf(1).size());
        }
    }

    /** I5: real-name page → photograph the ID card → OCR → confirm → verified. */
    @Test
    public void realNameAuthentication() throws Exception {
        bindWeChatBeforeStart(2000);
        CoinExchangeActivity screen = openFromMine(R.id.tv_cash, CoinExchangeActivity.class);
        exchange(screen, "900");
        RealNameActivity realName = next(RealNameActivity.class, screen);
        // the explanation row is named as the page it opens
        AppTestSupport.assertOnScreen(waitText(realName, "详细说明"));
        click(realName.findViewById(R.id.ll_tax_explain));
        assertEquals("详细说明", text(next(TaxExplainActivity.class, realName), R.id.toolbar_title));
        // The camera permission is granted only now, before the photo screen needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(realName.findViewById(R.id.tv_go_authentication));
        IDCardPhotoActivity photo = next(IDCardPhotoActivity.class, realName);
        click(photo.findViewById(R.id.takePic));
        // ll_select appears once a picture has been taken.
        AppTestSupport.waitUntil(() -> photo.findViewById(R.id.ll_select).getVisibility() == View.VISIBLE);
        // the camera here takes empty pictures: the card's photo is put in the file it saved
        File shot = latestPicture(photo);
        // Replaces the saved file's content with a few fixed bytes; the card result is then keyed
        // to that same file.
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The front side of a card with a name and a number, which OCR returns for that file.
        IDCardResult card = new IDCardResult("front", new Word("张晓敏"), new Word("440301199001011234"));
        OCR.getInstance(photo).putIDCardResult(shot, card);
        click(photo.findViewById(R.id.btn_submit));
        // The confirm screen is filled from the OCR result.
        RealNameConfirmActivity confirm = next(RealNameConfirmActivity.class, photo);
        assertEquals("张晓敏", text(confirm, R.id.et_name));
        assertEquals("440301199001011234", text(confirm, R.id.et_card_number));
        click(confirm.findViewById(R.id.btn_submit));
        // Verification closes the confirm, photo and real-name screens together.
        AppTestSupport.waitUntil(() -> confirm.isFinishing() && photo.isFinishing() && realName.isFinishing());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // AppCache and the server both mark the clerk as verified, with isRealName set to 1.
        assertEquals(1, AppCache.getUserMessage().getIsRealName());
        synchronized (server.data()) {
            assertEquals(1, clerk().isRealName);
            assertEquals("张晓敏", clerk().realName);
            assertEquals("440301199001011234", clerk().idCardNo);
            // The ID card picture was uploaded under the IDCard/ folder.
            assertTrue(cash().idCardImgs.get(1).startsWith("IDCard/"));
        }
    }

    /** I6: coin summary → exchange records → one record's detail. */
    @Test
    public void cashExchangeRecords() throws Exception {
        ExchangeDetailActivity detail = openPaidOutRecord();
        // The record's detail loads from the server, so the test waits for the order number.
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_order_number).equals("TX202404200001"));
        // 200 coins pay 20.0, the same 10:1 rate as in the exchange test.
        assertEquals("20.0", text(detail, R.id.tv_cash));
        assertEquals("200", text(detail, R.id.tv_consume_coin));
        assertEquals("已到账", text(detail, R.id.tv_progress));
    }

    /** I7: the FAQ page from a record's detail, at the address the app gives. */
    @Test
    public void explanationPages() throws Exception {
        ExchangeDetailActivity detail = openPaidOutRecord();
        // rl_common_issue opens the FAQ in a WebView.
        click(detail.findViewById(R.id.rl_common_issue));
        TaxExplainActivity faq = next(TaxExplainActivity.class, detail);
        assertEquals("常见问题", text(faq, R.id.toolbar_title));
        // The check reads the last address loaded into the WebView.
        assertEquals("https://pages.example/gj/commonProblems/index.html",
                shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** J8: Mine → account → real-name row (verified) → masked name and number → redo. */
    @Test
    public void realNameStatus() throws Exception {
        synchronized (server.data()) {
            // Verified before the app starts, so the account's real-name row leads to the status
            // page.
            clerk().isRealName = 1;
            clerk().realName = "张晓敏";
            clerk().idCardNo = "440301199001011234";
        }
        AccountManagementActivity account = openFromMine(R.id.my_account, AccountManagementActivity.class);
        click(account.findViewById(R.id.ll_real_name));
        AccountRealNameActivity status = next(AccountRealNameActivity.class, account);
        // The three-character name keeps only its first character, and each of the other two
        // becomes a star.
        assertEquals("张**", text(status, R.id.et_name));
        // The 18-character number keeps its first four and last four characters with ten stars
        // between them: 4 + 10 + 4 = 18.
        assertEquals("4403**********1234", text(status, R.id.et_card_number));
        // btn_modify starts verification again at RealNameActivity.
        click(status.findViewById(R.id.btn_modify));
        assertNotNull(next(RealNameActivity.class, status));
    }

    /** Coin summary → exchange records → the seeded paid-out record's detail. */
    private static ExchangeDetailActivity openPaidOutRecord() throws Exception {
        // my_integration opens the coin summary.
        IntegrationActivity coins = openFromMine(R.id.my_integration, IntegrationActivity.class);
        click(coins.findViewById(R.id.exchange_record));
        ExchangeRecordActivity records = next(ExchangeRecordActivity.class, coins);
        // waitText finds the 已到账 status text, and row returns the list row that holds it.
        click(row(waitText(records, "已到账")));
        return next(ExchangeDetailActivity.class, records);
    }

    /** The photo the camera saved last. */
    private static File latestPicture(android.app.Activity a) {
        // The photo screen saves its pictures in the app's external pictures folder.
        File dir = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File latest = null;
        for (File f : dir.listFiles()) {
            // Because of >=, the file listed later wins among files with equal times; null is
            // returned when the folder is empty.
            if (latest == null || f.lastModified() >= latest.lastModified()) {
                latest = f;
            }
        }
        return latest;
    }
}
