/*
 * Paged list of the user's past feedback. initData sets up a pull-to-refresh layout with header
 * and footer and a vertical RecyclerView with spaced dividers, then has FeedbackPresenter2 install
 * its adapter and request the first page. Pull-down calls requestFeedbacks(true) and load-more
 * calls requestFeedbacks(false). The presenter answers through loadCompleted, noData and noMore,
 * which stop the spinners, toggle the empty layout and pass on the end-of-list flag. The presenter
 * can reach the list through getRecyclerView.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerFeedbackRecordComponent;
import com.bramevio.ydgj.di.factory.ProfileModule;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter2;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

/**
 * 意见反馈记录
 */
public class FeedbackRecordActivity
        extends WEActivity<FeedbackPresenter2>
        implements FeedbackContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Toolbar title text, injected by the binding.
     */
    @BindString(R.string.feedback_records)
    String noticeString;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Empty-state container and its message; noData shows it, and loadCompleted hides it once the
     * adapter has items.
     */
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView noneTv;

    @OnClick(R.id.back)
    protected void back(View view)
    {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    public RecyclerView getRecyclerView()
    {
        return recyclerView;
    }

    @Override
    public void hideLoading()
    {
        closeLoadDialog();
    }

    @Override
    protected void initData()
    {
        toolbarTitle.setText(noticeString);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider height is 10dp converted to pixels, drawn in the given color.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(com.jess.arms.utils.UiUtils.dip2px(10.0F), Color.parseColor("#EEF6FC")));
        mPresenter.initAdapter();
        // The first load passes false, the same value onLoadMore passes; only onRefresh passes
        // true.
        mPresenter.requestFeedbacks(false);
    }

    @Override
    protected View initView()
    {
        return LayoutInflater.from(this).inflate(R.layout.activity_feedback_record, null, false);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void loadCompleted()
    {
        // Stops both spinners whichever request finished. The empty layout is hidden only when an
        // adapter exists and holds at least one item, so an empty result leaves it as noData set
        // it.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData()
    {
        layoutNone.setVisibility(View.VISIBLE);
        // Overwrites the empty-state text with a fixed message.
        noneTv.setText("没有记录");
    }

    @Override
    public void noMore(boolean noMoreData)
    {
        // Passes the presenter's flag through to the refresh layout unchanged.
        refreshLayout.setNoMore(noMoreData);
    }

    @Override
    public void onLoadMore()
    {
        mPresenter.requestFeedbacks(false);
    }

    @Override
    public void onRefresh()
    {
        mPresenter.requestFeedbacks(true);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent)
    {
        // Injects mPresenter; ProfileModule is given this activity.
        DaggerFeedbackRecordComponent.builder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading()
    {
        // Uses the default loading dialog, without the uploading message the feedback form shows.
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }
}
