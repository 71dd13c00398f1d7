/*
 * Shows a paged turnover list for the statistics screens. initData reads the statistics type,
 * query type and time range from the launching Intent, hides the search row, sets up the list and
 * refresh layout, and requests the first page from the injected presenter. The View2 callbacks let
 * the presenter install the adapter, end loading or paging, and switch to the empty panel.
 * Pull-to-refresh and user selection reload from the start, and load-more asks for the next page.
 * All requests share the filter held in queryType, timeFilter, statisticalType and userId.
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
import com.bramevio.ydgj.di.statics.DaggerSaleroomComponent;
import com.bramevio.ydgj.di.module.activity.statics.SaleroomModule;
import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.presenter.statistics.SaleroomPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.SaleroomAdapter;
import com.bramevio.ydgj.mvp.view.popwindow.UserScreenPop;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.LineDecoration;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 营业额
 */
public class SaleroomActivity extends WEActivity<SaleroomPresenter> implements SaleroomContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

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
     * -1 means all users. lookUserStatics uses the same id to restore the generic title.
     */
    private int userId = -1;
    /**
     * Defaults to 0 when the Intent has no "statisticalType". Only the value 2 shows the user
     * filter.
     */
    private int statisticalType;
    private ArrayList<AllUserBean.User> users;
    /**
     * Created only when statisticalType is 2.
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
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_search)
    ImageTextView tvSearch;
    @BindView(R.id.rl_toSearch)
    RelativeLayout rlToSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_sale_room, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSaleroomComponent
                .builder()
                .setAppComponent(appComponent)
                .setSaleroomModule(new SaleroomModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Read before anything else because it decides whether the filter button and popup are
        // built.
        statisticalType = getIntent().getIntExtra("statisticalType", 0);
        if (statisticalType == 2) {
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.choice);
            users = getIntent().getParcelableArrayListExtra("users");
            userScreenPop = new UserScreenPop(this, users);
        }
        // The search row exists in the layout but is not used on this screen.
        rlToSearch.setVisibility(View.GONE);
        queryType = getIntent().getStringExtra("queryType");
        // Must be set before the first loadData call, which sends both time bounds.
        timeFilter = getIntent().getStringArrayExtra("timeFilter");
        toolbarTitle.setText(R.string.saleroom_list);
        layoutNone.setVisibility(View.GONE);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDecoration(2, this.getString(R.string.line_color)));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        // Both listeners are set before the first request so that pull gestures reach onRefresh
        // and onLoadMore.
        refreshLayout.setMyOnLoadMoreListener(this);
        // clear is true on the first load, on refresh and on a user change. It is false only from
        // onLoadMore.
        loadData(true);
    }

    /**
     * Sends every filter field to the presenter, with clear passed through as given.
     */
    private void loadData(boolean clear) {
        mPresenter.loadSaleroom(statisticalType, queryType, timeFilter[0], timeFilter[1], userId, clear);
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
        // Ends both the pull-to-refresh spinner and the loading dialog.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void setAdapter(SaleroomAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles a user posted under the "choiceUser" event-bus tag. A real user's name becomes the
     * title, while id -1 restores the default. userId is updated before the reload so the request
     * filters by that user.
     */
    @Subscriber(tag = "choiceUser")
    void lookUserStatics(AllUserBean.User user) {
        if (user.getId() != -1) {
            toolbarTitle.setText(user.getName());
        } else {
            toolbarTitle.setText(R.string.saleroom_list);
        }
        this.userId = user.getId();
        loadData(true);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // Drops the popup below the toolbar. The popup is built in initData only for statistics
        // type 2.
        userScreenPop.showAsDropDown(toolbar);
    }

    @OnClick(R.id.back)
    void back() {
        // ClickThrottle ignores taps that come too quickly after the previous one.
        if (!ClickThrottle.isClickAllowed()) return;
        finish();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        // Clears the footer's load-more state after a page is handled.
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page without resetting the list.
        loadData(false);
    }

    @Override
    public void noMoreData(boolean hasData) {
        // Forwards the presenter's flag directly to the layout's no-more state.
        refreshLayout.setNoMore(hasData);
    }

    @Override
    public void onRefresh() {
        // Unlike load-more, a refresh starts again from the first page.
        loadData(true);

    }

    @Override
    public void queryNoneOrder() {
        // Hides the list and shows the empty panel with the no-orders string.
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(getString(R.string.tv_order_none));
    }

    @Override
    public void queryHaveOrder() {
        // Acts only when the empty panel is showing, so repeated calls change nothing.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // View holders are released before the base class's teardown runs.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }
}
