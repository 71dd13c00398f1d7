package com.bramevio.ydgj.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bramevio.ydgj.AppTestSupport.click;
import static com.bramevio.ydgj.AppTestSupport.next;
import static com.bramevio.ydgj.AppTestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.train.CollectionSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.train.ExamResultActivity;
import com.bramevio.ydgj.mvp.view.activity.train.ExaminingActivity;
import com.bramevio.ydgj.mvp.view.activity.train.MineCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainRecordSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainingActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainSearchActivity;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment;
import com.bramevio.ydgj.mvp.view.fragment.TrainFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import framework.AppModule;
import standin.server.MallArea;
import standin.server.StandInServer;
import standin.server.TrainArea;

/** Training and exams (jobs G1–G9), from the train tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    /** A clerk of store 101 (group 1): trainings 5, 4, 3, 2, 1 (newest first). */
    private static final String USER = "13800000001";
    private static final String PWD = "abc12345";
    /** A clerk of store 102 (group 1) who took exam 4 and training 1 before and has two favourites. */
    private static final String USER2 = "13800000002";
    private static final String PWD2 = "ydgj2024";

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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A field of the app's object that no view shows (e.g. a popup not yet made). */
    static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Types a search and presses the keyboard's search key. */
    static void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.tv_search);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app's toasts are custom views with a textView). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.textView) != null) {
            return text(toast.getView(), R.id.textView);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The question list of a page of the exercise pager, once the page is made. */
    static RecyclerView page(FragmentActivity screen, int position) throws Exception {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        AppTestSupport.waitUntil(() -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
    }

    /** The content of the dialog shown last. */
    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A text of the dialog shown last, or null when that dialog has no such view. */
    static String dialogText(int id) {
        TextView view = dialogView().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps the train tab of the main screen. */
    private TrainFragment openTrainTab(MainActivity main) throws Exception {
        // the tabs work once the current store has come and the main screen shows the Find tab
        AppTestSupport.waitUntil(() -> fragment(main, FindFragment.class) != null);
        click(main.findViewById(R.id.rb_train));
        TrainFragment train = fragment(main, TrainFragment.class);
        if (train == null) {
            throw new AssertionError("the train tab did not open");
        }
        return train;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    // ---- the jobs ----

    /** G1: the tab lists the store's trainings; the category popup narrows it to exams. */
    @Test
    public void g1BrowseTrainingsByCategory() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        RecyclerView list = train.getView().findViewById(R.id.recyclerView);
        assertEquals("门店GSP管理规范", text(row(list, 5, 0), R.id.train_name_view));
        assertEquals("第四季度药品知识考试", text(row(list, 5, 1), R.id.train_name_view));
        assertEquals("考试", text(row(list, 5, 1), R.id.label_view));

        // the categories come from dictionary 11, with "all" put first
        AppTestSupport.waitUntil(() -> field(train, "filterPop") != null);
        click(train.getView().findViewById(R.id.ll_title));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView categories = pop.getContentView().findViewById(R.id.recyclerView);
        assertEquals("全部培训", text(row(categories, 6, 0), R.id.tv_right_flter));
        click(row(categories, 6, 5));
        assertEquals("考试", text(train.getView(), R.id.toolbar_title));
        assertEquals("第四季度药品知识考试", text(row(list, 1, 0), R.id.train_name_view));
    }

    /** G1: categories that could not be had are asked for again when the tab is shown again. */
    @Test
    public void g1CategoriesAskedAgainWhenTabShownAgain() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        AppTestSupport.waitUntil(() -> fragment(main, FindFragment.class) != null);
        String up = System.getProperty(AppModule.SERVER_PROPERTY);
        System.setProperty(AppModule.SERVER_PROPERTY, "http://127.0.0.1:1/");  // out of reach
        int toasts = ShadowToast.shownToastCount();
        TrainFragment train = openTrainTab(main);
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertNull(field(train, "filterPop"));

        System.setProperty(AppModule.SERVER_PROPERTY, up);
        click(main.findViewById(R.id.rb_find));
        click(main.findViewById(R.id.rb_train));
        AppTestSupport.waitUntil(() -> field(train, "filterPop") != null);
        click(train.getView().findViewById(R.id.ll_title));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** G2: the search screen finds trainings by title; a hit opens its detail. */
    @Test
    public void g2SearchTrainings() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        click(train.getView().findViewById(R.id.rl_toSearch));
        TrainSearchActivity search = next(TrainSearchActivity.class, main);
        search(search, "用药");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals("关联用药推荐技巧", text(row(list, 3, 0), R.id.train_name_view));
        assertEquals("阿莫西林胶囊用药指导", text(row(list, 3, 2), R.id.train_name_view));

        click(row(list, 3, 2));
        TrainDetailActivity detail = next(TrainDetailActivity.class, search);
        assertEquals(1, detail.getIntent().getIntExtra("trainId", 0));
    }

    /**
     * G3: a video training's detail loads the player page, then puts the content (its video tag
     * marked for the player) into it; the video goes full screen in landscape and comes back.
     */
    @Test
    public void g3WatchVideoTraining() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        RecyclerView list = train.getView().findViewById(R.id.recyclerView);
        click(row(list, 5, 3));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        assertEquals("开始答题", answer.getText().toString());
        assertEquals("培训详情", text(detail.getWindow().getDecorView(), R.id.toolbar_title));

        WebView web = detail.findViewById(R.id.train_detail_view);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals("file:///android_asset/flowplayer/index.html", shadowWeb.getLastLoadedUrl());
        shadowWeb.getWebViewClient().onPageFinished(web, shadowWeb.getLastLoadedUrl());
        String js = shadowWeb.getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:addHtml('"));
        assertTrue(js, js.contains("\\u003cvideo class=\\u0022video-js vjs-default-skin\\u0022 src=\\u0022https://media.example/train/hypertension.mp4"));

        View video = new View(detail);
        shadowWeb.getWebChromeClient().onShowCustomView(video, () -> { });
        ViewGroup videoLayout = detail.findViewById(R.id.videoLayout);
        assertEquals(video, videoLayout.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        shadowWeb.getWebChromeClient().onHideCustomView();
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
    }

    /** G7: the star on a training's detail adds it to the favourites, and a second tap removes it. */
    @Test
    public void g7CollectAndUncollectTraining() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        click(row(train.getView().findViewById(R.id.recyclerView), 5, 4));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        TrainArea.TrainState st = TrainArea.state(server.data());
        AppTestSupport.waitUntil(() -> ((Button) detail.findViewById(R.id.answer_btn)).getText().length() > 0);

        click(detail.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> st.favourite(1, 1) != null);
        AppTestSupport.waitUntil(() -> "收藏成功".equals(toastText()));
        assertEquals("101", st.favourite(1, 1).drugstoreId);

        click(detail.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> "已取消收藏".equals(toastText()));
        assertNull(st.favourite(1, 1));
    }

    /**
     * G4: a training's exercises: a wrong answer gets the "train again" tip, which goes back to it
     * with its explanation; all right, the answers go up, the coins are credited and shown.
     */
    @Test
    public void g4DoExercisesAndEarnCoins() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        RecyclerView list = train.getView().findViewById(R.id.recyclerView);
        click(row(list, 5, 4));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        click(answer);
        TrainingActivity training = next(TrainingActivity.class, detail);
        Button nextBtn = training.findViewById(R.id.next_btn);

        click(row(page(training, 0), 4, 1));  // 青霉素类: right
        click(nextBtn);
        click(row(page(training, 1), 4, 1));  // 青霉素过敏史: right
        click(nextBtn);
        click(row(page(training, 2), 4, 1));  // 0.25g: wrong
        assertEquals("提交(3/3)", nextBtn.getText().toString());
        click(nextBtn);
        assertEquals("正确:  2  错误:  1  未答:  0", text(dialogView(), R.id.tip_view));
        click(dialogView().findViewById(R.id.again_btn));
        ViewPager pager = training.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        // the question now shows its explanation under the options
        View explained = row(page(training, 2), 5, 4);
        assertEquals("一次0.5g，每6～8小时一次。", text(explained, R.id.analysis_txt));
        assertEquals("你的答案: A", text(explained, R.id.answer_txt));
        click(row(page(training, 2), 5, 2));  // 0.5g: right
        click(nextBtn);
        click(dialogView().findViewById(R.id.submit_btn));

        TrainArea.TrainState st = TrainArea.state(server.data());
        AppTestSupport.waitUntil(() -> st.record(1, 1) != null);
        TrainArea.Record rec = st.record(1, 1);
        assertEquals(30, rec.cloudCoin);
        assertEquals("1011", rec.answers.get(0).answer);
        assertEquals("1032", rec.answers.get(2).answer);
        assertEquals(350, server.data().users.get(1).currentCoin);
        MallArea.CoinLog coins = MallArea.state(server.data()).coinLogs.get(0);
        assertEquals(1, coins.userId);
        assertEquals(30, coins.coinNumber);
        AppTestSupport.waitUntil(() -> "获得30云币".equals(dialogText(R.id.gain_yunbi_tv)));
        click(dialogView().findViewById(R.id.confirm_btn));
        assertTrue(training.isFinishing());
        assertEquals("查看习题", answer.getText().toString());
        assertEquals("+30云币", text(row(list, 5, 4), R.id.add_integration_view));
    }

    /** G4: an ended training's questions are refused (202003): "training finished", both screens close. */
    @Test
    public void g4EndedTrainingIsClosed() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        View ended = row(train.getView().findViewById(R.id.recyclerView), 5, 2);
        assertEquals("已结束", text(ended, R.id.end_time_view));
        click(ended);
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        assertEquals("查看习题", answer.getText().toString());
        click(answer);
        TrainingActivity training = next(TrainingActivity.class, detail);
        AppTestSupport.waitUntil(() -> "培训已结束".equals(toastText()));
        assertTrue(training.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** G5 and G6: a timed exam; its answers go up on submit, the coins follow, the result shows. */
    @Test
    public void g5TakeTimedExamAndSeeResult() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        click(row(train.getView().findViewById(R.id.recyclerView), 5, 1));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        assertEquals("开始考试", answer.getText().toString());
        click(answer);
        ExaminingActivity exam = next(ExaminingActivity.class, detail);
        TextView clock = exam.findViewById(R.id.time_remaining_tv);
        AppTestSupport.waitUntil(() -> clock.getText().toString().startsWith("剩余时间 "));
        Button nextBtn = exam.findViewById(R.id.next_btn);

        click(row(page(exam, 0), 3, 2));  // 不可以: right
        click(nextBtn);
        click(row(page(exam, 1), 3, 2));  // 30℃: wrong
        click(nextBtn);
        click(row(page(exam, 2), 3, 1));  // 红色: right
        click(nextBtn);
        click(row(page(exam, 3), 3, 1));  // 非甾体抗炎药: right
        assertEquals("提交(4/4)", nextBtn.getText().toString());
        click(nextBtn);
        click(dialogView().findViewById(R.id.submit_btn));

        TrainArea.TrainState st = TrainArea.state(server.data());
        AppTestSupport.waitUntil(() -> st.record(1, 4) != null);
        assertEquals(30, st.record(1, 4).cloudCoin);  // 3 of 4 right × 40
        assertEquals(0, st.record(1, 4).answers.get(1).isTrue);
        AppTestSupport.waitUntil(() -> "获得30云币".equals(dialogText(R.id.gain_yunbi_tv)));
        click(dialogView().findViewById(R.id.confirm_btn));
        ExamResultActivity result = next(ExamResultActivity.class, exam);
        assertEquals("答对3题", text(result.getWindow().getDecorView(), R.id.correct_txt));
        assertEquals("答错1题", text(result.getWindow().getDecorView(), R.id.error_txt));
        assertEquals("未答0题", text(result.getWindow().getDecorView(), R.id.unknown_txt));
    }

    /** G5: when the time is up the exam is handed in by itself, unanswered; no coins. */
    @Test
    public void g5ExamHandedInWhenTimeIsUp() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER, PWD);
        TrainFragment train = openTrainTab(main);
        click(row(train.getView().findViewById(R.id.recyclerView), 5, 1));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        click(answer);
        ExaminingActivity exam = next(ExaminingActivity.class, detail);
        page(exam, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30).plusSeconds(10));
        TrainArea.TrainState st = TrainArea.state(server.data());
        AppTestSupport.waitUntil(() -> st.record(1, 4) != null);
        assertEquals(0, st.record(1, 4).cloudCoin);
        assertEquals(2, st.record(1, 4).answers.get(0).isTrue);
        ExamResultActivity result = next(ExamResultActivity.class, exam);
        assertEquals("未答4题", text(result.getWindow().getDecorView(), R.id.unknown_txt));
    }

    /** G6: an exam taken earlier opens on its result, and a question opens for review. */
    @Test
    public void g6ReviewExamResult() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER2, PWD2);
        TrainFragment train = openTrainTab(main);
        click(row(train.getView().findViewById(R.id.recyclerView), 5, 1));
        TrainDetailActivity detail = next(TrainDetailActivity.class, main);
        Button answer = detail.findViewById(R.id.answer_btn);
        AppTestSupport.waitUntil(() -> answer.getText().length() > 0);
        assertEquals("查看考试结果", answer.getText().toString());
        click(answer);
        ExamResultActivity result = next(ExamResultActivity.class, detail);
        View screen = result.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(screen, R.id.correct_txt).length() > 0);
        assertEquals("答对2题", text(screen, R.id.correct_txt));
        assertEquals("答错1题", text(screen, R.id.error_txt));
        assertEquals("未答1题", text(screen, R.id.unknown_txt));

        click(row(result.findViewById(R.id.recyclerView), 4, 1));
        ExaminingActivity review = next(ExaminingActivity.class, result);
        assertEquals(1, ((ViewPager) review.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("返回答题结果", ((Button) review.findViewById(R.id.back_btn)).getText().toString());
        // the question he got wrong, with its explanation
        View explained = row(page(review, 1), 4, 3);
        assertEquals("阴凉处指不超过20℃。", text(explained, R.id.analysis_txt));
        assertEquals("正确答案: A", text(explained, R.id.correct_answer_txt));
        assertEquals("你的答案: B", text(explained, R.id.answer_txt));
    }

    /** G8: my favourites, newest first; the search finds one; un-collecting takes it off the list. */
    @Test
    public void g8ViewAndSearchFavourites() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER2, PWD2);
        TrainFragment train = openTrainTab(main);
        click(train.getView().findViewById(R.id.rl_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.my_collection));
        MineCollectionActivity mine = next(MineCollectionActivity.class, main);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertEquals("我的收藏", text(mine.getWindow().getDecorView(), R.id.toolbar_title));
        View first = row(list, 2, 0);
        assertEquals("高血压患者用药须知（视频）", text(first, R.id.train_name_view));
        assertEquals("阿莫西林胶囊用药指导", text(row(list, 2, 1), R.id.train_name_view));
        AppTestSupport.assertOnScreenWithPictures(first.findViewById(R.id.train_name_view), first.findViewById(R.id.imageView));

        click(mine.findViewById(R.id.search_btn));
        CollectionSearchActivity search = next(CollectionSearchActivity.class, mine);
        search(search, "阿莫西林");
        click(row(search.findViewById(R.id.recyclerView), 1, 0));
        assertEquals(1, next(TrainDetailActivity.class, search).getIntent().getIntExtra("trainId", 0));

        click(row(list, 2, 0));
        TrainDetailActivity detail = next(TrainDetailActivity.class, mine);
        AppTestSupport.waitUntil(() -> ((Button) detail.findViewById(R.id.answer_btn)).getText().length() > 0);
        click(detail.findViewById(R.id.right_btn));
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("阿莫西林胶囊用药指导", text(row(list, 1, 0), R.id.train_name_view));
        assertNull(TrainArea.state(server.data()).favourite(2, 2));
    }

    /** G9: my training records, newest first, with the coins each earned; the search finds one. */
    @Test
    public void g9ViewAndSearchTrainingRecords() throws Exception {
        MainActivity main = AppTestSupport.openMain(USER2, PWD2);
        TrainFragment train = openTrainTab(main);
        click(train.getView().findViewById(R.id.rl_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.train_trace));
        TrainCollectionActivity records = next(TrainCollectionActivity.class, main);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals("我的练习", text(records.getWindow().getDecorView(), R.id.toolbar_title));
        View first = row(list, 2, 0);
        assertEquals("阿莫西林胶囊用药指导", text(first, R.id.train_name_view));
        assertEquals("+30云币", text(first, R.id.coin_tv));
        assertEquals("考试", text(row(list, 2, 1), R.id.label_view));

        click(records.findViewById(R.id.search_btn));
        TrainRecordSearchActivity search = next(TrainRecordSearchActivity.class, records);
        search(search, "考试");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertEquals("+20云币", text(row(found, 1, 0), R.id.coin_tv));
        click(row(found, 1, 0));
        TrainDetailActivity detail = next(TrainDetailActivity.class, search);
        assertEquals(4, detail.getIntent().getIntExtra("trainId", 0));
        assertEquals(5, detail.getIntent().getIntExtra("type", 0));
    }
}
