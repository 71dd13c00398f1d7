/*
 * Shows a paged list of training records, titled as either the user's exercises or collections
 * depending on the "type" extra, and opens the detail or search screen from it. Dagger injection
 * builds the presenter with this activity as its view. initData sets up the list and
 * pull-to-refresh and then asks the presenter for data. Refresh and load-more route back into the
 * same presenter call with different flags, and gotoTrainDetail turns a record into a
 * TrainDetailActivity launch.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.TrainCollectionComponentImpl;
import com.bramevio.ydgj.di.module.activity.train.TrainCollectionModule;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordPresenter;

import framework.AppComponent;
import framework.base.BaseListActivity;
import framework.decor.HorizontalDividerDecoration;

public class TrainCollectionActivity extends BaseListActivity<TrainRecordPresenter> implements TrainRecordContract.View {

    @BindString(R.string.search_examination_hint)
    String searchHint;

    @BindString(R.string.my_collection_title)
    String myCollectionTitle;
    @BindString(R.string.my_exercise_title)
    String myExerciseTitle;
    @BindColor(R.color.line_color)
    int lineColor;

    /**
     * Set once in initData from the "type" extra; a missing extra defaults to 1, so the title
     * falls back to the exercise one, and any other value gives the collection title.
     */
    int trainType;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity passed to the module, which is how
        // mPresenter gets injected.
        TrainCollectionComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setTrainCollectionModule(new TrainCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // 1: 我的练习，其他: 我的收藏
        trainType = getIntent().getIntExtra("type", 1);
        toolbarTitle.setText(trainType == 1 ? myExerciseTitle : myCollectionTitle);

        searchTextView.setText(searchHint);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(1, lineColor));
        // Header and footer are both enabled, so pulling down reaches onRefresh and pulling up
        // reaches onLoadMore through the listeners set below.
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens only when canProceed() returns true.
                if (canProceed()) {
                    launchSearch();
                }
            }
        });
        // The first load uses the same false flag as onLoadMore, not the true flag that onRefresh
        // passes.
        mPresenter.loadData(false);
    }

    private void launchSearch() {
        Intent intent = new Intent(this, TrainRecordSearchActivity.class);
        launchActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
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
        finish();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadData(false);
    }

    /**
     * Forwards the record's training id and type as the "trainId" and "type" extras that
     * TrainDetailActivity reads in its initData.
     */
    @Override
    public void gotoTrainDetail(TrainRecord record) {
        Intent intent = new Intent(this, TrainDetailActivity.class);
        intent.putExtra("trainId", record.getTrainingId());
        intent.putExtra("type", record.getType());
        launchActivity(intent);
    }

    @Override
    public String noDataString() {
        return getString(R.string.without_training);
    }
}
