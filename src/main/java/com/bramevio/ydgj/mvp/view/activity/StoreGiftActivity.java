/*
 * Shows the store gift list, using the shared list activity's recycler view and refresh layout.
 * initData sets the title, divider and refresh listeners and requests the first page.
 * Pull-to-refresh asks the presenter for gifts with true and load-more asks with false. The
 * presenter reports back through View2, and gotoGiftDetail opens the detail screen for one gift.
 * The search button throttles clicks before opening the gift search screen.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerStoreGiftComponent;
import com.bramevio.ydgj.di.factory.StoreGiftModule;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.presenter.StoreGiftPresenter;

import framework.AppComponent;
import framework.base.BaseListActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

/**
 * @describe 优惠活动页面
 */

public class StoreGiftActivity extends BaseListActivity<StoreGiftPresenter> implements MainGiftContract.View2, MyRefreshLayout.RefreshListener, MyRefreshLayout.LoadMoreListener {

    /**
     * These three resource fields are filled by StoreGiftActivity_ViewBinding from the matching
     * color and string resources.
     */
    @BindColor(R.color.line_color)
    int lineColor;

    @BindString(R.string.drug_free_gift)
    String titleStr;

    @BindString(R.string.gift_search_hint)
    String searchHint;


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * Ends any running refresh or load-more animation as well as the loading dialog, so both kinds
     * of request finish the same way.
     */
    @Override
    public void hideLoading() {
        loadFinish();
        closeLoadDialog();
    }

    @Override
    protected void initData() {


        toolbarTitle.setText(titleStr);

        searchTextView.setText(searchHint);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 3 units thick and uses the bound line color.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(3, lineColor));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        // The first load passes false, the same flag as load-more; only onRefresh passes true.
        mPresenter.loadGifts(false);

        // The binding also sets a click listener on this button; a View keeps only one
        // OnClickListener, so whichever is set last wins, and both call search.
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search(view);
            }
        });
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
    public String noDataString() {
        return getString(R.string.no_gift_data);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadGifts(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadGifts(true);
    }

    @OnClick(R.id.search_btn)
    void search(View view) {

        // Returns early when ClickThrottle rejects a click, so rapid taps open only one search
        // screen.
        if (!ClickThrottle.isClickAllowed())

            return;

        launchActivity(new Intent(this, GiftSearchActivity.class));
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreGiftComponent
                .builder()
                .appComponent(appComponent)
                .storeGiftModule(new StoreGiftModule(this))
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

    @Override
    public void gotoGiftDetail(StoreGift storeGift) {
        Intent intent = new Intent(this, GiftDetailActivity.class);
        // The id is turned into a String by concatenating it with an empty string; the active id
        // is passed unchanged.
        intent.putExtra("giftId", storeGift.getId() + "");
        intent.putExtra("giftActiveId", storeGift.getGiftActiveId());
        launchActivity(intent);
    }

}
