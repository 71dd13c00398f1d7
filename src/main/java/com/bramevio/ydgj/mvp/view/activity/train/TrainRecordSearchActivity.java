/*
 * Searches training records by keyword, pages through the results and opens a record's detail
 * screen from the list. onSearch stores the entered key so that refresh and load-more repeat the
 * same query. All three calls go to the presenter's requestData with different flag pairs.
 * gotoTrainDetail passes the same extras that TrainDetailActivity reads.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.TrainRecordSearchComponentImpl;
import com.bramevio.ydgj.di.module.activity.train.TrainRecordSearchModule;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordListPresenter;

import framework.AppComponent;
import framework.base.BaseSearchActivity;
import framework.tools.CommonUtils;

public class TrainRecordSearchActivity extends BaseSearchActivity<TrainRecordListPresenter> implements TrainRecordListContract.View2 {

    /**
     * Null until the first onSearch, so a refresh or load-more before any search passes null.
     */
    private String keyword;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        TrainRecordSearchComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setTrainRecordSearchModule(new TrainRecordSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Opens the keyboard on the search field after the base setup, so typing can start at
        // once.
        CommonUtils.showKeyboard(tvSearch);
    }

    @Override
    protected void onSearch(String key) {
        keyword = key;
        // A new search passes false then true; refresh passes true then false, and load-more
        // passes false twice.
        mPresenter.requestData(false, true, keyword);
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
        mPresenter.requestData(true, false, keyword);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestData(false, false, keyword);
    }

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
