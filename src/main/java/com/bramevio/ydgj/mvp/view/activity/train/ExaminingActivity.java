/*
 * Runs an exam, or a review of its questions, page by page in a ViewPager, with an optional
 * countdown and a submit flow. initData reads the Examination from the "data" extra, sets up the
 * pager listener and asks the presenter to load it. The rest goes through contract callbacks:
 * initExamTime starts the countdown, initBottomButton labels the navigation buttons, and
 * submitSuccess or submitFailed end the attempt. An event tagged "submit_page" stops the timer and
 * submits. On success, either a reward dialog appears first or the user goes straight to
 * ExamResultActivity, and this screen finishes.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.DaggerExaminingComponent;
import com.bramevio.ydgj.di.module.activity.train.ExaminingModule;
import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.presenter2.ExamPresenter;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;

import framework.AppComponent;
import framework.base.BaseExerciseActivity;
import framework.dialog.DialogBuilder;
import framework.dialog.DialogHelper;
import framework.dialog.YunBiDialog;
import framework.tools.toast.ToastUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ExaminingActivity extends BaseExerciseActivity<ExamPresenter> implements ExerciseContract.View2 {

    /**
     * Created in initData, so goNext and the page listener depend on initData having run.
     */
    private ExerciseAdapter pagerAdapter;

    private Examination examination;

    @BindString(R.string.back_exam_result)
    String backExamResultStr;

    /**
     * Stays null when initExamTime gets a non-positive duration.
     */
    private CountDownTask countDownTask;

    private DialogBuilder timeUpDialog;

    private DialogBuilder submitDialog;

    private YunBiDialog rewardDialog;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so ticks run there and can update views.
     */
    private Handler handler = new Handler();

    // Ticks once per second until the exam time has run out.
    private class CountDownTask implements Runnable {

        /**
         * Seconds still to display. It drops by one per tick.
         */
        private long remainingSeconds;

        public CountDownTask(long totalMinutes) {
            // Duration minutes become seconds; for example, 90 minutes gives 5400.
            this.remainingSeconds = 60L * totalMinutes;
        }

        @Override
        public void run() {
            // At zero, the time-up text is shown, the task stops reposting itself and the time-up
            // dialog opens.
            if (remainingSeconds <= 0) {
                timeRemainingTv.setText(formatTime(remainingSeconds));
                handler.removeCallbacks(this);
                showTimeUpDialog();
            } else {
                // The value is shown before it is decremented. A one-minute exam starts at "01:00"
                // and reaches zero after 60 one-second ticks.
                timeRemainingTv.setText(formatTime(remainingSeconds));
                remainingSeconds--;
                handler.postDelayed(this, 1000);
            }
        }
    }

    // Formats the remaining time as [HH:]MM:SS, or the time-up text once it reaches zero.
    private String formatTime(long remainingSeconds) {
        // Splits the seconds into parts: 3725 gives 1 h, 2 min, 5 s, which formats as "01:02:05".
        // The hour field appears only when it is non-zero, so 125 s formats as "02:05".
        long hour = (remainingSeconds / 60) / 60;
        long minutes = (remainingSeconds / 60) % 60;
        long seconds = remainingSeconds % 60;
        // Any value of zero or below returns the time-up text instead of a clock.
        if (remainingSeconds <= 0) {
            return getResources().getString(R.string.exam_time_up);
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (hour > 0) {
            if (hour < 10) {
                stringBuffer.append("0" + hour);
            } else {
                stringBuffer.append(hour);
            }
            stringBuffer.append(":");
        }
        if (minutes < 10) {
            stringBuffer.append("0" + minutes);
        } else {
            stringBuffer.append(minutes);
        }
        stringBuffer.append(":");
        if (seconds < 10) {
            stringBuffer.append("0" + seconds);
        } else {
            stringBuffer.append(seconds);
        }
        // The clock text is inserted into a format resource rather than returned bare.
        return getResources().getString(R.string.time_remaining_format, stringBuffer.toString());
    }

    private void showTimeUpDialog() {
        // Dismisses any open submit dialog so the time-up dialog stands alone.
        if(submitDialog != null){
            submitDialog.dismiss();
        }
        timeUpDialog = DialogHelper.showExamTip(this, true, 5);
    }

    @Override
    public void initExamTime(int duration) {
        // A non-positive duration means no time limit: the timer row is hidden and no countdown
        // starts.
        if (duration <= 0) {
            timeRemainingContainer.setVisibility(View.GONE);
            return;
        }
        timeRemainingContainer.setVisibility(View.VISIBLE);
        countDownTask = new CountDownTask(duration);
        // Calling run directly shows the full time at once; each later tick is posted one second
        // apart.
        countDownTask.run();
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    protected void goNext() {
        // Moves forward one page. On the last page only a real exam offers submission, through one
        // submit dialog that is created on first use and shown again afterwards. In review mode
        // the last page does nothing.
        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else if(isExam()) {
            if (submitDialog == null) {
                submitDialog = DialogHelper.showExamTip(this, false, 0);
            } else {
                submitDialog.show();
            }
        }
    }

    @Override
    protected void onBackButtonClick() {
        this.killMyself();
    }

    @Override
    public ExerciseAdapter getAdapter() {
        return pagerAdapter;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void initBottomButton(int pageSize, int position) {
        // Labels use the adapter count. With 3 pages: page 0 hides previous and shows "(1/3)";
        // page 1 shows both buttons with "(2/3)"; page 2 shows the submit label "(3/3)" in an exam
        // or hides next in review. With a single page, next is visible only in an exam, as submit
        // "(1/1)".
        if(pageSize <= 1 && position == 0){
            com.jakewharton.rxbinding.view.RxView.visibility(nextBtn).call(isExam());
            if(isExam()) {
                nextBtn.setText("提交(" + (position + 1) + "/" + viewPager.getAdapter().getCount() + ")");
            }
        }else if (position <= 0) {
            preBtn.setVisibility(View.GONE);
            nextBtn.setText("下一题(" + (position + 1) + "/" + viewPager.getAdapter().getCount() + ")");
            nextBtn.setVisibility(View.VISIBLE);
        } else if (position < viewPager.getAdapter().getCount() - 1) {
            nextBtn.setText("下一题(" + (position + 1) + "/" + viewPager.getAdapter().getCount() + ")");
            nextBtn.setVisibility(View.VISIBLE);
            preBtn.setVisibility(View.VISIBLE);
        } else if(isExam()) {
            nextBtn.setText("提交(" + (position + 1) + "/" + viewPager.getAdapter().getCount() + ")");
            nextBtn.setVisibility(View.VISIBLE);
            preBtn.setVisibility(View.VISIBLE);
        }else{
            nextBtn.setVisibility(View.GONE);
            preBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uploadDataLoading() {
        showLoadDialog(getString(R.string.data_uploading));
    }

    @Override
    public void submitSuccess(String message, int gainAmount) {
        // A reward of zero or less goes straight to the results screen. Otherwise the reward
        // dialog, created once with a dismiss callback that opens the results, is shown with the
        // new amount.
        if(gainAmount <=0 ){
            navigateToResult();
        }else if (rewardDialog == null) {
            rewardDialog = new YunBiDialog(this, false);
            rewardDialog.setGainAmount(gainAmount);
            rewardDialog.setDismissCallback(new YunBiDialog.DismissCallback() {
                @Override
                public void onDismiss2() {
                    navigateToResult();
                }
            });
            rewardDialog.show();
        } else {
            rewardDialog.setGainAmount(gainAmount);
            rewardDialog.show();
        }
    }

    @Override
    public void submitFailed(String errorCode) {
        // One specific code gets a fixed resource message and a "train_end" event. Any other code
        // is shown as the toast text itself. In both cases the screen closes.
        if (errorCode.equals("202003")) {
            ToastUtils.showFailedToast(getApplicationContext(), getString(R.string.exam_finished), Toast.LENGTH_SHORT);
            EventBus.getDefault().post("", "train_end");
        } else {
            ToastUtils.showFailedToast(getApplicationContext(), errorCode, Toast.LENGTH_SHORT);
        }
        this.killMyself();
    }

    /**
     * Opens the results with the same examination and then finishes, so going back from the
     * results does not return to this screen.
     */
    private void navigateToResult(){
        Intent intent = new Intent(getApplicationContext(), ExamResultActivity.class);
        intent.putExtra("data", examination);
        this.launchActivity(intent);
        this.killMyself();
    }

    @Subscriber(tag = "submit_page")
    public void submit(String str) {
        // The countdown stops first so the time-up dialog cannot appear during submission. Passing
        // -1 fixes the display on the time-up text. Answers are locked before submitExam is
        // called.
        handler.removeCallbacks(countDownTask);
        timeRemainingTv.setText(formatTime(-1));
        mPresenter.lockAnswers();
        mPresenter.submitExam(examination);
    }

    @Override
    protected void initData() {
        super.initData();
        // This object's exam flag decides whether the back-to-results button shows and whether the
        // last page submits.
        examination = getIntent().getParcelableExtra("data");
        toolbarTitle.setText(getSimpleTitle(examination.getTitleStr()));
        // The back-to-results button is visible only when the examination is not an exam.
        com.jakewharton.rxbinding.view.RxView.visibility(backBtn).call(!examination.isExam());
        backBtn.setText(backExamResultStr);
        pagerAdapter = new ExerciseAdapter(getSupportFragmentManager());
        // Each page change relabels the navigation buttons for the new position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initBottomButton(pagerAdapter.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Loading starts only after the adapter and the page listener exist.
        mPresenter.loadExam(examination);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerExaminingComponent
                .builder()
                .setAppComponent(appComponent)
                .setExaminingModule(new ExaminingModule(this))
                .build()
                .inject(this);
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

    /**
     * Stops the countdown so no tick updates views after destruction, and releases the submit and
     * reward dialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countDownTask);
        if (submitDialog != null) {
            submitDialog.release();
            submitDialog = null;
        }
        if(rewardDialog != null){
            rewardDialog.release();
            rewardDialog = null;
        }
    }

    /**
     * The right button shares the single submit dialog used by the last-page next button.
     */
    @OnClick(R.id.right_btn)
    public void rightBtn(View view) {
        if (submitDialog == null) {
            submitDialog = DialogHelper.showExamTip(ExaminingActivity.this, false, 0);
        } else {
            submitDialog.show();
        }
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Returns false while examination is still null, so calls before initData are treated as
     * review mode.
     */
    public boolean isExam() {
        return examination != null && examination.isExam();
    }
}
