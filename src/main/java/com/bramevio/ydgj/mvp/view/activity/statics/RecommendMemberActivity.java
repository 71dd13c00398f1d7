/*
 * Shows a paged list of recommended members for the statistics screens. initData reads the
 * statistics type, query type and time range from the launching Intent, sets up the list and
 * refresh layout, then asks the injected presenter for the first page. The View2 callbacks below
 * let the presenter install the adapter, show or hide loading, end paging and switch to the empty
 * panel. Load-more asks for the next page, and picking a user (statistics type 2 only) reloads for
 * that user. queryType, timeFilter, statisticalType and userId together form the filter that every
 * request sends.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.statics.DaggerRecommendMemberComponent;
import com.bramevio.ydgj.di.module.activity.statics.RecommendMemberModule;
import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.presenter.statistics.RecommendMembersPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.RecMemberAdapter;
import com.bramevio.ydgj.mvp.view.popwindow.UserScreenPop;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.LineDecoration;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 推荐会员
 */
public class RecommendMemberActivity extends WEActivity<RecommendMembersPresenter> implements RecommendMembersContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Taken unchanged from the Intent and sent with every request.
     */
    private String queryType;
    /**
     * initData replaces this with the Intent's array. loadData reads indices 0 and 1, so that
     * array needs at least two entries.
     */
    private String[] timeFilter = new String[]{"", ""};
    /**
     * -1 means no single user is chosen. lookUserStatics treats id -1 the same way and restores
     * the generic title.
     */
    private int userId = -1;
    /**
     * Defaults to 0 when the Intent has no "statisticalType". Only the value 2 turns on the user
     * filter.
     */
    private int statisticalType;
    private ArrayList<AllUserBean.User> users;
    /**
     * Built only when statisticalType is 2.
     */
    private UserScreenPop userScreenPop;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_recommend_member, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRecommendMemberComponent
                .builder()
                .setAppComponent(appComponent)
                .setRecommendMemberModule(new RecommendMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Read first because it decides whether the filter button and popup are set up.
        statisticalType = getIntent().getIntExtra("statisticalType", 0);
        if (statisticalType == 2) {
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.choice);
            users = getIntent().getParcelableArrayListExtra("users");
            userScreenPop = new UserScreenPop(this, users);
        }
        queryType = getIntent().getStringExtra("queryType");
        // This must be read before the loadData call below, which sends both time bounds.
        timeFilter = getIntent().getStringArrayExtra("timeFilter");
        toolbarTitle.setText(R.string.recommend_member_list);
        layoutNone.setVisibility(View.GONE);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setVisibility(View.VISIBLE);
        recyclerView.addItemDecoration(new LineDecoration(1, this.getString(R.string.line_color)));
        refreshLayout.showFooter(true);
        refreshLayout.showHeader(true);
        // Listeners are registered before the first load so that pull gestures reach onRefresh and
        // onLoadMore.
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        // clear is true here and when the user changes. It is false only from onLoadMore, which
        // asks for the next page.
        loadData(true);
    }

    /**
     * Sends the current filter fields to the presenter and passes clear through unchanged.
     */
    private void loadData(boolean clear) {
        mPresenter.loadMembers(statisticalType, queryType, timeFilter[0], timeFilter[1], userId, clear);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void tokenFailure() {
        closeLoadDialog();
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator as well as the dialog, so one call ends both kinds
        // of loading display.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void setAdapter(RecMemberAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles users posted on the event bus under the "choiceUser" tag. A real user's name becomes
     * the title, while id -1 restores the default title. userId is stored before reloading so that
     * the new request uses it.
     */
    @Subscriber(tag = "choiceUser")
    void lookUserStatics(AllUserBean.User user) {
        if (user.getId() != -1) {
            toolbarTitle.setText(user.getName());
        } else {
            toolbarTitle.setText(R.string.recommend_member_list);
        }
        this.userId = user.getId();
        loadData(true);
    }

    @OnClick(R.id.back)
    void click() {
        // ClickThrottle drops rapid repeat taps before the screen closes.
        if (!ClickThrottle.isClickAllowed()) return;
        finish();
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // Anchored under the toolbar. The popup is built in initData for statistics type 2.
        userScreenPop.showAsDropDown(toolbar);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        // Ends the footer's load-more state.
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void noMoreData(boolean hasData) {
        // Forwards the presenter's flag directly to the layout's no-more state.
        refreshLayout.setNoMore(hasData);
    }

    @Override
    public void onRefresh() {
        // Only clears the refresh indicator; no new request is made here.
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void queryNoneOrder() {
        // Replaces the list with the empty-state panel and its message.
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText("没有查询到推荐会员");
    }

    @Override
    public void queryHaveOrder() {
        // Acts only when the empty panel was showing, so repeated calls leave the views as they
        // are.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the adapter's view holders before the base class runs its own teardown.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }
}
