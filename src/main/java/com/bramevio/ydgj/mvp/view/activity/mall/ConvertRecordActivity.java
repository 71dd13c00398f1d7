/*
 * Shows a paged, pull-to-refresh list whose adapter and data are handled by
 * ConvertRecordPresenter. initData gives the RecyclerView a divider, has the presenter create the
 * adapter, registers this activity as both refresh and load-more listener, and asks for the first
 * page. A refresh calls requestRecords(true) and load more calls requestRecords(false). The
 * presenter answers through loadFinish, noData and noMore, which stop the spinners, show the empty
 * layout and set the end-of-list state.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerConvertRecordActivityComponent;
import com.bramevio.ydgj.di.model.CartModule;
import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.presenter.exchange.ConvertRecordPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

public class ConvertRecordActivity extends WEActivity<ConvertRecordPresenter> implements ConvertRecordContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;

    @BindString(R.string.convertible_records)
    String titleStr;
    @BindString(R.string.without_convert_records)
    String noDataStr;
    @BindColor(R.color.line_color)
    int lineColor;

    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_convert_records, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 20 design units high, converted by AutoUtils, and drawn in line_color.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(20),
                lineColor));

        // The adapter is created before the listeners are registered and before the first request.
        mPresenter.initAdapter();

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);

        // The first load uses false, the same flag as load more, while only a pull-to-refresh
        // passes true.
        mPresenter.requestRecords(false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerConvertRecordActivityComponent
                .builder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Stops both indicators whichever one was running. The empty layout is hidden only when an
     * adapter exists with at least one item, so with zero items an earlier noData stays visible.
     */
    @Override
    public void loadFinish() {
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(noDataStr);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void noMore(boolean b) {
        // b goes straight to the refresh layout's end-of-list state.
        refreshLayout.setNoMore(b);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestRecords(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestRecords(true);
    }

    @Override
    public void confirmReceiptFailed(String message) {
        // Uses the application context, so the toast does not depend on this activity staying
        // open.
        ToastUtils.showFailedToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showUploadDialog() {
        showLoadDialog(getString(R.string.data_uploading));
    }

}
