/*
 * Shows the paged list of drug error reports on top of the inherited list screen. initData sets
 * the title, hides the search button, gives the recycler view a vertical layout and registers this
 * activity for pull-to-refresh and load-more, then requests the first page. Refresh and load-more
 * both go through loadList, with true for a refresh and false for load-more. The view callbacks
 * switch between the list and the empty layout, end load-more, and open a tapped report in
 * DrugErrorReportDetailActivity.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugErrorReportListComponent;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportListModule;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportListPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugErrorReportAdapter;

import framework.AppComponent;
import framework.base.BaseListActivity;
import framework.tools.toast.ToastUtils;

public class DrugErrorReportListActivity extends BaseListActivity<ErrorReportListPresenter> implements ErrorReportListContract.ErrorReportListView {
    /**
     * Pass true for the first page and for pull-to-refresh, and false for load-more.
     */
    void loadList(boolean isRefresh) {
        mPresenter.loadErrorReports(isRefresh);
    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    /**
     * Both indicators are cleared, so whichever one is showing goes away.
     */
    @Override
    public void hideLoading() {
        // 隐藏下拉刷新的进度条
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.error_drug_report_list_title);
        searchBtn.setVisibility(View.GONE);
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // 激活方法
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        loadList(true);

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
    public void noMoreData(boolean item) {
        refreshLayout.setNoMore(item);
    }

    @Override
    protected void onDestroy() {
        // Holders are released before super.onDestroy, while the recycler view is still in place.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        loadList(false);
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        loadList(true);
    }

    @Override
    public void queryHaveOrder() {
        // The views switch only while the list is hidden, so repeated calls with the list already
        // shown change nothing.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryNoneOrder() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText("\u6c92有报错信息~");

    }

    @Override
    public void setAdapter(DrugErrorReportAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDrugErrorReportListComponent
                .builder()
                .setAppComponent(appComponent)
                .setAppModule(new DrugErrorReportListModule(this))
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
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void toErrorDetail(DrugErrorReportList.DataBean.ListDataBean item) {
        Intent intent = new Intent(DrugErrorReportListActivity.this, DrugErrorReportDetailActivity.class);
        // Appending "" stores the id as a String, which is what the detail screen's
        // getStringExtra("reportId") needs. An extra of another type would read back as null
        // there.
        intent.putExtra("reportId", item.getId() + "");
        launchActivity(intent);
    }

    @Override
    public void tokenFailure() {
        closeLoadDialog();
    }
}
