/*
 * Lists exchange records in a RecyclerView inside a MyRefreshLayout that supports pull-to-refresh
 * and load-more. initData sets up the list, lets the presenter set it up through getRecyclerView,
 * and then requests the first page. Refresh calls requestRecords(true), while load-more and the
 * first load call requestRecords(false). The presenter reports back through loadCompleted, noMore,
 * noData and toDetail, and toDetail opens ExchangeDetailActivity with the chosen record.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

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
import com.bramevio.ydgj.exchange.di.DaggerExchangeRecordComponent;
import com.bramevio.ydgj.di.module.exchange.ExchangeRecordModule;
import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter2;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.toast.ToastUtils;
import framework.widgets.MyRefreshLayout;

/**
 * @Description: 兑现记录列表
 */
public class ExchangeRecordActivity extends WEActivity<ExchangeRecordPresenter2> implements RecordListContract.View2,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    View layoutNone;
    /**
     * A color int resolved from resources, used for the list dividers.
     */
    @BindColor(R.color.line_color)
    int lineColor;
    @BindView(R.id.tv_none)
    TextView noneTv;
    /**
     * Resource string used as the toolbar title.
     */
    @BindString(R.string.exchange_record)
    String exchangeRecordString;



    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_exchange_record, null, false);
    }


    @Override
    public void killMyself() {finish();}

    @Override
    protected void initData() {
        toolbarTitle.setText(exchangeRecordString);
        // Turns on both the footer and the header so that load-more and pull-to-refresh are both
        // available.
        refreshLayout.showFooter(true);
        refreshLayout.showHeader(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider thickness is 2 units scaled to the screen by AutoUtils and drawn in
        // lineColor.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(2), lineColor));
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);

        // Runs before the first request, so the list is set up before any records are asked for.
        mPresenter.setupRecyclerView();
        // The first load passes false, like load-more; only onRefresh passes true.
        mPresenter.requestRecords(false);
    }

    @Override
    public void loadCompleted() {
        // Stops both the refresh and the load-more indicators, whichever one started the load.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
        // Hides the empty view only when an adapter exists and has at least one row; with a null
        // adapter or zero rows the empty view stays as it is.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            layoutNone.setVisibility(View.GONE);
        }
    }


    @Override
    public void noMore(boolean noMore) {
        // Passes the flag straight to the refresh layout, which shows it at the footer.
        refreshLayout.setNoMore(noMore);
    }

    /**
     * loadCompleted hides layoutNone again once the list has rows.
     */
    @Override
    public void noData() {
        layoutNone.setVisibility(View.VISIBLE);
        noneTv.setText("没有兑现记录");
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Throws if recyclerView is null, for example after the views have been unbound.
        return com.jess.arms.utils.Preconditions.checkNotNull(recyclerView);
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
    public void toDetail(RecordList exchangeDetail) {
        Intent intent = new Intent(this, ExchangeDetailActivity.class);
        intent.putExtra("record", exchangeDetail);
        launchActivity(intent);
    }

    /**
     * Only the back button is bound for clicks in this activity.
     */
    @OnClick({R.id.back})
    void back(View view) {
        killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed into ExchangeRecordModule and injects
        // this activity.
        DaggerExchangeRecordComponent.builder()
                .initialize(appComponent)
                .setModule(new ExchangeRecordModule(this))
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
        // Throws on a null message before the toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }


}
