/*
 * Exercises the app's sales-record screens under Robolectric, against a local test server whose
 * data the tests read and change directly while holding the lock on server.data(). Each test first
 * resets the app's static session, click throttle, default event bus and stored preferences. It
 * then reaches the record list through openList: log in, pick a store, open the Mine tab. Helpers
 * lay out RecyclerViews, find views in shown dialogs, and act as the camera by writing a JPEG to
 * the path the app inserted into the media provider. Assertions check both what the screens show
 * and the records the server ends up holding.
 */
package com.bramevio.ydgj.salerecord;

import static com.bramevio.ydgj.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.AddRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.ModifyRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecord1Activity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.StateSaleRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketExampleActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity;

import java.io.FileOutputStream;

import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.SalesKeys;
import framework.tools.utils.ClickThrottle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.SalesArea;
import standin.server.StandInServer;
import standin.server.UploadArea;

/** Sales records (jobs D1-D7), from the Mine tab of clerk 13800000002 (a store manager). */
@RunWith(RobolectricTestRunner.class)
public class SaleRecordTest {
    /**
     * Started fresh before each test and stopped after it; the tests inspect its data through
     * SalesArea and UploadArea.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // a fresh process: the app's static session and click throttle start empty
        AppCache.setUserMessage(null);
        // Robolectric runs all tests in one JVM, so static fields keep their values between tests
        // unless they are reset here.
        AppCache.setDrugstoreId(null);
        AppCache.setShopId(null);
        AppCache.setShopDetail(null);
        // The throttle's last call time is private and static, so it is reached by reflection.
        // Zero makes a test's first tap count as far from any earlier one.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastCallTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The event bus keeps its default instance in the private static field sDefault; setting
        // it to null drops the reference left by an earlier test.
        java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
        // Also clears the first-ticket-upload flag that d5RefusedAppealShowsServerMessage sets, so
        // every test starts with it unset.
        SPUtils.getInstance().clear();
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /**
     * The device's media store as a targetSdk-28 app sees it (legacy storage: an insert may name
     * the file, _data); Robolectric's own fake refuses that.
     */
    public static final class LegacyMedia extends android.content.ContentProvider {
        /**
         * Values of the latest insert, which photo() reads to learn the file path the app chose;
         * null until the app inserts.
         */
        ContentValues last;

        @Override public boolean onCreate() { return true; }
        /**
         * No rows are ever offered to the app; only inserts are served.
         */
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        /**
         * Keeps the values and answers with the given URI plus "/1", so the app receives a
         * non-null item URI.
         */
        @Override public Uri insert(Uri u, ContentValues v) { last = v; return Uri.withAppendedPath(u, "1"); }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A user's tap: past the app's 800 ms click throttle first. */
    private static void tap(View v) {
        // Advancing the main looper's clock by a second puts the tap past the throttle and runs
        // any posted work first.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // performClick returns false when the view has no click listener, so a tap on a view that
        // ignores clicks fails here.
        assertTrue(v.performClick());
    }

