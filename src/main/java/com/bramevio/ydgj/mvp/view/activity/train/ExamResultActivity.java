/*
 * Shows the outcome of a finished exam or exercise: counts of correct, wrong and unanswered
 * questions, plus a four-column question grid. The Examination arrives as the "data" parcelable
 * extra and goes to the presenter's loadExerciseRecord. setCorrectNum, setErrorNum, setUnknownNum
 * and backExamRecord are the contract callbacks that update this screen. When the record was a
 * real exam, leaving by the back button or the system back key posts "training_completed" on the
 * event bus before the screen closes.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.DaggerExamResultComponent;
import com.bramevio.ydgj.di.module.activity.train.ExamResultModule;
import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.presenter2.ExerciseRecordPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;

import org.simple.eventbus.EventBus;

public class ExamResultActivity extends WEActivity<ExerciseRecordPresenter> implements ExamResultContract.View2 {

    /**
     * Parcelled exam from the intent. It is also sent back as the extra when a question is
     * reopened for review.
     */
    private Examination examination;

    /**
     * Captured once in initData. backExamRecord later clears the exam flag on examination, but
     * this copy keeps it, so leaving the screen still reports completion.
     */
    private boolean examMode;

    @BindView(R.id.correct_txt)
    TextView correctTxt;

    @BindView(R.id.error_txt)
    TextView errorTxt;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindString(R.string.exam_result_title)
    String titleStr;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.unknown_txt)
    TextView unknownTxt;

    @Override
    public void killMyself() {
        this.finish();
    }

    @OnClick(R.id.back)
    void back(View v) {
        // When ClickThrottle disallows the tap, nothing is posted and the screen stays open.
        if (ClickThrottle.isClickAllowed()) {
            if(examMode){
                EventBus.getDefault().post("", "training_completed");
            }
            this.killMyself();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setCorrectNum(int size) {
        // The count is passed as text into the format resource; for example, 7 becomes "7".
        correctTxt.setText(getResources().getString(R.string.correct_format_str, "" + size));
    }

    @Override
    public void setErrorNum(int size) {
        errorTxt.setText(getResources().getString(R.string.error_format_str, "" + size));
    }

    @Override
    public void setUnknownNum(int size) {
        unknownTxt.setText(getResources().getString(R.string.unknown_format_str, "" + size));
    }

    @Override
    protected void initData() {
        examination = getIntent().getParcelableExtra("data");
        // Requires the "data" extra; without it examination is null and this line throws.
        examMode = examination.isExam();
        toolbarTitle.setText(titleStr);
        // Four questions per row, set before the presenter starts loading records.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPresenter.loadExerciseRecord(examination);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_exam_result, null, false);
    }

    /**
     * Reopens ExaminingActivity in review mode at the tapped question. Clearing the exam flag
     * makes that screen show its back-to-results button and skip submission on the last page;
     * lookPosition carries the position.
     */
    @Override
    public void backExamRecord(int position) {
        Intent intent = new Intent(this, ExaminingActivity.class);
        // This mutates the shared examination object itself. examMode was read earlier, so this
        // screen's exit behaviour is unchanged.
        examination.setExam(false);
        examination.setLookPosition(position);
        intent.putExtra("data", examination);
        this.launchActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerExamResultComponent
                .builder()
                .setAppComponent(appComponent)
                .setExamResultModule(new ExamResultModule(this))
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
     * Mirrors back(): a real exam posts the completion event, then the default handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if(examMode){
            EventBus.getDefault().post("", "training_completed");
        }
        super.onBackPressed();
    }
}
