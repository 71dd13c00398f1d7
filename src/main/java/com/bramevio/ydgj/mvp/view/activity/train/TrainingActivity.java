/*
 * Runs one training session as a ViewPager of question pages. initData reads the id, type, title
 * and coin total from the intent, sets up the adapter and page listener, and then asks the
 * ExercisePresenter to load the questions. Page changes and the presenter both relabel the next
 * and previous buttons through updateBottomButtons. goNext either moves forward or, on the last
 * page, shows a submit tip or a retry tip. The event-bus tags "submit_page" and "again_train"
 * start the upload and the jump to the first error. A successful upload shows a coin dialog whose
 * dismissal closes the screen; a failed upload shows a toast and closes it at once.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.DaggerTrainingComponent;
import com.bramevio.ydgj.di.module.main.train.TrainingModule;
import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.presenter2.ExercisePresenter;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;

import framework.AppComponent;
import framework.base.BaseExerciseActivity;
import framework.dialog.DialogBuilder;
import framework.dialog.DialogHelper;
import framework.dialog.YunBiDialog;
import framework.tools.toast.ToastUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TrainingActivity extends BaseExerciseActivity<ExercisePresenter> implements ExerciseSubmitContract.View2 {

    /**
     * Created in initData, so getAdapter returns null until then.
     */
    private ExerciseAdapter adapter;
    /**
     * These four are read from intent extras in initData; trainId defaults to -1, and type and
     * totalCoin default to 0.
     */
    private int trainId ;
    private int type;
    private String title;
    private int totalCoin;
    /**
     * Submit tip shared by goNext and rightBtn. It is built on first use, shown again afterwards
     * and released in onDestroy.
     */
    private DialogBuilder dialog;

    private YunBiDialog yunBiDialog;

    /**
     * The questions argument only detects the single-page case; the counts in the labels come from
     * the pager's adapter. With 5 pages, position 0 shows "下一题(1/5)" and hides previous, position
     * 2 shows "下一题(3/5)" with previous visible, and position 4 shows "提交(5/5)". On a submit label
     * the next button is set to GONE when type is 1, and the single-page branch leaves the
     * previous button unchanged.
     */
    private void updateBottomButtons(int questions, int position) {
        if (questions <= 1 && position == 0){
            com.jakewharton.rxbinding.view.RxView.visibility(nextBtn).call(type == 1 ? false : true);
            nextBtn.setText("提交(" + (position+1) +"/" + viewPager.getAdapter().getCount() +")");
        }else if (position <= 0) {
            com.jakewharton.rxbinding.view.RxView.visibility(nextBtn).call(true);
            preBtn.setVisibility(View.GONE);
            nextBtn.setText("下一题(" + (position+1) +"/" + viewPager.getAdapter().getCount() +")");
        } else if (position < viewPager.getAdapter().getCount() - 1) {
            nextBtn.setText("下一题(" + (position+1) +"/" + viewPager.getAdapter().getCount() +")");
            com.jakewharton.rxbinding.view.RxView.visibility(nextBtn).call(true);
            preBtn.setVisibility(View.VISIBLE);
        } else {
            com.jakewharton.rxbinding.view.RxView.visibility(nextBtn).call(type == 1 ? false : true);
            nextBtn.setText("提交(" + (position+1) +"/" + viewPager.getAdapter().getCount() +")");
            preBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入下一题
     */
    @Override
    protected void goNext() {
        // Pages before the last simply slide forward. On the last page, result holds the correct,
        // wrong and unanswered counts in slots 0, 1 and 2. For example, 8, 1 and 1 out of 10 gives
        // the retry tip "正确:  8  错误:  1  未答:  1", while 10 correct gives the submit tip.
        if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else {// 提交考卷
            int[] result = mPresenter.getExerciseResult();
            if (result[0] == adapter.getCount()) {// 所有问题回答正确
                if (dialog == null) {
                    dialog = DialogHelper.showSubmitPaperTip(this);
                } else {
                    dialog.show();
                }
            } else {
                DialogHelper.showAgainTrainTip(this, "正确:  " + result[0] + "  错误:  " + result[1] + "  未答:  " + result[2]);
            }
        }
    }

    /**
     *
     * 再次训练跳转到第一处错误的地方
     */
    @Subscriber(tag = "again_train")
    public void againTraining(String message) {
        // A result of -1, or a position at or past the page count, leaves the pager where it is.
        int position = mPresenter.findFirstErrorPosition();
        //再次对题目进行检查查找第一处错误的位置然后跳转到第一处错误的位置
        if (position != -1 && position < adapter.getCount()){
            mPresenter.addAnswers();
            viewPager.setCurrentItem(position);
            // ViewPager calls onPageSelected only when the page actually changes. So when page 0
            // is already showing and is also the first error, this direct call is what refreshes
            // the buttons.
            if (position == 0) {
                updateBottomButtons(adapter.getCount(), position);
            }
        }
    }

    @Override
    protected void onBackButtonClick() {
        // Caches the answers given so far and posts "review_train_detail" before finishing. The
        // back button and goPrevious on the first page both leave this way.
        mPresenter.cacheExercises();
        EventBus.getDefault().post("", "review_train_detail");
        killMyself();
    }

    @OnClick(R.id.back)
    void back(View view) {
        if (!canProceed())
            return;
        onBackButtonClick();
    }

    @Override
    protected void goPrevious() {
        if (viewPager != null) {

        }
        if (viewPager.getCurrentItem() == 0) {
            onBackButtonClick();
        } else
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public ExerciseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void initBottomButton(int questions,int position) {
        updateBottomButtons(questions,position);
    }

    @Override
    protected void initData() {
        super.initData();
        back.setVisibility(View.VISIBLE);
        trainId = getIntent().getIntExtra("trainId", -1);
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        totalCoin = getIntent().getIntExtra("totalCoin", 0);

        toolbarTitle.setText(getSimpleTitle(title));
        adapter = new ExerciseAdapter(getSupportFragmentManager());
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateBottomButtons(adapter.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called last, so the adapter and page listener already exist when loading starts.
        mPresenter.loadExercises(trainId,type);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.release();
            dialog = null;
        }
        if (yunBiDialog!=null) {
            yunBiDialog.release();
            yunBiDialog = null;
        }
    }

    /**
     * 提交考试卷
     */
    @OnClick(R.id.right_btn)
    public void rightBtn(View view) {
        // Opens the same cached submit tip as goNext, but without checking the answers first.
        if (dialog == null) {
            dialog = DialogHelper.showSubmitPaperTip(this);
        } else {
            dialog.show();
        }
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTrainingComponent
                .builder()
                .appComponent(appComponent)
                .trainingModule(new TrainingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }


    /**
     *  监听收到提交试卷的事件
     */
    @Subscriber(tag = "submit_page")
    public void submit(String message){
        // Uploads using the id, title and coin total read from the intent in initData.
        mPresenter.uploadAnswers(trainId,title,totalCoin);
    }


    @Override
    public void submitFailed(String msg) {
        // Only the message "202003" gets the training_finished text and a "train_end" event; any
        // other message is shown as it is. Both paths then finish the screen.
        if (msg.equals("202003")) {
            ToastUtils.showFailedToast(getApplicationContext(), getString(R.string.training_finished), Toast.LENGTH_SHORT);
            EventBus.getDefault().post("", "train_end");
        } else {
            ToastUtils.showFailedToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
        killMyself();
    }

    @Override
    public void submitSuccess(String message, int getCoin) {
        // The dismiss callback is attached only when the dialog is first built, so every later
        // show still posts "training_completed" and finishes on dismissal; reuse only updates the
        // coin amount.
        if (yunBiDialog == null) {
            yunBiDialog = new YunBiDialog(this,false);
            yunBiDialog.setGainAmount(getCoin);
            yunBiDialog.setDismissCallback(new YunBiDialog.DismissCallback() {
                @Override
                public void onDismiss2() {
                    EventBus.getDefault().post("", "training_completed");
                    killMyself();

                }
            });
            yunBiDialog.show();
        } else {
            yunBiDialog.setGainAmount(getCoin);
            yunBiDialog.show();
        }
    }

    @Override
    public void uploadDataLoading() {
        showLoadDialog(getString(R.string.data_uploading));
    }
}
