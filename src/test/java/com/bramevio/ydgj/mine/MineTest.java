/*
 * Runs the Mine tab and the screens it opens end to end under Robolectric, against a server
 * started fresh for each test. Every test logs in through openMine and taps through the app. It
 * then checks two things: what the views show, and what the server's data recorded. The helpers
 * split the work: tap, clickRow and finger push input through the main looper, shown finds views
 * inside live dialogs, and user and mine read server state while holding the data's lock. Tests
 * run in name order and share the app's static state, so setup clears the saved store and teardown
 * closes dialogs before the server stops.
 */
package com.bramevio.ydgj.mine;

import static com.bramevio.ydgj.AppTestSupport.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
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
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.jess.arms.utils.DataHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.MineArea;
import standin.server.ServerData;
import standin.server.StandInServer;
import standin.server.UploadArea;

/** The Mine tab and the screens it opens (jobs J1-J15), from the start of the app. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class MineTest {
    /**
     * A new server is created before each test and stopped after it. Reads of its data lock on
     * server.data(), as the user and mine helpers do.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so counts the tests rely on start the same every time;
        // for example, J13 expects one feedback before it adds the second.
        server = AppTestSupport.startServer();
        // AppCache's statics outlive a test as they would no process: start with no saved store
        AppCache.setShopId(null);
    }

    /**
     * Runs after every test, even a failed one, so a dialog left by a failing assertion is still
     * closed.
     */
    @After
    public void stopServer() throws Exception {
        // a dialog left showing keeps its window in the looper the next test reuses
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs already closed are skipped; only those still on screen are dismissed.
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        // Runs the dismiss work queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.stopServer(server);
    }

    // ---- helpers ----

    /** Main screen as 张晓敏 (one store, 101), Mine tab open. */
    static MainActivity openMine() throws Exception {
        // This account has a single store, so openMine never meets the store picker.
        return openMine("13800000001", "abc12345");
    }

    /**
     * Logs in, answers the store picker if one appears, then switches to the Mine tab and waits
     * until the store name is filled in.
     */
    static MainActivity openMine(String user, String pwd) throws Exception {
        MainActivity main = AppTestSupport.openMain(user, pwd);
        // Reports true once a FindFragment is among the main screen's fragments, which is how the
        // tests tell that login finished with a store in use.
        java.util.concurrent.Callable<Boolean> find = () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.bramevio.ydgj.mvp.view.fragment.FindFragment);
        // a clerk of several stores, none saved, is first asked for one: the second, her current one
        AppTestSupport.waitUntil(() -> find.call() || shown(R.id.recyclerView) != null);
        // No FindFragment yet means the store list dialog is showing. Row 1 selects the second
        // store, after which the main screen must come up.
        if (!find.call()) {
            clickRow(shown(R.id.recyclerView), 1);
            AppTestSupport.waitUntil(find);
        }
        tap(main.findViewById(R.id.rb_mine));
        // The Mine fragment's views exist only after the tab switch has run, so this waits for the
        // store view first.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.store_text_view) != null);
        // The view can exist with an empty text, so this waits for the name to arrive as well.
        AppTestSupport.waitUntil(() -> text(main, R.id.store_text_view).length() > 0);
        return main;
    }

    /**
     * Advances the looper clock a second before clicking, so work posted or timed by earlier steps
     * has run. It forces ButterKnife's click gate open, clicks, then idles so the click's handlers
     * and posts complete before the caller checks anything.
     */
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

    /**
     * A RecyclerView creates row views only while laid out. Measuring 1080 px wide exactly, and up
     * to 5000 px tall, lets many rows exist at once, so findViewByPosition finds the row; a
     * position outside the laid-out rows yields null and the tap fails.
     */
    static void clickRow(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        tap(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Throws if the id is missing or the view is not a TextView, which is a useful failure in a
     * test.
     */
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

    /**
     * Takes the lock only for the lookup; the returned object is read afterwards without it, which
     * the waits tolerate by polling again.
     */
    ServerData.User user(int id) {
        synchronized (server.data()) {
            return server.data().users.get(id);
        }
    }

    /**
     * Reads the Mine part of the server's data, with its read marks and feedbacks, under the
     * data's lock.
     */
    MineArea.MineState mine() {
        synchronized (server.data()) {
            return MineArea.state(server.data());
        }
    }

    /** Mine → my account. */
    static AccountManagementActivity account(MainActivity main) throws Exception {
        // Taps the my_account entry and returns the account screen it starts.
        return open(main.findViewById(R.id.my_account), AccountManagementActivity.class);
    }

    /**
     * Throws a NullPointerException from tap when no showing dialog has a submit button.
     */
    static void confirm() throws Exception {
        tap(shown(R.id.submit_btn));
    }

    /** The view of that id in a dialog on screen, or null. */
    static <V extends View> V shown(int id) {
        // The first showing dialog that contains the id wins. The generic return type lets callers
        // assign the view to a RecyclerView or TextView without casting.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    // ---- jobs ----

    /** J1: the Mine page shows the user, the store, the coin counters and the unread-notice badge. */
    @Test
    public void j1SeeMinePage() throws Exception {
        // Uses the single-store default account.
        MainActivity main = openMine();
        assertEquals("张晓敏", text(main, R.id.userName));
        assertEquals("康宁大药房(中山路店)", text(main, R.id.store_text_view));
        // The counters are filled after the page appears, so the current coin count is waited for
        // rather than read at once.
        AppTestSupport.waitUntil(() -> text(main, R.id.existing_integration_txt).equals("320"));
        // Dropping commas makes the check hold whether or not the total is shown with a thousands
        // separator, e.g. "860" either way.
        assertEquals("860", text(main, R.id.accumulated_integration_txt).replace(",", ""));
        // notices 1 and 3 reach store 101, none read yet
        AppTestSupport.waitUntil(() -> text(main.findViewById(R.id.notice), R.id.tips).equals("2"));
        // the menu scrolls to its entries below the screen's height
        for (int id : new int[] {R.id.feedback, R.id.setting, R.id.my_drug_error}) {
            // Each lower entry has to scroll into view and end up on screen; being merely inflated
            // does not count.
            View entry = main.findViewById(id);
            AppTestSupport.scrollTo(entry);
            AppTestSupport.assertOnScreen(entry);
        }
        assertNotNull(AppTestSupport.findText(main.findViewById(R.id.setting), "设置"));
    }

    /** J2: a clerk of three stores picks another one; the Mine page shows it and the server keeps it. */
    @Test
    public void j2SwitchStore() throws Exception {
        // This account has three stores. openMine picks row 1, the second, so that is the store
        // shown first.
        MainActivity main = openMine("13800000002", "ydgj2024");
        assertEquals("康宁大药房(人民广场店)", text(main, R.id.store_text_view));
        tap(main.findViewById(R.id.select_drug_store));
        // The store list lives in a dialog, so it is found through shown rather than through the
        // activity.
        RecyclerView stores = shown(R.id.store_list_view);
        assertEquals(3, stores.getAdapter().getItemCount());
        // Row 2 is the third store. The server must record store id 103 for user 2, and the page
        // must then show that store's name.
        clickRow(stores, 2);
        AppTestSupport.waitUntil(() -> "103".equals(user(2).drugstoreId));
        AppTestSupport.waitUntil(() -> text(main, R.id.store_text_view).equals("康宁大药房(解放路店)"));
    }

    /**
     * J3 + J5: the account page shows the profile, each row once, and a finger's tap on a row does
     * what it says; editing the name stores it on the server.
     */
    @Test
    public void j3j5AccountAndEditName() throws Exception {
        MainActivity main = openMine();
        AccountManagementActivity account = account(main);
        AppTestSupport.waitUntil(() -> text(account, R.id.user_name_view).equals("张晓敏"));
        assertEquals("138****0001", text(account, R.id.contract_view));
        // Each label is counted once per shown TextView that starts with it. A duplicate row, or a
        // second visible copy of the layout, makes the count 2 and fails the check.
        for (String row : new String[] {"实名认证", "微信", "支付宝", "头像", "用户名", "联系电话", "修改密码", "退出登录"}) {
            assertEquals(row, 1, shownTexts(account.getWindow().getDecorView(), row));
        }
        // finger sends a real touch after scrolling, rather than performClick, so the row's touch
        // handling is exercised as a finger would.
        finger(account.findViewById(R.id.img_head_layout));
        AppTestSupport.assertOnScreen(shown(R.id.tv_toCamera));
        finger(account.findViewById(R.id.edit_pwd));
        // The account screen is given as the starter, so the password screen must have been
        // started from it.
        next(EditPasswordActivity.class, account);
        finger(account.findViewById(R.id.user_name_view));
        AccountEditActivity edit = next(AccountEditActivity.class, account);
        ((EditText) edit.findViewById(R.id.edit_view)).setText("李建华");
        tap(edit.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> "李建华".equals(user(1).name));
    }

    /** How many texts on screen under v start with the text. */
    private static int shownTexts(View v, String text) {
        // Counts v itself when it is shown, is a TextView and its text starts with the label.
        // isShown is false if any ancestor is hidden, so rows in a hidden part count 0. Because
        // the match uses startsWith, a label such as a longer title beginning with the same word
        // also counts.
        int n = v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) ? 1 : 0;
        // The loop runs only for ViewGroups, so for a leaf it adds nothing and the recursion
        // stops.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            n += shownTexts(((android.view.ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /**
     * Scrolls first, because a touch on a view outside the visible area would not land on it.
     */
    private static void finger(View v) {
        AppTestSupport.scrollTo(v);
        AppTestSupport.touch(v);
    }

    /**
     * J4: a gallery photo, squared by the device's crop app, is uploaded and becomes the avatar;
     * the Mine page shows the server's copy.
     */
    @Test
    public void j4ChangeAvatar() throws Exception {
        // The avatar flow needs mounted external storage and write permission, so both are granted
        // before the app is opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMine();
        AccountManagementActivity account = account(main);
        tap(account.findViewById(R.id.image_btn));
        // Tapping the image opens a dialog offering camera or photos. Both choices must be on
        // screen with their labels.
        AppTestSupport.assertOnScreen(shown(R.id.tv_toCamera));
        assertEquals("拍照", ((TextView) shown(R.id.tv_toCamera)).getText().toString());
        AppTestSupport.assertOnScreen(shown(R.id.tv_toPhotos));
        assertEquals("从相册选择", ((TextView) shown(R.id.tv_toPhotos)).getText().toString());
        tap(shown(R.id.tv_toPhotos));
        // Choosing photos starts a gallery pick for a result. The test plays the gallery by
        // returning a content URI with RESULT_OK.
        Intent gallery = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(account).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked image must go straight to the device's crop action, with the picked URI as
        // its data.
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        byte[] photo = squarePhoto();
        // Plays the crop app: it writes the PNG to the file named in the "output" extra, then
        // returns RESULT_OK with no data, so the app must read the file it asked for.
        java.nio.file.Files.write(new File(((Uri) crop.getParcelableExtra("output")).getPath()).toPath(), photo);
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, null);
        // Waits until the upload reaches the server and is set as user 1's avatar.
        AppTestSupport.waitUntil(() -> user(1).headPortrait != null);
        synchronized (server.data()) {
            // The bytes stored under the avatar's name must equal the written PNG exactly, so the
            // app uploads the cropped file without changing it.
            assertArrayEquals(photo, UploadArea.files(server.data()).files.get(user(1).headPortrait));
        }
        AppTestSupport.waitUntil(() -> account.getString(R.string.update_ico_success).equals(ShadowToast.getTextOfLatestToast()));
        // the avatar address is the image host's, which the setting points at the stand-in
        ImageView head = main.findViewById(R.id.img_head);
        // A GlideDrawable in the Mine page's head view shows that Glide loaded the server's copy
        // into it.
        AppTestSupport.waitUntil(() -> head.getDrawable() instanceof GlideDrawable);
    }

    /**
     * A 16×16 red image, already square, so any crop ratio leaves it as is. PNG is lossless, so
     * the quality value of 100 has no effect on the bytes.
     */
    private static byte[] squarePhoto() {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** J6: a wrong code is refused on the screen; with the code sent to the new phone it is changed on the server. */
    @Test
    public void j6ChangePhone() throws Exception {
        // Opens the phone editor from the contact row of the account screen.
        EditPhoneActivity phone = open(account(openMine()).findViewById(R.id.contract_container), EditPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000009");
        tap(phone.findViewById(R.id.tv_getCode));
        // The code is requested for the new number, so the server's code store gets an entry under
        // that number.
        AppTestSupport.waitUntil(() -> server.data().smsCodes.containsKey("13900000009"));
        EditText code = phone.findViewById(R.id.et_check_code);
        // A code that cannot match the one sent. The screen must show the wrong-code message, and
        // the server must keep the old number.
        code.setText("xxxxxx");
        tap(phone.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> phone.getString(R.string.tip_code_isError).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", user(1).tel);
        synchronized (server.data()) {
            // The real code is read under the data lock and typed in; submitting then moves user 1
            // to the new number.
            code.setText(server.data().smsCodes.get("13900000009").code);
        }
        tap(phone.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> "13900000009".equals(user(1).tel));
    }

    /** J7: a wrong old password is refused with the server's message; the right one changes it, then the login screen opens. */
    @Test
    public void j7ChangePassword() throws Exception {
        EditPasswordActivity pwd = open(account(openMine()).findViewById(R.id.edit_pwd_container), EditPasswordActivity.class);
        ((EditText) pwd.findViewById(R.id.pre_password_view)).setText("wrong123");
        ((EditText) pwd.findViewById(R.id.password_view)).setText("newpass88");
        ((EditText) pwd.findViewById(R.id.confirm_view)).setText("newpass88");
        tap(pwd.findViewById(R.id.btn_update));
        // The toast carries the server's own refusal text. The stored password is checked to be
        // unchanged.
        AppTestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc12345", user(1).passWord);
        ((EditText) pwd.findViewById(R.id.pre_password_view)).setText("abc12345");
        tap(pwd.findViewById(R.id.btn_update));
        // A successful change ends at the login screen, and the server must hold the new password.
        next(LoginActivity.class);
        assertEquals("newpass88", user(1).passWord);
    }

    /** J9: logging out removes the saved password and shows the login screen. */
    @Test
    public void j9Logout() throws Exception {
        MainActivity main = openMine();
        AccountManagementActivity account = account(main);
        tap(account.findViewById(R.id.login_out));
        // Logging out asks first; confirm presses the dialog's submit button.
        confirm();
        next(LoginActivity.class);
        // The saved password must be gone from the app's preferences, so the next start cannot log
        // in by itself.
        assertNull(DataHelper.getStringSF(main, "userPwd"));
    }

    /** J10: the QR code screen shows the code made from the server's text. */
    @Test
    public void j10QrCode() throws Exception {
        MainActivity main = openMine();
        QRCodeActivity qr = open(main.findViewById(R.id.qr_code), QRCodeActivity.class);
        ImageView code = qr.findViewById(R.id.qr_code_view);
        // The QR image is made after the server's text arrives, so the drawable is waited for.
        AppTestSupport.waitUntil(() -> code.getDrawable() != null);
        assertEquals("张晓敏", text(qr, R.id.userName));
    }

    /** J11 + J12: the notices page lists the store's notices; opening one shows it and marks it read. */
    @Test
    public void j11j12BrowseAndReadNotice() throws Exception {
        MainActivity main = openMine();
        NoticeActivity notices = open(main.findViewById(R.id.notice), NoticeActivity.class);
        assertEquals("消息通知", text(notices, R.id.toolbar_title));
        AppTestSupport.assertOnScreen(notices.findViewById(R.id.toolbar_title));
        // rb_notice selects the notices page of the screen's pager.
        tap(notices.findViewById(R.id.rb_notice));
        RecyclerView list = noticeList(notices);
        // The adapter appears only after the page's data loads; the count 2 matches the unread
        // badge checked in J1.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // the pager slides to the page on frames drawn, which this host does not draw
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Calling computeScroll by hand moves the pager's scroll on to the selected page, so the
        // row can count as on screen.
        notices.findViewById(R.id.container).computeScroll();
        TextView title = AppTestSupport.waitText(notices, "五一假期排班通知");
        AppTestSupport.assertOnScreen(title);
        // the unread notice shows its mark, and "no notices" stays hidden beside the rows
        View mark = AppTestSupport.row(title).findViewById(R.id.notice_tip_view);
        AppTestSupport.assertOnScreen(mark);
        // A mark with no background would take space but show nothing, so its background is
        // required as well.
        assertNotNull("the unread mark shows no colour", mark.getBackground());
        assertFalse(AppTestSupport.findText(notices.getWindow().getDecorView(), "没有通知记录").isShown());
        // Row 0 is the notice whose title was just found. Opening it must show the detail, and the
        // server must record the read entry "1:1" for the Mine area.
        clickRow(list, 0);
        NoticeDetailActivity detail = next(NoticeDetailActivity.class);
        AppTestSupport.waitUntil(() -> text(detail, R.id.notice_title).equals("五一假期排班通知"));
        AppTestSupport.waitUntil(() -> mine().read.contains("1:1"));
    }

    private static RecyclerView noticeList(NoticeActivity notices) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable; it carries the
        // fragment's view out of the wait.
        View[] page = new View[1];
        AppTestSupport.waitUntil(() -> {
            for (android.support.v4.app.Fragment f : notices.getSupportFragmentManager().getFragments()) {
                // Only a NoticeFragment whose view already exists counts. If several match, the
                // last one found is used.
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
        // The server holds one feedback before this test, so the new one makes two and sits at
        // index 1.
        AppTestSupport.waitUntil(() -> mine().feedbacks.size() == 2);
        MineArea.Feedback f = mine().feedbacks.get(1);
        assertEquals("订单页面加载慢", f.description);
        // The store id is not typed into the form; it comes from the store in use, 101 for this
        // account.
        assertEquals("101", f.drugstoreId);
        assertEquals("zhangxm@example.com", f.email);
        // The history opens from the feedback screen's right button.
        FeedbackRecordActivity records = open(fb.findViewById(R.id.right_btn), FeedbackRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The history shows one row while the server holds two feedbacks, so it lists only part of
        // the server's feedback.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** J15: settings open from the Mine tab, and About from settings. */
    @Test
    public void j15SettingsAndAbout() throws Exception {
        MainActivity main = openMine();
        SettingActivity setting = open(main.findViewById(R.id.setting), SettingActivity.class);
        AboutActivity about = open(setting.findViewById(R.id.about), AboutActivity.class);
        // About shows its content in a WebView, so the check is that the view exists rather than
        // what it loads.
        assertNotNull(about.findViewById(R.id.webView));
    }
}
