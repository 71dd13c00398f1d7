/*
 * Shows one training or exam in a WebView, lets the user start or review it, and toggles whether
 * it is collected. initData reads the id and type extras and asks the presenter for the detail.
 * The presenter answers through setContent, setButtonLabel and setCollection, which store the
 * status, finished and collected state that the click handlers later read. setContent loads a
 * local player page and injects the HTML once that page finishes. The @Subscriber methods relabel
 * the answer button or close the screen on completion, end or review events, and both killMyself
 * and onBackPressed clear ExerciseNode's exercises.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.TrainDetailComponentImpl;
import com.bramevio.ydgj.di.module.activity.train.TrainDetailModule;
import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.presenter2.TrainDetailPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.widgets.webview.VideoChromeClient;
import framework.widgets.webview.VideoEnabledWebView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TrainDetailActivity extends WEActivity<TrainDetailPresenter> implements TrainDetailContract.View {

    @BindView(R.id.train_detail_view)
    VideoEnabledWebView trainDetailView;

    @BindView(R.id.videoLayout)
    ViewGroup videoLayout;

    @BindView(R.id.answer_btn)
    Button answerBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.right_btn)
    View rightBtn;

    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.content_layout)
    View contentLayout;
    @BindView(R.id.collect_image_view)
    ImageView collectImageView;

    @BindString(R.string.answer_btn_txt1)
    String answerBtnTxt1;
    @BindString(R.string.answer_btn_txt2)
    String answerBtnTxt2;

    @BindString(R.string.examine_btn_txt1)
    String examineBtnTxt1;
    @BindString(R.string.examine_btn_txt2)
    String examineBtnTxt2;

    @BindString(R.string.train_detail_title)
    String trainDetailTitle;
    @BindString(R.string.examine_detail_title)
    String examineDetailTitle;

    @BindString(R.string.look_exercise_txt)
    String lookExerciseTxt;

    private VideoChromeClient videoChromeClient;

    /**
     * Training id from the "trainId" extra, -1 when absent; it is sent back with the detail load,
     * the collect request and the start screens.
     */
    private int trainId;
    /**
     * 5 marks an exam and any other value a training; it is first read from the extra (default -1)
     * and then overwritten by setButtonLabel.
     */
    private int trainType;
    /**
     * Record status from the presenter; a value of 1 is treated the same as exerciseFinished being
     * true, both for the button label and for the screen answer() opens.
     */
    private int status;
    /**
     * 1 when the train is collected; collectTrain sends 2 in that case and 1 otherwise.
     */
    private int collected;

    private boolean reviewed;
    private boolean exerciseFinished;

    /**
     * Guards the one-time content injection in onPageFinished, so later page loads in this WebView
     * do not add the HTML again.
     */
    private boolean pageLoaded = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        TrainDetailComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setTrainDetailModule(new TrainDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_train_detail, null, false);
    }

    @Override
    protected void initData() {
        trainId = getIntent().getIntExtra("trainId", -1);
        trainType = getIntent().getIntExtra("type", -1); // 5:考试
        mPresenter.loadDetail(trainId);
        // The title is chosen from the extra so it shows before the detail arrives; setButtonLabel
        // sets it again from the type the presenter supplies.
        toolbarTitle.setText(trainType != 5 ? trainDetailTitle : examineDetailTitle);
    }

    @Override
    public void setContent(final String content) {

        // JavaScript must be enabled before the asset page loads at the end of this method,
        // because the content is injected through a javascript: call.
        trainDetailView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        trainDetailView.getSettings().setJavaScriptEnabled(true);//Activity必须支持Js，否则JS代码无法执行
        trainDetailView.getSettings().setSupportZoom(false);
        trainDetailView.getSettings().setBuiltInZoomControls(false);
        trainDetailView.getSettings().setDisplayZoomControls(false);
        trainDetailView.getSettings().setLoadWithOverviewMode(true);
        trainDetailView.getSettings().setUseWideViewPort(true);
        trainDetailView.getSettings().setAllowFileAccess(true);
        View nonVideoLayout = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // Built around the content, video and loading layouts plus the WebView; its progress
        // callback is overridden to do nothing.
        videoChromeClient = new VideoChromeClient(contentLayout, videoLayout, nonVideoLayout, trainDetailView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        };

        videoChromeClient.setFullscreenListener(new VideoChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean enterFullScreen) {
                // Entering fullscreen sets the fullscreen and keep-screen-on window flags, forces
                // landscape and dims the system bars. Leaving clears both flags, restores the
                // system UI and returns to portrait.
                if (enterFullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        trainDetailView.setWebChromeClient(videoChromeClient);

        //设置WebViewClient类
        trainDetailView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面首次加载完成后注入内容
                if (!pageLoaded) {
                    // Logs the same transformed HTML that is injected on the next line, so
                    // fixVideoTags runs twice on the content.
                    timber.log.Timber.tag("chromium").d(FormatUtils.fixVideoTags(content));
                    // The content goes to the page's addHtml function inside a single-quoted
                    // JavaScript literal, so escapeJsString must encode every quote, backslash and
                    // line terminator or the call would break; null content becomes an empty
                    // string.
                    trainDetailView.loadUrl("javascript:addHtml('" + escapeJsString(FormatUtils.fixVideoTags(content)) + "')");
                    pageLoaded = true;
                }
                // Runs on every page finish, not only the first, so the loading dialog is closed
                // after each navigation too.
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView; returning true tells the WebView
                // the load has been handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });

        //设置网页自适应屏幕大小
        trainDetailView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //加载内容
        trainDetailView.loadUrl("file:///android_asset/flowplayer/index.html");
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @OnClick({R.id.answer_btn})
    void answer(View view) {
        // ClickThrottle is a second guard on top of the debounced listener that calls this method.
        if (ClickThrottle.isClickAllowed()) {
            int finalStatus;
            // Trainings open TrainingActivity with "type" set to 1 when status is 1 or the
            // exercise is finished, and to 0 otherwise; for example, status 0 and not finished
            // gives 0. Exams instead build an Examination filled by the presenter. They go to
            // ExaminingActivity with the exam flag true when finalStatus is 0, or to
            // ExamResultActivity with the flag false when it is 1.
            if (trainType != 5) {
                Intent intent = new Intent(this, TrainingActivity.class);
                intent.putExtra("trainId", trainId);
                finalStatus = (status == 1 || exerciseFinished ? 1 : 0);
                intent.putExtra("type", finalStatus);
                // Lets the presenter add its own detail extras before the launch.
                mPresenter.putDetailExtras(intent);
                launchActivity(intent);
            } else {
                Examination examination = new Examination();
                examination.setTrainId(trainId);
                mPresenter.fillExamination(examination);
                Intent intent;
                finalStatus = (status == 1 || exerciseFinished ? 1 : 0);
                if (finalStatus != 1) {
                    intent = new Intent(this, ExaminingActivity.class);
                    examination.setExam(true);
                } else {
                    intent = new Intent(this, ExamResultActivity.class);
                    examination.setExam(false);
                }
                intent.putExtra("data", examination);
                launchActivity(intent);
            }
        }
    }

    @OnClick({R.id.back})
    void back(View view) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @OnClick({R.id.right_btn})
    void collectTrain(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Toggle request: when collected is 1 it sends 2, and any other value sends 1. The
            // icon changes only when setCollection is called back.
            mPresenter.submitUpdate(trainId, collected == 1 ? 2 : 1);
        }
    }

    @Override
    public void setButtonLabel(int type, int recordStatus, boolean finished) {
        this.trainType = type;
        this.status = recordStatus;
        this.exerciseFinished = finished;
        toolbarTitle.setText(type != 5 ? trainDetailTitle : examineDetailTitle);
        String txt;
        txt = type == 5 ?
                (recordStatus != 1 && !finished ? examineBtnTxt1 : examineBtnTxt2) :
                (recordStatus != 1 && !finished ? answerBtnTxt1 : lookExerciseTxt);
        // Makes the answer button visible before its label is set.
        com.jakewharton.rxbinding.view.RxView.visibility(answerBtn).call(true);
        answerBtn.setText(txt);
    }

    @Subscriber(tag = "training_completed")
    public void trainingCompleted(String msg) {
        // Setting status to 1 makes setButtonLabel pick the done label even though finished is
        // passed as false.
        status = 1;
        setButtonLabel(trainType, status, false);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Exercises are cleared after finish() on each path through here, including the back arrow
        // and the train_end event.
        finish();
        ExerciseNode.clearExercises();
    }

    @Override
    public void loadFailed(String message) {
        // Swaps the content for the empty-state layout and shows a fixed text rather than message.
        layoutNone.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        tvNone.setText("没有详情数据");
    }

    @Override
    public void setCollection(int collection) {
        collected = collection;
        // 1 shows the collected icon, and any other value shows the uncollected one.
        collectImageView.setImageDrawable(getResources().getDrawable(collection == 1 ? R.mipmap.collect : R.mipmap.uncollection));
    }

    @Override
    public void succeed(int trainId, String message) {
        // The success text depends on collected at the moment this callback arrives. trainId is
        // posted on the update_collection tag so other subscribers can refresh.
        String msg = getString(collected == 1 ? R.string.collected_success : R.string.cancel_collected_success);
        EventBus.getDefault().post(trainId, "update_collection");
        ToastUtils.showSuccessTip(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void failed(String message) {
        // The failure text tests collected == 0, so any value other than 0 picks the
        // cancel-collection message.
        String msg = getString(collected == 0 ? R.string.collected_failed : R.string.cancel_collected_failed);
        ToastUtils.showFailedToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showUpLoadDialog() {
        showLoadDialog(getString(R.string.data_uploading));
    }

    @Subscriber(tag = "train_end")
    public void trainingEnd(String flag) {
        killMyself();
    }

    @Subscriber(tag = "review_train_detail")
    void reviewTrainDetail(String msg) {
        // Relabels the answer button for review: lookExerciseTxt when status is 1 or the exercise
        // is finished, otherwise answerBtnTxt2.
        answerBtn.setText(status == 1 || exerciseFinished ? lookExerciseTxt : answerBtnTxt2);
        reviewed = true;
    }

    @Override
    public void onPause() {
        // The null check is needed because onDestroy clears this field.
        if (trainDetailView != null) {
            trainDetailView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (trainDetailView != null) {
            trainDetailView.onResume();
        }
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        if (trainDetailView != null) {
            // The WebView is destroyed and dropped before super.onDestroy, so later lifecycle
            // calls see null and skip it.
            trainDetailView.destroy();
            trainDetailView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Outside fullscreen, Back first walks the WebView's history. In fullscreen, or before
        // setContent has built the client, the default handling runs.
        if (videoChromeClient != null && !videoChromeClient.isFullscreen()) {
            if (trainDetailView.canGoBack()) {
                trainDetailView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
        // Runs after every Back press, even one that only goes back a web page.
        ExerciseNode.clearExercises();
    }
}
