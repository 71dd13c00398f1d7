/*
 * Shows a paged list of sale records with pull-to-refresh and load-more. The presenter loads the
 * data and drives the screen through setAdapter, endLoadMore, noMoreData and a toggle between an
 * empty add prompt and the list. Refresh and initData ask for the first page with
 * loadRecords(true); load-more asks for the next page with false. Item taps arrive as event-bus
 * messages and open the detail screen with the record id, and both add views open
 * AddRecordActivity. initData also runs from onNewIntent, so its one-time setup sits behind the
 * firstLoad flag.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.DaggerSaleRecord1Component;
import com.bramevio.ydgj.di.providers.SaleRecordListModule;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordListPresenter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.RecordListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

public class SaleRecord1Activity extends WEActivity<SaleRecordListPresenter> implements SaleRecordListContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_add_record)
    LinearLayout mLlAddRecord;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout mMyRefreshLayout;
    @BindColor(R.color.activity_bg)
    int lineColor;
    @BindView(R.id.ll_new_add)
    LinearLayout mLlNewAdd;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.clt_order_list)
    ConstraintLayout mCltOrderList;
    /**
     * True until the first initData. It guards one-time setup so a later onNewIntent does not add
     * a second divider or register the listeners again.
     */
    private Boolean firstLoad = true;

    @Override
    public void initData() {
        if (firstLoad) {
            firstLoad = false;
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Divider height is 20 scaled by AutoUtils, drawn in lineColor.
            mRecyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(20), lineColor));
            mMyRefreshLayout.showHeader(true);
            mMyRefreshLayout.showFooter(true);
            mMyRefreshLayout.setMyOnRefreshListener(this);
            mMyRefreshLayout.setMyOnLoadMoreListener(this);
            mToolbarTitle.setText("销售记录");
        }
        // Runs on every initData call, including from onNewIntent, and always restarts from the
        // first page.
        mPresenter.loadRecords(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // This screen reports messages with a snackbar, not a toast.
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void endLoadMore() {
        mMyRefreshLayout.setLoadMore(false);
    }

    @Override
    public void noMoreData(boolean hasNoMore) {
        mMyRefreshLayout.setNoMore(hasNoMore);
    }

    @Override
    public void setAdapter(RecordListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void queryHaveRecord() {
        // queryHaveRecord and queryNoneRecord each show exactly one of the empty add prompt and
        // the list container.
        mLlNewAdd.setVisibility(View.GONE);
        mCltOrderList.setVisibility(View.VISIBLE);
    }

    @Override
    public void queryNoneRecord() {
        mLlNewAdd.setVisibility(View.VISIBLE);
        mCltOrderList.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // false asks the presenter for the next page; onRefresh and initData pass true to start
        // over.
        mPresenter.loadRecords(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses initData; the firstLoad guard skips setup and only the reload runs.
        initData();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRecords(true);
    }

    @Override
    public void toSaleRecordDetail(RecordItem.ListDataBean bean) {
        // The id is joined with "" so it travels as the String extra "salesId".
        launchActivity(new Intent(this, SaleRecordDetailActivity.class).putExtra("salesId", bean.getId() + ""));
    }

    @Override
    public void tokenFailure() {
        closeLoadDialog();
    }

    @OnClick(R.id.back)
    protected void back(View view) {
        if (ClickThrottle.isClickAllowed()) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaleRecord1Component
                .builder()
                .setAppComponent(appComponent)
                .setSaleRecordModule(new SaleRecordListModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_add_record, R.id.iv_add})
    void addRecord(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(this, AddRecordActivity.class));
        }
    }

    @Subscriber(tag = "sale_record_click")
    void saleRecordItemClick(RecordItem.ListDataBean dataBean) {
        toSaleRecordDetail(dataBean);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
        // Also stops the pull-to-refresh spinner, so a refresh started by swiping ends when
        // loading ends.
        mMyRefreshLayout.setRefreshing(false);
    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_sale_record1, null, false);
    }
}
