/*
 * Lists the user's coin records in a list that supports pull-to-refresh and load-more. initData
 * sets up the list and refresh layout, registers this activity as both listeners, and lets the
 * presenter prepare the list and load the first page. Refresh asks the presenter for
 * loadRecords(true), and load-more asks for loadRecords(false). The presenter reports back through
 * loadCompleted, noMore and noData, which toggle the refresh indicators and the empty-state
 * layout.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerIntegrationRecordComponent;
import com.bramevio.ydgj.di.factory.ListContractModule;
import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.presenter.IntegrationRecordPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.widgets.MyRefreshLayout;

public class IntegrationRecordActivity extends WEActivity<IntegrationRecordPresenter>
        implements IntegrationRecordContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView noneTv;

    @BindString(R.string.integration_record)
    String integrationRecordStr;
    /**
     * Divider color, bound from resources by the binding class before initData runs.
     */
    @BindColor(R.color.line_color)
    int lineColor;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_integration_record, null, false);
    }

    @Override
    protected void initData() {

        toolbarTitle.setText(integrationRecordStr);

        // Header and footer are both enabled so the layout offers both pull-to-refresh and
        // load-more.
        refreshLayout.showFooter(true);
        refreshLayout.showHeader(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider thickness is 2 passed through AutoUtils height scaling, drawn in lineColor.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(2), lineColor));

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);

        // The presenter sets up the list before the first load, which passes false just as a
        // load-more does.
        mPresenter.setupRecyclerView();
        mPresenter.loadRecords(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Throws instead of returning null when called before binding or after unbind has cleared
        // the field.
        return com.jess.arms.utils.Preconditions.checkNotNull(recyclerView);
    }

    @Override
    public void loadCompleted() {
        // Both indicators are stopped whichever kind of load finished.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
        // The empty layout is hidden only when there is an adapter with at least one item. With no
        // adapter or zero items its visibility stays as it was, so a state shown by noData
        // remains.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void noMore(boolean isNoMore) {
        refreshLayout.setNoMore(isNoMore);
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
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void noData() {
        // Shown here; loadCompleted hides it again once the list has rows.
        layoutNone.setVisibility(View.VISIBLE);
        noneTv.setText("没有云币记录");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity as the list view, and initData uses it, so
        // injection must be done before initData.
        DaggerIntegrationRecordComponent
                .builder()
                .initialize(appComponent)
                .listContractModule(new ListContractModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.back)
    void back(View view) {
        killMyself();
    }


    @Override
    public void onLoadMore() {
        // Load-more passes false, the same flag as the first load in initData.
        mPresenter.loadRecords(false);
    }

    @Override
    public void onRefresh() {
        // Refresh is the only caller here that passes true.
        mPresenter.loadRecords(true);
    }
}
