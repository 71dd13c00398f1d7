/*
 * Search screen for training items. A search stores the text and asks the TrainItemListPresenter
 * for fresh results. Pull-to-refresh and load-more repeat that stored text. An "answer_completed"
 * event-bus message marks an item as answered, and choosing an item opens TrainDetailActivity. The
 * presenter used by every handler comes from the Dagger component built in setupActivityComponent.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.di.train.DaggerTrainSearchComponent;
import com.bramevio.ydgj.di.module.main.train.TrainSearchModule;
import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.presenter2.TrainItemListPresenter;

import framework.AppComponent;
import framework.base.BaseSearchActivity;
import framework.tools.CommonUtils;
import framework.widgets.MyRefreshLayout;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class TrainSearchActivity extends BaseSearchActivity<TrainItemListPresenter> implements
        TrainItemContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    /**
     * Last searched text, kept so that refresh and load-more repeat the same query.
     */
    String keyword = "";

    @Override
    protected void onSearch(String search) {
        this.keyword = search;
        // Only a new search passes true as the second flag; refresh sends (true, false) and
        // load-more sends (false, false).
        mPresenter.requestData(false, true, search);
    }

    @Subscriber(tag = "answer_completed")
    public void answerCompleted(Map<String, String> map) {
        // Both values must be present and numeric: a missing key gives null, and Integer.parseInt
        // then throws NumberFormatException.
        int trainId = Integer.parseInt(map.get("trainingId"));
        int cloudCoin = Integer.parseInt(map.get("cloudCoin"));
        mPresenter.markAnswered(trainId, cloudCoin);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void gotoTrainDetail(TrainItem trainItem) {
        Intent intent = new Intent(this, TrainDetailActivity.class);
        // The detail screen receives the item's id and type under the keys "trainId" and "type".
        intent.putExtra("trainId", trainItem.getId());
        intent.putExtra("type", trainItem.getType());
        launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // Opens the soft keyboard on the search field so typing can start right away.
        CommonUtils.showKeyboard(tvSearch);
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
    public void onLoadMore() {
        mPresenter.requestData(false, false, keyword);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true, false, keyword);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this view, and inject sets mPresenter; no handler here can call the
        // presenter before this has run.
        DaggerTrainSearchComponent
                .builder()
                .appComponent(appComponent)
                .trainSearchModule(new TrainSearchModule(this))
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
}
