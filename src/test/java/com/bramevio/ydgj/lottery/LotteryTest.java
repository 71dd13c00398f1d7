package com.bramevio.ydgj.lottery;

import static com.bramevio.ydgj.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bramevio.ydgj.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeActivity;
import com.bramevio.ydgj.mvp.view.activity.PrizeRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertResultActivity;
import com.bramevio.ydgj.mvp.view.fragment.HomeFragment;

import java.time.Duration;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.LotteryArea;
import standin.server.MallArea;
import standin.server.StandInServer;

/** Prize draws (jobs K1-K4), from the start of the app against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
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

    /** The notices screen from the Mine tab; its first page lists the prize draws. */
    static RecyclerView openDraws() throws Exception {
        // Logs in with these credentials; every later step acts as this clerk, whose coins the
        // tests read at users.get(1).
        MainActivity main = AppTestSupport.openMain("13800000001", "abc12345");
        // The Mine tab is pressed only after the main screen has attached its fragments.
        AppTestSupport.waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        click(main.findViewById(R.id.rb_mine));
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.notice) != null);
        click(main.findViewById(R.id.notice));
        NoticeActivity notices = next(NoticeActivity.class);
        // A lambda cannot assign a local variable, so the found view is carried out of it through
        // this one-element array.
        View[] page = new View[1];
        AppTestSupport.waitUntil(() -> {
            // Rescans every fragment on each poll, since the HomeFragment or its view may only
            // appear on a later pass.
            for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        RecyclerView list = page[0].findViewById(R.id.recyclerView);
        // Exactly two rows are expected, the running draw and the ended one, so callers can
        // address them as row 0 and row 1.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** The list's row at position, the list laid out first. */
    static View row(RecyclerView list, int position) {
        // Width exactly 1080 px and height up to 5000 px, then a layout pass: without it the
        // RecyclerView has created no child views and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    LotteryArea.LotteryState lottery() {
        synchronized (server.data()) {
            return LotteryArea.state(server.data());
        }
    }

    /** The server's next draws take the stock unit at index (prize 11: 0-19, the cup 12: 20-24). */
    void drawNext(int index) {
        // nextInt ignores its bound and returns index every time, so every later draw in the test
        // lands on the same unit; after drawNext(20), both spins in K4 give the cup.
        lottery().random = new Random() {
            @Override
            public int nextInt(int bound) {
                return index;
            }
        };
    }

    /** The first prize draw (the running spring wheel), opened from its row, its details loaded. */
    static LotteryActivity openWheel() throws Exception {
        click(row(openDraws(), 0));
        LotteryActivity wheel = next(LotteryActivity.class);
        AppTestSupport.waitUntil(() -> text(wheel, R.id.toolbar_title).equals("春季幸运大转盘"));
        // the loading dialog closes once the slots' pictures are in and the wheel is set up
        AppTestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return wheel;
    }

    /** Taps the wheel's pointer and waits for the server's draw. */
    void spin(LotteryActivity wheel) throws Exception {
        // A successful draw adds one server record. A refused draw adds none, so this wait would
        // not be met; the too-few-coins test therefore taps the pointer itself.
        int before = lottery().records.size();
        click(wheel.findViewById(R.id.luckView));
        AppTestSupport.waitUntil(() -> lottery().records.size() > before);
    }

    /** Waits for a dialog holding the view to be shown. */
    static Dialog dialogWith(int id) throws Exception {
        // All three checks are needed because the latest dialog may still be the loading dialog,
        // or another one without the view, and returning it would hand back the wrong dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String rolling(LotteryActivity wheel) {
        ViewGroup lines = wheel.findViewById(R.id.rollingView);
        StringBuilder b = new StringBuilder();
        // Joins each line's text with a newline, so contains() can match any single entry of the
        // rolling winners.
        for (int i = 0; i < lines.getChildCount(); i++) {
            b.append(((TextView) lines.getChildAt(i)).getText()).append('\n');
        }
        return b.toString();
    }

    /** K1: the store's two prize draws; the running one opens its wheel, the ended one does not. */
    @Test
    public void k1BrowseDraws() throws Exception {
        RecyclerView list = openDraws();
        AppTestSupport.waitUntil(() -> AppTestSupport.findText(list, "春季幸运大转盘") != null);
        TextView spring = AppTestSupport.findText(list, "春季幸运大转盘");
        AppTestSupport.assertOnScreenWithPictures(spring, AppTestSupport.row(spring).findViewById(R.id.imgActive));
        // Row 1 is the ended draw: it only shows a toast.
        click(row(list, 1));
        assertEquals("活动已结束", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString());
        // peek leaves the queue untouched; null proves the ended row started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(row(list, 0));
        LotteryActivity wheel = next(LotteryActivity.class);
        // The running draw is passed as prizeId 1; a missing extra would read as the default 0.
        assertEquals(1, wheel.getIntent().getIntExtra("prizeId", 0));
        AppTestSupport.waitUntil(() -> text(wheel, R.id.toolbar_title).equals("春季幸运大转盘"));
    }

    /** K2: rules, cost, recent winners; a spin lands on the server's 50-coin draw. */
    @Test
    public void k2SpinTheWheel() throws Exception {
        LotteryActivity wheel = openWheel();
        // The wheel shows the 10-coin cost per draw, the clerk's 320 coins, the rule text in its
        // web view and the seeded winners.
        assertTrue(text(wheel, R.id.each_consumption_tv).contains("10"));
        assertTrue(text(wheel, R.id.rest_coin_tv).contains("320"));
        assertTrue(shadowOf((WebView) wheel.findViewById(R.id.rule_tv)).getLastLoadDataWithBaseURL().data.contains("每次抽奖消耗10云币"));
        assertTrue(rolling(wheel).contains("李**抽中保温杯"));
        // Index 0 falls in prize 11's range, the 50-coin win.
        drawNext(0);
        spin(wheel);
        Dialog won = dialogWith(R.id.gain_yunbi_tv);
        assertTrue(((TextView) won.findViewById(R.id.gain_yunbi_tv)).getText().toString().contains("50"));
        synchronized (server.data()) {
            // 320 − 10 for the draw + 50 won = 360.
            assertEquals(360, server.data().users.get(1).currentCoin);
            LotteryArea.Record r = lottery().records.get(2);
            assertEquals(11, r.prizeId);
            assertEquals(1, r.userId);
        }
        // Advances the main looper's clock three seconds, so main-thread work posted with a delay
        // during the win runs before the dialog is confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(won.findViewById(R.id.confirm_btn));
        // After confirming, the remaining coins read 360 without a reload.
        assertTrue(text(wheel, R.id.rest_coin_tv).contains("360"));
        // Reloads the wheel's data so the rolling list includes the new winner.
        wheel.onRefresh();
        AppTestSupport.waitUntil(() -> rolling(wheel).contains("张**抽中50云币"));
    }

    /** K3: my wins in the activity (not another clerk's); a coin win has nothing to claim. */
    @Test
    public void k3MyWinningRecords() throws Exception {
        LotteryActivity wheel = openWheel();
        click(wheel.findViewById(R.id.right_btn));
        PrizeRecordActivity records = next(PrizeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Only one row: the clerk's seeded 10-coin win; another clerk's record in the same draw is
        // not listed.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View win = row(list, 0);
        assertEquals("10云币", ((TextView) win.findViewById(R.id.tvRecordTitle)).getText().toString());
        assertEquals("2024-03-03 16:40:00", ((TextView) win.findViewById(R.id.tvRecordDate)).getText().toString());
        // A coin win has nothing to claim, so its claim button is gone.
        assertEquals(View.GONE, win.findViewById(R.id.tvConvert).getVisibility());
    }

    /** K4: the cup is drawn; "receive" leads to the mall's redemption with my default address; a cup left unclaimed is claimed from my records. */
    @Test
    public void k4ClaimPhysicalPrize() throws Exception {
        // the address page the app opens for a cup: my default address, confirmed; the claim stored
        java.util.concurrent.Callable<MallArea.ExchangeRecord> claimCup = () -> {
            // Called right after the app has been told to open the address page; reused for both
            // claims in this test.
            ConvertActivity convert = next(ConvertActivity.class);
            AppTestSupport.waitUntil(() -> text(convert, R.id.address_tv).contains("东长安街1号"));
            // Confirms with the default address; a claim costs no coins (310 stays).
            click(convert.findViewById(R.id.confirm_btn));
            next(ConvertResultActivity.class);
            synchronized (server.data()) {
                // Index 0 holds the claim just stored: both calls find the newest claim there,
                // recordId 3 and then 4.
                return MallArea.state(server.data()).records.get(0);
            }
        };
        LotteryActivity wheel = openWheel();
        // Index 20 is the first unit of the cup's range.
        drawNext(20);
        spin(wheel);
        // "Receive" in the win dialog opens the address page that claimCup then handles.
        click(dialogWith(R.id.receive_prize_btn).findViewById(R.id.receive_prize_btn));
        MallArea.ExchangeRecord claim = claimCup.call();
        assertEquals(2, claim.exchangeType);
        // recordId names the claimed draw, and the draw record at index 2 is then seen marked
        // exchanged.
        assertEquals(3, claim.recordId);
        assertEquals(1, claim.goodsId);
        assertTrue(claim.address.contains("东长安街1号"));
        assertEquals(1, lottery().records.get(2).isExchange);
        // 320 − 10 for the spin = 310.
        assertEquals(310, server.data().users.get(1).currentCoin);
        // a second cup, its dialog closed; my records show the first as redeemed, 去兑换 claims the second
        spin(wheel);
        // Closing the dialog leaves the second cup unclaimed.
        click(dialogWith(R.id.close_btn).findViewById(R.id.close_btn));
        click(wheel.findViewById(R.id.right_btn));
        RecyclerView list = next(PrizeRecordActivity.class).findViewById(R.id.recyclerView);
        // Three rows, newest first: row 0 is the second cup, row 1 the first cup, row 2 the seeded
        // coin win.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView cup = row(list, 1).findViewById(R.id.tvConvert);
        AppTestSupport.assertOnScreenWithPictures(cup, row(list, 0).findViewById(R.id.imgRecord), row(list, 1).findViewById(R.id.imgRecord));
        // The claimed cup's button shows the exchanged label and cannot be pressed again.
        assertEquals(wheel.getString(R.string.exchanged_label), cup.getText().toString());
        assertFalse(cup.isEnabled());
        // Row 0's button claims the second cup through the same address page.
        click(row(list, 0).findViewById(R.id.tvConvert));
        MallArea.ExchangeRecord later = claimCup.call();
        assertEquals(4, later.recordId);
        assertEquals(1, later.goodsId);
        assertTrue(later.address.contains("东长安街1号"));
        assertEquals(1, lottery().records.get(3).isExchange);
        // Polled because row 0 only changes label once the list has reloaded after the claim.
        AppTestSupport.waitUntil(() -> wheel.getString(R.string.exchanged_label)
                .equals(((TextView) row(list, 0).findViewById(R.id.tvConvert)).getText().toString()));
    }

    /** Too few coins: the server refuses the draw, its message is shown and nothing is charged. */
    @Test
    public void notEnoughCoinsShowsServersError() throws Exception {
        LotteryActivity wheel = openWheel();
        synchronized (server.data()) {
            // 5 coins is below the 10-coin cost. It is set after the wheel has loaded, so the app
            // still shows 320, lets the tap through, and the refusal comes from the server.
            server.data().users.get(1).currentCoin = 5;
        }
        // Taps the pointer directly, since spin() waits for a new record that a refused draw never
        // stores.
        click(wheel.findViewById(R.id.luckView));
        AppTestSupport.waitUntil(() -> "云币不足".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.data()) {
            // Still only the two seeded records, and the 5 coins are untouched.
            assertEquals(2, lottery().records.size());
            assertEquals(5, server.data().users.get(1).currentCoin);
        }
    }

    /** A "thanks" slot: the no-win message, the coins charged, no record to show or claim. */
    @Test
    public void thanksSlotIsNoWin() throws Exception {
        LotteryActivity wheel = openWheel();
        // Index 25 lies past the cup's 20–24 range: the thanks slot.
        drawNext(25);
        spin(wheel);
        AppTestSupport.waitUntil(() -> wheel.getString(R.string.no_win).equals(ShadowToast.getTextOfLatestToast()));
        // 320 − 10: the draw is charged even with no win.
        assertEquals(310, server.data().users.get(1).currentCoin);
        click(wheel.findViewById(R.id.right_btn));
        RecyclerView list = next(PrizeRecordActivity.class).findViewById(R.id.recyclerView);
        // The count stays at the seeded win: the thanks draw is stored (spin waited for it), yet
        // it adds no row.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
