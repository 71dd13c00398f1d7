/*
 * Lists the user's saved training collections with pull-to-refresh and load-more. It leads to a
 * keyword search screen and to training details. The presenter's requestCollections takes true
 * only for refresh; the first request in initData and load-more both pass false. An
 * "update_collection" event refreshes the list. gotoTrainDetail opens TrainDetailActivity with the
 * same "trainId" and "type" extras that the search screen sends.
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
import com.bramevio.ydgj.di.train.MineCollectionComponentImpl;
import com.bramevio.ydgj.di.module.activity.train.MineCollectionModule;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.presenter2.TrainCollectionPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.base.BaseListActivity;
import framework.decor.HorizontalDividerDecoration;

import org.simple.eventbus.Subscriber;

public class MineCollectionActivity extends BaseListActivity<TrainCollectionPresenter> implements TrainCollectionListContract.View {

    @BindColor(R.color.line_color)
    int lineColor;

    @BindString(R.string.my_collection_title)
    String myCollectionTitle;

    @BindString(R.string.search_examination_hint)
    String searchHint;

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * Uses the same false flag as the first request in initData.
     */
    @Override
    public void onLoadMore() {
        mPresenter.requestCollections(false);
    }

    @Override
    public void onRefresh() {
        // The only call that passes true.
        mPresenter.requestCollections(true);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The extras match CollectionSearchActivity.gotoTrainDetail, so both lists open details the
     * same way.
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
        toolbarTitle.setText(myCollectionTitle);
        searchTextView.setText(searchHint);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // AutoUtils scales the 2-unit divider thickness to the screen height, so its size stays
        // proportional across devices.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(2), lineColor));

        // Header and footer are both enabled, with this activity registered as both listeners, so
        // its onRefresh and onLoadMore serve them.
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When canProceed returns false, the tap is ignored and the search screen is not
                // opened.
                if(canProceed()){
                    openSearch();
                }
            }
        });

        // Initial load, using the same flag as load more rather than refresh.
        mPresenter.requestCollections(false);
    }

    private void openSearch() {
        Intent intent = new Intent(this, CollectionSearchActivity.class);
        this.launchActivity(intent);
    }

    /**
     * Fires when a collection changes elsewhere. The id is unused, and the list reloads through
     * onRefresh.
     */
    @Subscriber(tag = "update_collection")
    public void updateCollect(int id) {
        this.onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Passes this activity to the module as the contract view, then injects the activity's
        // dependencies.
        MineCollectionComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setMineCollectionModule(new MineCollectionModule(this))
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
}
