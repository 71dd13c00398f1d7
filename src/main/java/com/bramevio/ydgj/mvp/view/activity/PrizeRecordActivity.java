/*
 * Lists the prize records of one activity. `initData` sets up the list and asks the presenter to
 * load prizes for the `activeId` taken from the intent. The presenter then calls back with an
 * adapter and a no-data flag, which swaps the list for the empty view. Loading shows and hides a
 * dialog, and the back button finishes the activity.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.exchange.DaggerPrizeRecordComponent;
import com.bramevio.ydgj.di.mall2.MallModule;
import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.presenter.exchange.PrizeRecordPresenter;
import com.bramevio.ydgj.mvp.view.adapter.PrizeRecordAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.toast.ToastUtils;

public class PrizeRecordActivity extends WEActivity<PrizeRecordPresenter> implements PrizeRecordContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    /**
     * Read from the intent, falling back to 1 when the caller passes no "activeId" extra.
     */
    int activeId;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_prize_record, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPrizeRecordComponent
                .builder()
                .initialize(appComponent)
                .module(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        activeId = getIntent().getIntExtra("activeId", 1);
        toolbarTitle.setText(R.string.prize_record_label);
        tvNone.setText(R.string.no_prize_record_tip);
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // Adds a divider 2dp high between rows, in the line colour.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(com.jess.arms.utils.UiUtils.dip2px(2f), ContextCompat.getColor(this, R.color.line_color)));
        // The presenter takes the id as a string, so the int is converted here.
        mPresenter.loadPrizes(activeId + "");
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTipText(PrizeRecordActivity.this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void setAdapter(PrizeRecordAdapter mPrizeAdapter) {
        recyclerView.setAdapter(mPrizeAdapter);
    }

    /**
     * The list and the empty view are always shown opposite each other: true shows only the empty
     * view, and false shows only the list.
     */
    @Override
    public void nodata(boolean noData) {
        layoutNone.setVisibility(noData ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!noData ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound to the toolbar back view by the view binding class below.
     */
    @OnClick(R.id.back)
    public void back() {
        killMyself();
    }

}
