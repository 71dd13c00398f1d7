/*
 * Drives the drug library screens as a clerk would, through real activities under Robolectric and
 * a new StandInServer for each test. Every test enters through openMine, which logs in with USER
 * and PWD, waits for the main screen's current store and taps an entry on the Mine tab. The
 * AppTestSupport helpers row, click and next then walk the lists and follow each screen that was
 * started. Some tests change the server's data under a lock on server.data() before acting, and
 * others read it afterwards to check what the app sent. Tests run in name order, so the c-numbers
 * set the sequence.
 */
package com.bramevio.ydgj.drughouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bramevio.ydgj.AppTestSupport.click;
import static com.bramevio.ydgj.AppTestSupport.next;
import static com.bramevio.ydgj.AppTestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportListActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bramevio.ydgj.mvp.view.activity.ScanActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCategoryActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugsAllCategoryActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.DrugArea;
import standin.server.StandInServer;
import standin.server.UploadArea;

/** The drug library (jobs C1–C10), from the Mine tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DrugHouseTest {
    /** A clerk of store 101 (康宁大药房(中山路店)). */
    private static final String USER = "13800000001";
    /**
     * Password of USER; openMine passes both to AppTestSupport.openMain.
     */
    private static final String PWD = "abc12345";

    private StandInServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    // ---- helpers: act as a user would ----

    static String text(Activity a, int id) {
        // Casts the found view to TextView, so an id that names another kind of view fails with
        // ClassCastException; it also reads EditText fields, because EditText extends TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup, but it searches under a list row or a dialog view instead of the whole screen.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A drug name as shown: after the icons that mark main-push and prescription drugs. */
    static String name(View root, int id) {
        // The name is whatever follows the last space: for "A B name", lastIndexOf gives 3 and the
        // substring starts at 4; with no space, lastIndexOf is -1 and the whole text is kept.
        String s = text(root, id);
        return s.substring(s.lastIndexOf(' ') + 1);
    }

    /** Main screen → Mine tab → the given entry; returns the main screen. */
    private MainActivity openMine(int entry) throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        // the tabs answer only once the main screen has its current store
        java.lang.reflect.Field shop = MainActivity.class.getDeclaredField("currentShop");
        // setAccessible lets get() read the private field from the test.
        shop.setAccessible(true);
        AppTestSupport.waitUntil(() -> shop.get(main) != null);
        main.findViewById(R.id.rb_mine).performClick();
        // Idling the main looper runs the tab switch, so the Mine tab's views, including the
        // entry, exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // entry is the view id of a Mine-tab item; the main screen is returned because it started
        // the next screen, which callers read with next.
        click(main.findViewById(entry));
        return main;
    }

    private DrugHouseActivity openDrugHouse() throws Exception {
        // drug_storage_store is the Mine-tab entry that opens the drug library.
        return next(DrugHouseActivity.class, openMine(R.id.drug_storage_store));
    }

    /** The drug library's home → the first hot drug (9001, two packing specs) → its details. */
    private DrugDetailActivity openFirstHotDrug() throws Exception {
        DrugHouseActivity house = openDrugHouse();
        // Row 0 of the three hot drugs.
        click(row(house.findViewById(R.id.recyclerView), 3, 0));
        DrugDetailActivity detail = next(DrugDetailActivity.class, house);
        // The name view also carries the icons, so endsWith matches once the details have loaded.
        AppTestSupport.waitUntil(() -> text(detail, R.id.tv_drugName).endsWith("复方氨酚烷胺片"));
        return detail;
    }

    /** Picks one image (a real small JPEG) in the picker that the screen opened, and hands it back. */
    private static void pickImage(Activity screen, String name) throws Exception {
        // The file lives in the app's cache dir, so the picker and the upload read a real file; a
        // second call with the same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes an 8x8 RGB image as JPEG through the JVM's ImageIO, which works here because
        // Robolectric tests run on the desktop JVM; every call encodes the same blank image, which
        // c06 relies on when it compares each upload with photo0.jpg.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        ImageItem image = new ImageItem();
        image.name = name;
        image.path = file.getAbsolutePath();
        image.mimeType = "image/jpeg";
        image.size = file.length();
        // The list the picker is given through EXTRA_SOURCE_ITEMS below.
        ArrayList<ImageItem> offered = new ArrayList<>();
        offered.add(image);
        // This takes the intent the screen just started, so the screen's last action must have
        // been to open the picker, as the next line checks.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra(ImageGridActivity.EXTRA_SOURCE_ITEMS, offered);
        // The picker is built from the very intent the screen sent, and setup runs it through
        // create, start and resume so its list is laid out before the tap.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        android.widget.ListView list = findList(picker.getWindow().getDecorView());
        // Tapping position 0 picks the offered image, and the picker sets its result.
        list.performItemClick(null, 0, 0);
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are delivered to the screen against the original request intent.
        shadowOf(screen).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the screen's handling of the result, such as adding the new thumbnail.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree: the first ListView in child order wins, and null comes
     * back when there is none.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    // ---- the jobs ----

    /** C1: the drug library home shows the store's top categories (+ "all") and its hot drugs. */
    @Test
    public void c01BrowseDrugHouseHome() throws Exception {
        DrugHouseActivity house = openDrugHouse();
        // Four chips: the three top categories, then the 全部分类 entry at index 3.
        RecyclerView categories = house.findViewById(R.id.recyclerViewCategory);
        RecyclerView hot = house.findViewById(R.id.recyclerView);
        assertEquals("感冒用药", text(row(categories, 4, 0), R.id.tv_drug_category));
        assertEquals("全部分类", text(row(categories, 4, 3), R.id.tv_drug_category));
        // hot drugs of store 101: 9001, 9002, 9005 (9003 is not hot)
        assertEquals("复方氨酚烷胺片", name(row(hot, 3, 0), R.id.tv_drugName));
        assertEquals("阿莫西林胶囊", name(row(hot, 3, 2), R.id.tv_drugName));
        View first = row(hot, 3, 0);
        // The first hot row's price and picture and the first chip's icon go to AppTestSupport's
        // on-screen check, which also covers their pictures.
        AppTestSupport.assertOnScreenWithPictures(first.findViewById(R.id.tv_drugPrice),
                row(categories, 4, 0).findViewById(R.id.img_category_icon), first.findViewById(R.id.img_drugIcon));
    }

    /** C2: all categories, a second-level one, its drugs; and a top category chip straight away. */
    @Test
    public void c02BrowseCategories() throws Exception {
        DrugHouseActivity house = openDrugHouse();
        RecyclerView chips = house.findViewById(R.id.recyclerViewCategory);
        // Index 3 is the 全部分类 chip, which opens all categories rather than one.
        click(row(chips, 4, 3));
        DrugsAllCategoryActivity all = next(DrugsAllCategoryActivity.class, house);
        RecyclerView first = all.findViewById(R.id.recyclerView_left);
        RecyclerView second = all.findViewById(R.id.recyclerView_right);
        // The left list holds the first-level categories; 肠胃用药 is its second row.
        assertEquals("肠胃用药", text(row(first, 3, 1), R.id.tvFirstCategory));
        click(row(second, 2, 1)); // 感冒用药 → 止咳化痰
        // next reads the screen that the all-categories screen started.
        DrugCategoryActivity cough = next(DrugCategoryActivity.class, all);
        assertEquals("复方甘草片", name(row(cough.findViewById(R.id.recyclerView), 1, 0), R.id.tv_drugName));

        click(row(chips, 4, 0)); // 感冒用药: its children's drugs in store 101
        // The drug library home is still alive under the other screens, so its chips can be tapped
        // again, and next reads what it started.
        DrugCategoryActivity cold = next(DrugCategoryActivity.class, house);
        RecyclerView drugs = cold.findViewById(R.id.recyclerView);
        // 9001, 9002 (止咳化痰), 9005 and 9007 lie under 感冒用药's children
        assertEquals("复方氨酚烷胺片", name(row(drugs, 4, 0), R.id.tv_drugName));
        // Index 2 of the four rows is 复方甘草片 (9002).
        assertEquals("复方甘草片", name(row(drugs, 4, 2), R.id.tv_drugName));
    }

    /** C3: search by name; a keyword matching nothing shows the "none" view. */
    @Test
    public void c03SearchDrugsByName() throws Exception {
        DrugHouseActivity house = openDrugHouse();
        click(house.findViewById(R.id.tv_search));
        SearchDrugsActivity search = next(SearchDrugsActivity.class, house);
        EditText box = search.findViewById(R.id.tv_search);
        // setText followed by onEditorAction with IME_ACTION_SEARCH fires the query the way the
        // keyboard's search key does.
        box.setText("甘草");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The single row that matches 甘草.
        assertEquals("复方甘草片", name(row(search.findViewById(R.id.recyclerView), 1, 0), R.id.tv_drugName));

        box.setText("没有这种药");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty result arrives from the server, so the test polls for the none view, and then
        // the list's refresh layout must be hidden.
        AppTestSupport.waitUntil(() -> search.findViewById(R.id.layout_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** C4: scan a bar code (typed into the scan screen); the search shows that drug. */
    @Test
    public void c04ScanBarcode() throws Exception {
        // Granted before the scan screen opens, so that screen finds the camera permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DrugHouseActivity house = openDrugHouse();
        click(house.findViewById(R.id.rb_scan));
        ScanActivity scan = next(ScanActivity.class, house);
        ((EditText) scan.findViewById(R.id.et_code)).setText("6901234500035");
        // The code typed into et_code is confirmed with btn_sure in place of a camera read, and
        // the scan screen then opens the search with that code.
        click(scan.findViewById(R.id.btn_sure));
        SearchDrugsActivity search = next(SearchDrugsActivity.class, scan);
        // One row: the drug whose bar code was entered.
        assertEquals("健胃消食片", name(row(search.findViewById(R.id.recyclerView), 1, 0), R.id.tv_drugName));
    }

    /** C5: a drug's details; the spec chooser switches to the drug's other packing spec. */
    @Test
    public void c05DrugDetailAndSpec() throws Exception {
        DrugDetailActivity detail = openFirstHotDrug();
        // The details show the drug's first spec by default.
        assertEquals("12片/盒", text(detail, R.id.tv_box_standard));
        assertEquals("适用于缓解普通感冒及流行性感冒引起的发热、头痛、鼻塞、咽痛等症状。", text(detail, R.id.tv_drugFunction));
        // scrollTo brings the spec row into the viewport so that the on-screen check can pass.
        AppTestSupport.scrollTo(detail.findViewById(R.id.ll_choice_spec));
        AppTestSupport.assertOnScreen(detail.findViewById(R.id.ll_choice_spec));
        click(detail.findViewById(R.id.ll_choice_spec));
        // The chooser dialog holds one child view for each packing spec of the drug.
        android.view.ViewGroup specs = (android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_spec);
        assertEquals(2, specs.getChildCount());
        AppTestSupport.assertOnScreenWithPictures(specs.getChildAt(1), ShadowDialog.getLatestDialog().findViewById(R.id.img_drugIcon));
        // Choosing the second spec updates the details screen under the dialog.
        click(specs.getChildAt(1));
        assertEquals("24片/盒", text(detail, R.id.tv_box_standard));
    }

    /** C5 error path: a drug the store has stopped listing answers NOT_FOUND, and its message is shown. */
    @Test
    public void c05bDrugNoLongerListed() throws Exception {
        DrugHouseActivity house = openDrugHouse();
        // The row is taken while the hot list still shows 9001, before the drug is removed.
        View hot = row(house.findViewById(R.id.recyclerView), 3, 0);
        // The server handles requests on its own threads, so the test changes the shared data
        // under the lock on server.data().
        synchronized (server.data()) {
            // Removing store 101 from 9001's stores makes the next details request for it answer
            // NOT_FOUND.
            DrugArea.state(server.data()).drug(9001).stores.remove("101");
        }
        click(hot);
        DrugDetailActivity detail = next(DrugDetailActivity.class, house);
        // The message comes in the server's answer, so the test polls for the toast.
        AppTestSupport.waitUntil(() -> "该药品不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // With no drug to show, the details content stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.scrollView).getVisibility());
    }

    /** C6: report an error in the chosen spec's data with the three photos; the server stores it. */
    @Test
    public void c06ReportDrugError() throws Exception {
        DrugDetailActivity detail = openFirstHotDrug();
        // Switches to the second spec (24片/盒), so the report starts from it.
        click(detail.findViewById(R.id.ll_choice_spec));
        click(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_spec)).getChildAt(1));
        // The dialog is dismissed so that the next touch reaches the details screen.
        ShadowDialog.getLatestDialog().dismiss();
        // tv_lookOverBox opens the error report for the spec in view.
        AppTestSupport.touch(detail.findViewById(R.id.tv_lookOverBox));
        DrugErrorReportActivity report = next(DrugErrorReportActivity.class, detail);
        // The report form is prefilled with the chosen spec.
        assertEquals("24片/盒", text(report, R.id.et_standard));
        ((EditText) report.findViewById(R.id.et_standard)).setText("20片/盒");
        ((EditText) report.findViewById(R.id.et_remark)).setText("包装规格应为20片");
        // The bar code, remark and box photo grids, each starting with only its add slot at row 0.
        int[] grids = {R.id.recyclerViewBarImg, R.id.recyclerViewRemarkImg, R.id.recyclerViewBoxImg};
        for (int i = 0; i < grids.length; i++) {
            click(row(report.findViewById(grids[i]), 1, 0).findViewById(R.id.img)); // the "add" slot
            pickImage(report, "photo" + i + ".jpg");
        }
        RecyclerView box = report.findViewById(R.id.recyclerViewBoxImg);
        for (int i = 3; i < 5; i++) { // two more box photos, each in the "add" slot: all three are kept
            // The arguments follow the add slot as it moves right: at i=3 the box grid has one
            // photo and the slot at index 1, at i=4 two photos and the slot at index 2, and after
            // the third photo the grid is read as three rows.
            click(row(box, i - 1, i - 2).findViewById(R.id.img));
            pickImage(report, "photo" + i + ".jpg");
        }
        // the thumbnail is the picked photo, not the image loader's error picture
        ImageView thumb = row(box, 3, 0).findViewById(R.id.img);
        // The image loader sets the drawable later, so the test polls before it inspects it.
        AppTestSupport.waitUntil(() -> thumb.getDrawable() != null);
        assertTrue("the thumbnail shows the error picture", thumb.getDrawable() instanceof GlideDrawable);
        box.requestLayout(); // the screen's own layout again, then a swipe to the thumbnail
        // 100 ms of main-looper time lets the layout pass and any pending posts run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppTestSupport.scrollTo(thumb);
        AppTestSupport.assertOnScreen(thumb);
        // Commit uploads the photos and sends the report, and the screen finishes once the server
        // has answered.
        click(report.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil(report::isFinishing);

        DrugArea.State st = DrugArea.state(server.data());
        // The last report in the list is the one just sent.
        DrugArea.ErrorReport sent = st.reports.get(st.reports.size() - 1);
        // 9007 is the drug of the second spec chosen above, not 9001, so the report is filed
        // against that spec.
        assertEquals("9007", sent.drugId);
        assertEquals("20片/盒", sent.packingSpec);
        assertEquals("包装规格应为20片", sent.remark);
        assertEquals(0, sent.status);
        // The first box photo plus the two extra ones give three comma-separated paths.
        assertEquals(3, sent.drugPicture.split(",").length);
        // Every picked photo is the same encoded 8x8 image, so each uploaded file's byte length
        // must equal photo0.jpg's.
        long size = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo0.jpg").length();
        for (String paths : new String[]{sent.barCodePicture, sent.drugInfoPicture, sent.drugPicture}) {
            for (String path : paths.split(",")) {
                assertEquals(size, UploadArea.files(server.data()).files.get(path).length);
            }
        }
    }

    /** C6 rule: a report without all three kinds of photos is not sent. */
    @Test
    public void c06bReportNeedsAllPhotos() throws Exception {
        DrugDetailActivity detail = openFirstHotDrug();
        // A plain click here, with the spec left at 12片/盒.
        click(detail.findViewById(R.id.tv_lookOverBox));
        DrugErrorReportActivity report = next(DrugErrorReportActivity.class, detail);
        ((EditText) report.findViewById(R.id.et_remark)).setText("图片不全");
        // Only the bar code grid gets a photo; the remark and box grids stay empty.
        click(row(report.findViewById(R.id.recyclerViewBarImg), 1, 0).findViewById(R.id.img));
        pickImage(report, "only.jpg");
        click(report.findViewById(R.id.btn_commit));
        // The refusal comes as a toast with its own view, so its text is read from that view's
        // textView.
        View tip = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        assertEquals("每项至少上传一张图片", text(tip, R.id.textView));
        // The server still holds one report, so the refused commit sent nothing.
        assertEquals(1, DrugArea.state(server.data()).reports.size());
    }

    /** C7 and C8: my error reports, then one report's review result, its photos as large as a camera's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void c07c08ErrorReportsAndReview() throws Exception {
        // A 600x800 bitmap encoded as PNG gives camera-sized picture bytes; the NATIVE graphics
        // mode makes compress produce real image data.
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Both pictures are stored under two upload paths, under the server lock, before the app
        // asks for them.
        synchronized (server.data()) {
            UploadArea.files(server.data()).files.put("feedback/seed/barCodePicture_1.jpg", png.toByteArray());
            UploadArea.files(server.data()).files.put("feedback/seed/drugPicture_1.jpg", png.toByteArray());
        }
        MainActivity main = openMine(R.id.my_drug_error);
        DrugErrorReportListActivity list = next(DrugErrorReportListActivity.class, main);
        // Waits for a text reading 已审核 +20云币 and takes the list row that holds it.
        View first = row(AppTestSupport.waitText(list, "已审核 +20云币"));
        assertFalse(list.findViewById(R.id.rb_scan).isShown()); // only the main-push drugs list scans
        // the row's texts share the first screen with its picture
        AppTestSupport.assertOnScreenWithPictures(first.findViewById(R.id.tvOperateState), first.findViewById(R.id.img_drugIcon));
        assertEquals("阿莫西林胶囊", text(first, R.id.tv_drugName));
        click(first);
        DrugErrorReportDetailActivity detail = next(DrugErrorReportDetailActivity.class, list);
        // The review details load from the server, so the test waits for the drug name before it
        // reads the other fields.
        AppTestSupport.waitUntil(() -> text(detail, R.id.et_drugName).equals("阿莫西林胶囊"));
        assertEquals("0.5g*12粒/盒", text(detail, R.id.et_standard));
        assertEquals("规格与包装盒不符", text(detail, R.id.et_remark));
        // each reviewed item's coin line is there to read, below the photos
        for (int id : new int[]{R.id.tvDrugNumberCoinCount, R.id.tvStandardCoinCount, R.id.tvBarimgCoinCount,
                R.id.tvRemarkimgCoinCount, R.id.tvboximgCoinCount}) {
            TextView coins = detail.findViewById(id);
            // scrollTo moves the page until this line shows; the camera-sized photos push the
            // later lines further down.
            AppTestSupport.scrollTo(coins);
            AppTestSupport.assertOnScreen(coins);
            assertTrue(coins.getText().toString().endsWith("采纳奖励云币"));
        }
    }

    /** C8 from a push: a "drugreview" notification opens the report's review result after login. */
    @Test
    public void c08bReviewPushOpensReport() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The user name and password are saved in preferences so that the splash can log in with
        // them, without the login screen.
        com.jess.arms.utils.DataHelper.SetStringSF(app, "userName", USER);
        com.jess.arms.utils.DataHelper.SetStringSF(app, "userPwd", PWD);
        android.os.Bundle push = new android.os.Bundle();
        // The push extras, handed to the splash in a bundle under noticeBundle.
        push.putString("pushType", "drugreview");
        push.putString("pushId", "301");
        push.putString("drugstoreId", "101");
        push.putString("drugstoreIds", "101");
        Intent start = new Intent(app, com.bramevio.ydgj.mvp.view.activity.SplashActivity.class).putExtra("noticeBundle", push);
        Activity splash = Robolectric.buildActivity(com.bramevio.ydgj.mvp.view.activity.SplashActivity.class, start).setup().get();
        // The splash starts MainActivity after it has logged in with the saved credentials.
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class, splash);
        // The review screen may be started from the main screen or from the application context,
        // so the test polls both shadows.
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                || shadowOf(app).peekNextStartedActivity() != null);
        DrugErrorReportDetailActivity detail = next(DrugErrorReportDetailActivity.class, main);
        AppTestSupport.waitUntil(() -> text(detail, R.id.et_drugName).equals("阿莫西林胶囊"));
        assertEquals("国药准字H20013005", text(detail, R.id.et_drugNumber));
    }

    /** C9: the main-push drugs of the store, and a search among them. */
    @Test
    public void c09MainPushDrugs() throws Exception {
        MainActivity main = openMine(R.id.main_drug);
        // main_drug opens the list of the store's main-push drugs.
        MainDrugActivity drugs = next(MainDrugActivity.class, main);
        // the name row reads "<padding>name spec" (see MainDrugHolder)
        View first = row(drugs.findViewById(R.id.recyclerView), 2, 0);
        assertTrue(text(first, R.id.drug_name_view).endsWith("复方甘草片 100片/瓶"));
        AppTestSupport.assertOnScreenWithPictures(first.findViewById(R.id.drug_name_view), first.findViewById(R.id.drug_image_view));
        // Unlike the error report list, this list shows its scan button.
        AppTestSupport.assertOnScreen(drugs.findViewById(R.id.rb_scan));
        // search_btn opens a search among the main-push drugs.
        click(drugs.findViewById(R.id.search_btn));
        MainDrugSearchActivity search = next(MainDrugSearchActivity.class, drugs);
        EditText box = search.findViewById(R.id.tv_search);
        box.setText("消食");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result row also ends with the spec after the name.
        assertTrue(text(row(search.findViewById(R.id.recyclerView), 1, 0), R.id.drug_name_view).endsWith("健胃消食片 32片/盒"));
    }
}