    /** Mine -> my sales records. */
    private SaleRecord1Activity openList() throws Exception {
        // Logs in as clerk 13800000002 and reaches the main screen; the store picker dialog
        // follows.
        MainActivity main = AppTestSupport.openMain("13800000002", "ydgj2024");
        // three stores and none saved: the app asks which one (the second is the current one)
        AppTestSupport.waitUntil(() -> shownView(R.id.recyclerView) != null);
        // Row 1 is the second store in the picker.
        tap(item(shownView(R.id.recyclerView), 1));
        // The find tab being checked marks the main screen as ready after the store choice.
        AppTestSupport.waitUntil(() -> ((RadioButton) main.findViewById(R.id.rb_find)).isChecked());
        main.findViewById(R.id.rb_mine).performClick();
        // The Mine tab's entry may appear later, so both its presence and its visibility are
        // polled.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.my_sale_record) != null
                && main.findViewById(R.id.my_sale_record).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.my_sale_record));
        return next(SaleRecord1Activity.class, main);
    }

    /** The view of that id in a dialog on screen, or null. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        // Returns the view from the first dialog that is still showing and contains the id.
        // Robolectric's list also keeps dismissed dialogs, hence the isShowing check.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                // Unchecked cast: a caller that names the wrong view type gets a
                // ClassCastException where the result is used.
                return (V) d.findViewById(id);
            }
        }
        return null;
    }

    /** The row view at position, laid out as on a screen. */
    private static View item(RecyclerView rv, int position) {
        // A RecyclerView that has never been laid out has no view holders. So it is measured at
        // 1080 px wide and up to 20000 px tall, enough to bind many rows at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Throws NullPointerException when that position has no bound row, for example before the
        // adapter has data.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen's ticket photo at that position shows the picture the server holds. */
    private static void ticketShown(Activity a, int position) throws Exception {
        ImageView ticket = item(a.findViewById(R.id.rv_ticket_pic), position).findViewById(R.id.iv_ticket);
        // Glide sets a GlideDrawable only once the picture has loaded, so this waits out the load.
        AppTestSupport.waitUntil(() -> ticket.getDrawable() instanceof GlideDrawable);
    }

    private static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Zero while no adapter is set, so callers can poll this before the list has loaded.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** List -> the record in that row -> its detail screen, loaded. */
    private SaleRecordDetailActivity openDetail(int row) throws Exception {
        SaleRecord1Activity list = openList();
        // The tests expect six records, with row 0 as XS00000001 (pending), row 1 as XS00000002
        // (rejected) and row 2 as XS00000005 (appeals used up).
        AppTestSupport.waitUntil(() -> rows(list) == 6);
        tap(item(list.findViewById(R.id.recyclerView), row));
        SaleRecordDetailActivity detail = next(SaleRecordDetailActivity.class, list);
        // The state text fills in once the record's detail arrives, which marks the screen as
        // loaded.
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_state).length() > 0);
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private SalesArea.Sales sales() {
        // Callers that read or change this hold the lock on server.data(), as the tests do.
        return SalesArea.sales(server.data());
    }

    /**
     * The receipt: a finger on the add slot, then on the camera; the test is the camera and
     * writes the photo where the app asked.
     */
    private static void photo(Activity a, View addSlot) throws Exception {
        // The add slot may be off screen, so it is scrolled into view before the touch.
        AppTestSupport.scrollTo(addSlot);
        AppTestSupport.touch(addSlot);
        // Touching the slot shows a dialog that offers the camera; tv_toCamera is found once that
        // dialog is showing.
        AppTestSupport.waitUntil(() -> shownView(R.id.tv_toCamera) != null);
        // a device with its storage mounted, the camera allowed
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LegacyMedia media = new LegacyMedia();
        // Registered under the "media" authority, so the app's MediaStore insert reaches
        // LegacyMedia and the chosen _data path can be read back.
        ShadowContentResolver.registerProviderInternal("media", media);
        AppTestSupport.touch(shownView(R.id.tv_toCamera));
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // Polls the activity's for-result queue, discarding other intents, until the image-capture
        // one appears. The one-element array lets the lambda hand that intent out.
        AppTestSupport.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                camera[0] = next;
            }
            return camera[0] != null;
        });
        // The app asked for the photo with request code 2; receiveResult below matches the result
        // to it through the same intent.
        assertEquals(2, camera[0].requestCode);
        // The capture intent is also queued as an ordinary start, and taking it here keeps a later
        // next() call from seeing it.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivity().getAction());
        // The photo must exist at this path before the result is delivered.
        String photo = media.last.getAsString(MediaStore.Images.Media.DATA);
        // A 300 × 400 white bitmap, saved as JPEG at quality 90, gives the upload real bytes.
        Bitmap bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null, so the app has to take the photo from the file it chose and not
        // from the result.
        shadowOf(a).receiveResult(camera[0].intent, Activity.RESULT_OK, null);
    }

    /** The record's photo (flag 0: may be replaced) replaced: its close button, the add slot, the camera. */
    private static void replacePhoto(Activity a) throws Exception {
        RecyclerView pics = a.findViewById(R.id.rv_ticket_pic);
        // Requests a fresh layout so view holders exist for the current photo list before they are
        // looked up.
        pics.requestLayout();
        View close = pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close);
        AppTestSupport.scrollTo(close);
        // After the close, position 0 holds the add slot used for the new photo.
        AppTestSupport.touch(close);
        photo(a, pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add));
        // Done once the upload success toast appears, meaning the new photo reached the server.
        AppTestSupport.waitUntil(() -> "文件上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The record holds one photo, uploaded (with bytes), other than the one it had. */
    private void assertNewPhoto(SalesArea.Record r, String before) {
        // The new photo must replace the old one, not sit beside it, and the upload area must hold
        // a non-empty file under its path. With before empty, as in d2, this only checks that the
        // path differs from "".
        assertEquals(1, r.img.size());
        assertNotEquals(before, r.img.get(0));
        assertTrue(UploadArea.files(server.data()).files.get(r.img.get(0)).length > 0);
    }

    /** D1: the list shows the clerk's records of the current store, newest first. */
    @Test
    public void d1ViewSalesRecordList() throws Exception {
        SaleRecord1Activity list = openList();
        // Waits for all six records before reading the first row.
        AppTestSupport.waitUntil(() -> rows(list) == 6);
        AppTestSupport.assertOnScreen(AppTestSupport.waitText(list, "XS00000001"));
        View first = item(list.findViewById(R.id.recyclerView), 0);
        assertEquals("编号 XS00000001", ((TextView) first.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("待审核", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        // The empty-state panel stays hidden while records exist.
        assertEquals(View.GONE, list.findViewById(R.id.ll_new_add).getVisibility());
        // no record left: pulled down, the list gives way to the empty state, which offers to add one
        synchronized (server.data()) {
            // With the server's records emptied under its lock, the next refresh returns none.
            sales().records.clear();
        }
        View pull = list.findViewById(R.id.myRefreshLayout);
        // A pull-to-refresh gesture at x = 100: down at y = 10, moves to 40 and then 400, up at
        // 400, a 390 px drag in all.
        for (int[] at : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the
            // times are left at zero.
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, at[0], 100, at[1], 0));
        }
        // isShown also requires every ancestor to be visible, so the empty state must really be on
        // screen.
        AppTestSupport.waitUntil(() -> list.findViewById(R.id.ll_new_add).isShown());
        AppTestSupport.assertOnScreen(AppTestSupport.findText(list.findViewById(R.id.ll_new_add), "暂无销售记录"));
        AppTestSupport.assertOnScreen(list.findViewById(R.id.iv_add));
    }

    /** D3: a rejected record shows its review state, the audit note, its photo (loaded) and "申诉". */
    @Test
    public void d3ViewOneSalesRecord() throws Exception {
        // Row 1 is the rejected record XS00000002.
        SaleRecordDetailActivity detail = openDetail(1);
        assertEquals("审核未通过", text(detail, R.id.tv_state));
        assertEquals("编号 XS00000002", text(detail, R.id.tv_number));
        assertEquals("[ 审核反馈 ]票据不清晰", text(detail, R.id.tv_audit_describe));
        // A rejected record offers the appeal action at the toolbar's right.
        assertEquals("申诉", text(detail, R.id.tv_right));
        // The test expects one ticket photo and one drug line for this record.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_ticket_pic)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_drug)).getAdapter().getItemCount());
        ticketShown(detail, 0);
    }

    /** D4: a pending record is edited (remark) and resubmitted; the list opens again. */
    @Test
    public void d4ModifyRecordAndResubmit() throws Exception {
        // Row 0 is the pending record, whose toolbar action is edit.
        SaleRecordDetailActivity detail = openDetail(0);
        assertEquals("编辑", text(detail, R.id.tv_right));
        tap(detail.findViewById(R.id.tv_right));
        ModifyRecordActivity modify = next(ModifyRecordActivity.class, detail);
        // The edit screen loads the record's single drug line before anything else is done.
        AppTestSupport.waitUntil(() -> ((RecyclerView) modify.findViewById(R.id.rv_drug_add)).getAdapter().getItemCount() == 1);
        ticketShown(modify, 0);
        // The existing photo is swapped for a new upload first.
        replacePhoto(modify);
        // a second photo, added in this edit and tapped, opens the zoom with its picture
        RecyclerView pics = modify.findViewById(R.id.rv_ticket_pic);
        pics.requestLayout();
        // After the replacement, position 1 holds an add slot for a second photo.
        AppTestSupport.waitUntil(() -> pics.findViewHolderForAdapterPosition(1) != null);
        photo(modify, pics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_add));
        // Waits until the second photo has loaded into its row before touching it.
        AppTestSupport.waitUntil(() -> pics.findViewHolderForAdapterPosition(1) != null && ((ImageView) pics
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ticket)).getDrawable() instanceof GlideDrawable);
        View added = pics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ticket);
        AppTestSupport.scrollTo(added);
        AppTestSupport.touch(added);
        TicketPicZoomActivity zoom = next(TicketPicZoomActivity.class, modify);
        ImageView zoomed = zoom.findViewById(R.id.photo_view);
        AppTestSupport.waitUntil(() -> zoomed.getDrawable() instanceof GlideDrawable);
        ((EditText) modify.findViewById(R.id.et_describe)).setText("补充晚班销售");
        // The first submit opens the ticket example screen instead of sending.
        tap(modify.findViewById(R.id.tv_submit));
        // D7: the first ticket upload shows the ticket example first; the next submit goes through
        next(TicketExampleActivity.class, modify);
        // The second submit sends the edit and returns to the list.
        tap(modify.findViewById(R.id.tv_submit));
        next(SaleRecord1Activity.class, modify);
        synchronized (server.data()) {
            // Record 1 is the one edited; it must now hold the remark and two photos.
            SalesArea.Record r = sales().records.get(1L);
            assertEquals("补充晚班销售", r.desc);
            assertEquals(2, r.img.size());
            // The zoom screen received the second photo's path joined to SalesArea.IMG_PREFIX.
            assertEquals(SalesArea.IMG_PREFIX + r.img.get(1), zoom.getIntent().getStringExtra("imgUrl"));
            // The second photo is dropped from the server record here so that assertNewPhoto,
            // which expects exactly one, can check the replaced first one.
            r.img.remove(1);
            assertNewPhoto(r, "sales/20240503/seed_1.jpg");
            assertEquals(2, r.lines.get(0).num);
        }
    }

    /** D5: a rejected record is appealed: a new record under it, the parent marked appealing. */
    @Test
    public void d5AppealReviewResult() throws Exception {
        // Row 1 again: the rejected record, whose toolbar action opens the appeal screen.
        SaleRecordDetailActivity detail = openDetail(1);
        tap(detail.findViewById(R.id.tv_right));
        StateSaleRecordActivity state = next(StateSaleRecordActivity.class, detail);
        AppTestSupport.waitUntil(() -> ((RecyclerView) state.findViewById(R.id.rv_drug_add)).getAdapter().getItemCount() == 1);
        ticketShown(state, 0);
        replacePhoto(state);
        ((EditText) state.findViewById(R.id.et_describe)).setText("票据已重新拍摄");
        tap(state.findViewById(R.id.tv_submit));
        next(TicketExampleActivity.class, state);
        tap(state.findViewById(R.id.tv_submit));
        next(SaleRecord1Activity.class, state);
        synchronized (server.data()) {
            // The appealed record 2 must be marked with appeal status 1.
            SalesArea.Record parent = sales().records.get(2L);
            assertEquals(1, parent.appealStatus);
            // The appeal is stored as new record 7, with parent 2 and the id chain "2,7".
            SalesArea.Record appeal = sales().records.get(7L);
            assertEquals(2L, appeal.parentId);
            assertEquals("2,7", appeal.parentIds);
            assertEquals("票据已重新拍摄", appeal.desc);
            // The appeal's drug line carries quantity 3, and its photo replaces the parent's
            // seed_2.
            assertEquals(3, appeal.lines.get(0).num);
            assertNewPhoto(appeal, "sales/20240502/seed_2.jpg");
        }
    }

    /** D6: appeals used up: "联系客服" dials the customer-service number (dictionary 22). */
    @Test
    public void d6CallCustomerService() throws Exception {
        // Row 2 is XS00000005, whose appeals are used up.
        SaleRecordDetailActivity detail = openDetail(2);
        assertEquals("编号 XS00000005", text(detail, R.id.tv_number));
        assertEquals("联系客服", text(detail, R.id.tv_right));
        tap(detail.findViewById(R.id.tv_right));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The dial intent is expected on the application's queue, not the detail activity's, so it
        // is polled there.
        AppTestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());
    }

    /** D2: a new sale: pick a drug, set its quantity, photograph the receipt, submit. */
    @Test
    public void d2RecordNewSaleWithTicketPhoto() throws Exception {
        SaleRecord1Activity list = openList();
        AppTestSupport.waitUntil(() -> rows(list) == 6);
        // From the list, the add button opens the new-record screen.
        tap(list.findViewById(R.id.ll_add_record));
        AddRecordActivity add = next(AddRecordActivity.class, list);
        // the drug picker lists the store's reward drugs; pick the second
        AppTestSupport.waitUntil(() -> {
            tap(add.findViewById(R.id.ll_add));
            return shownView(R.id.rv_drug) != null;
        });
        // it spans the screen's width, each name on one line
        RecyclerView drugs = shownView(R.id.rv_drug);
        AppTestSupport.waitUntil(() -> drugs.findViewHolderForAdapterPosition(1) != null);
        // The picker's root view must be exactly as wide as the display.
        assertEquals(add.getResources().getDisplayMetrics().widthPixels, drugs.getRootView().getWidth());
        View drug = drugs.findViewHolderForAdapterPosition(1).itemView;
        // A name that wrapped would give a line count above 1.
        assertEquals(1, ((TextView) drug.findViewById(R.id.tv_name)).getLineCount());
        AppTestSupport.touch(drug);
        RecyclerView picked = add.findViewById(R.id.rv_drug_add);
        // Touching a drug adds one line to the record being written.
        AppTestSupport.waitUntil(() -> picked.getAdapter().getItemCount() == 1);
        View row = item(picked, 0);
        // Two taps on plus; the saved line is expected to carry quantity 2.
        tap(row.findViewById(R.id.tv_plus));
        tap(row.findViewById(R.id.tv_plus));
        // The receipt goes through the same camera path, after which its thumbnail iv_ticket_one
        // becomes visible.
        photo(add, add.findViewById(R.id.ll_add_ticket));
        AppTestSupport.waitUntil(() -> add.findViewById(R.id.iv_ticket_one).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.et_describe)).setText("午间销售");
        tap(add.findViewById(R.id.tv_submit));
        // As in d4, the first submit shows the ticket example and the second one sends.
        next(TicketExampleActivity.class, add);
        tap(add.findViewById(R.id.tv_submit));
        next(SaleRecord1Activity.class, add);
        synchronized (server.data()) {
            // The new record is id 7; it must belong to user 2 and store "102".
            SalesArea.Record r = sales().records.get(7L);
            assertEquals(2, r.userId);
            assertEquals("102", r.drugstoreId);
            assertEquals("午间销售", r.desc);
            // Drug 5002 is the one picked at position 1.
            assertEquals(5002L, r.lines.get(0).drugId);
            assertEquals(2, r.lines.get(0).num);
            // An empty before string means there was no old photo, so only a single uploaded photo
            // is required.
            assertNewPhoto(r, "");
        }
    }

    /** D7: a ticket photo of a record opens the zoom screen, which shows the picture. */
    @Test
    public void d7ZoomTicketPhoto() throws Exception {
        SaleRecordDetailActivity detail = openDetail(1);
        // Row 0 of the detail screen's photo list.
        View pic = item(detail.findViewById(R.id.rv_ticket_pic), 0);
        tap(pic.findViewById(R.id.iv_ticket));
        TicketPicZoomActivity zoom = next(TicketPicZoomActivity.class, detail);
        // The detail screen hands the zoom screen SalesArea.IMG_PREFIX joined to the record's
        // stored path.
        assertEquals(SalesArea.IMG_PREFIX + "sales/20240502/seed_2.jpg", zoom.getIntent().getStringExtra("imgUrl"));
        assertEquals(zoom.getString(R.string.ticket_pic_zoom_title), text(zoom, R.id.toolbar_title));
        ImageView photo = zoom.findViewById(R.id.photo_view);
        AppTestSupport.waitUntil(() -> photo.getDrawable() instanceof GlideDrawable);
        // the appeal screen zooms the record's photo from the relative path it keeps and sends
        tap(detail.findViewById(R.id.tv_right));
        StateSaleRecordActivity state = next(StateSaleRecordActivity.class, detail);
        ticketShown(state, 0);
        tap(item(state.findViewById(R.id.rv_ticket_pic), 0).findViewById(R.id.iv_ticket));
        TicketPicZoomActivity appealZoom = next(TicketPicZoomActivity.class, state);
        // The expected URL is fixed text, so the prefix placed before the stored path is pinned
        // exactly, slashes included.
        assertEquals("https://files.example//sales/20240502/seed_2.jpg", appealZoom.getIntent().getStringExtra("imgUrl"));
        ImageView appealPhoto = appealZoom.findViewById(R.id.photo_view);
        AppTestSupport.waitUntil(() -> appealPhoto.getDrawable() instanceof GlideDrawable);
    }
    /** D5: an appeal the server refuses (207004: appealed meanwhile) shows why and stores nothing. */
    @Test
    public void d5RefusedAppealShowsServerMessage() throws Exception {
        // Row 1, the rejected record, whose appeal screen is opened below.
        SaleRecordDetailActivity detail = openDetail(1);
        tap(detail.findViewById(R.id.tv_right));
        StateSaleRecordActivity state = next(StateSaleRecordActivity.class, detail);
        AppTestSupport.waitUntil(() -> ((RecyclerView) state.findViewById(R.id.rv_drug_add)).getAdapter().getItemCount() == 1);
        synchronized (server.data()) {
            // The parent is marked as already appealing after the screen has loaded, so the server
            // refuses the submit.
            sales().records.get(2L).appealStatus = 1;
        }
        // Marks the first ticket upload as done, so the submit goes straight to the server without
        // the ticket example screen.
        SPUtils.getInstance().put(SalesKeys.Companion.getFirstUpTicketFlag(), 1);
        tap(state.findViewById(R.id.tv_submit));
        // The app shows the server's refusal message as a toast.
        AppTestSupport.waitUntil(() -> "该记录不能申诉".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started, so the appeal screen stays open.
        assertEquals(null, shadowOf(state).getNextStartedActivity());
        synchronized (server.data()) {
            // Still the six records from the start: no appeal record was stored.
            assertEquals(6, sales().records.size());
        }
    }
}
