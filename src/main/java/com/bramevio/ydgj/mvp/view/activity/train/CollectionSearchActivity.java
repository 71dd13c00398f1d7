/*
 * Searches the user's training collections by keyword and opens the training detail screen for a
 * chosen item. onSearch stores the keyword in searchKeyword, and every presenter request from this
 * screen passes it. Refresh and load-more therefore repeat the last search, and the three kinds of
 * request differ only in the two boolean flags. An "update_collection" event on the event bus
 * triggers a refresh with the same keyword.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.train.DaggerCollectionSearchComponent;
import com.bramevio.ydgj.di.module.activity.train.CollectionSearchModule;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.presenter2.CollectionPresenter;

import framework.AppComponent;
import framework.base.BaseSearchActivity;
import framework.tools.CommonUtils;

import org.simple.eventbus.Subscriber;

public class CollectionSearchActivity extends BaseSearchActivity<CollectionPresenter> implements TrainCollectionContract.View2 {

    /**
     * Last submitted keyword. It stays null until onSearch runs, so a refresh or load-more before
     * any search passes null to the presenter.
     */
    private String searchKeyword;

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    protected void onSearch(String keyword) {
        searchKeyword = keyword;
        // The flag pair (false, true) is used only here. onRefresh passes (true, false) and
        // onLoadMore passes (false, false), so these flags are all that tells the presenter a new
        // search from the other two requests.
        mPresenter.requestCollections(false, true, searchKeyword);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Opens the detail screen with the item's training id and type as the "trainId" and "type"
     * extras.
     */
    @Override
    public void gotoTrainDetail(TrainCollection item) {
        Intent intent = new Intent(this, TrainDetailActivity.class);
        intent.putExtra("trainId", item.getTrainingId());
        intent.putExtra("type", item.getType());
        this.launchActivity(intent);
    }

    @Override
    public String noDataString() {
        return getString(R.string.without_train_record);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the soft keyboard on the search field after the base setup, so typing can start at
        // once.
        CommonUtils.showKeyboard(tvSearch);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_list_search, null, false);
    }

    /**
     * Handles "update_collection" posts. The id is ignored, and the list is reloaded with the
     * current keyword.
     */
    @Subscriber(tag = "update_collection")
    public void updateCollect(int id) {
        this.onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Passes this activity to the module as the contract view, then injects the activity's
        // dependencies.
        DaggerCollectionSearchComponent
                .builder()
                .setAppComponent(appComponent)
                .setCollectionSearchModule(new CollectionSearchModule(this))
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
     * Same keyword as the last search, with the refresh flag set.
     */
    @Override
    public void onRefresh() {
        mPresenter.requestCollections(true, false, searchKeyword);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestCollections(false, false, searchKeyword);
    }
}
