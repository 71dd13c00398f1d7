/*
 * Lets the user search gifts by keyword and page through the results. A keyboard search or go
 * action stores the trimmed text in keyword and asks the presenter for a fresh first page;
 * pull-to-refresh repeats that request and load-more asks for the next page with the same keyword.
 * The presenter drives the screen through getRecyclerView, hasData, noData, noMore and loadFinish,
 * and gotoGiftDetail opens the detail screen for a tapped gift.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerGiftSearchComponent;
import com.bramevio.ydgj.di.factory.GiftSearchModule;
import com.bramevio.ydgj.mvp.contract.GiftListContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.presenter.GiftListPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.CommonUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

/**
 * 礼品搜索
 */
public class GiftSearchActivity extends WEActivity<GiftListPresenter> implements GiftListContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    /**
     * Starts empty, so a refresh or load-more before any search requests with an empty keyword; it
     * changes only when a search action is submitted.
     */
    String keyword = "";
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindColor(R.color.line_color)
    int lineColor;
    @BindString(R.string.gift_search_hint)
    String searchHint;

    /**
     * Taps are throttled before the screen is closed.
     */
    @OnClick(2131689893)
    void back(View v) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void gotoGiftDetail(StoreGift data) {
        Intent intent = new Intent(this, GiftDetailActivity.class);
        // Extras use the keys GiftDetailActivity reads in initData; the id is converted to its
        // string form so both extras are read as strings.
        intent.putExtra("giftId", data.getId() + "");
        intent.putExtra("giftActiveId", data.getGiftActiveId());
        launchActivity(intent);
    }

    @Override
    public void hasData() {
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(false);
        // hasData and noData switch between the list and the empty-state layout, so exactly one of
        // them is visible after either call.
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        tvSearch.setHint(searchHint);

        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(3, lineColor));

        // Header and footer are both shown so the layout supports pull-to-refresh and load-more,
        // handled by this activity's listeners.
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(GiftSearchActivity.this);
        refreshLayout.setMyOnLoadMoreListener(GiftSearchActivity.this);

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // Only GO and SEARCH actions run the search and return true; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(tvSearch);
                    keyword = tvSearch.getText().toString().trim();
                    // true asks for a fresh first page, the same flag onRefresh passes; onLoadMore
                    // passes false to append the next page.
                    mPresenter.requestGifts(keyword, true, false);
                    handled = true;
                }
                return handled;
            }
        });
        // The keyboard opens at once so the user can type a keyword immediately.
        CommonUtils.showKeyboard(tvSearch);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_list_search, null, false);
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
    public void loadFinish() {
        // Both indicators are stopped, since the same callback ends either a refresh or a
        // load-more.
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void noData() {
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(true);
        com.jakewharton.rxbinding.widget.RxTextView.text(tvNone).call(getString(R.string.no_gift_data));
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void noMore(boolean b) {
        // The presenter decides when the last page has been reached and passes that here.
        refreshLayout.setNoMore(b);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestGifts(keyword, false, false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestGifts(keyword, true, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerGiftSearchComponent
                .builder()
                .appComponent(appComponent)
                .giftSearchModule(new GiftSearchModule(this))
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
