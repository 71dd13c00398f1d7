/*
 * Shows a paged list of help orders filtered by the statistical type, query type, time range and
 * optional user passed in the launching intent. initData reads those extras, sets up the list and
 * pull-to-refresh control, then asks the presenter for the first page. Refresh, load-more and the
 * "choiceUser" event all funnel into loadOrders, which sends the current filter fields to the
 * presenter. The presenter answers through the view callbacks, which hand over the adapter, switch
 * between the list and the empty placeholder, and stop the loading indicators.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.statics.DaggerHelpOrderListComponent;
import com.bramevio.ydgj.di.module.activity.statics.HelpOrderListModule;
import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.presenter.statistics.HelpOrderPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.HelpOrderAdapter;
import com.bramevio.ydgj.mvp.view.popwindow.UserScreenPop;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.LineDecoration;
import framework.tools.toast.ToastUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class HelpOrderListActivity extends WEActivity<HelpOrderPresenter> implements HelpOrderContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.back)
    View back;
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
    /**
     * Read from the intent in initData, defaulting to 0; the value 2 turns on the user filter
     * button and popup.
     */
    private int statisticalType;
    /**
     * Starts as two empty strings but is replaced wholesale by the intent's array in initData;
     * loadOrders reads entries 0 and 1.
     */
    private String[] timeFilter = new String[]{"", ""};
    private String queryType;
    private UserScreenPop userScreenPop;
    private ArrayList<AllUserBean.User> userList;
    /**
     * -1 stands for "no user chosen"; lookUserStatics overwrites it with the id of the picked
     * user, and the value is sent with every later load.
     */
    private int userId = -1;

    /**
     * Every load sends the whole current filter state, so a refresh after picking a user keeps the
     * same type and time range. isRefresh is true from initData, onRefresh and lookUserStatics,
     * and false only from onLoadMore.
     */
    private void loadOrders(boolean isRefresh) {
        mPresenter.loadOrders(statisticalType, queryType, timeFilter[0], timeFilter[1], userId, isRefresh);
    }

    @OnClick(R.id.back)
    void click(View v) {
        killMyself();
    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void hideLoading() {
        // Both indicators are cleared because a load may have been started by the pull gesture or
        // by the dialog.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        statisticalType = getIntent().getIntExtra("statisticalType", 0);
        // Only type 2 gets the filter button and the user popup; for other types userList and
        // userScreenPop stay null.
        if (statisticalType == 2){
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.choice);
            userList = getIntent().getParcelableArrayListExtra("users");
            userScreenPop = new UserScreenPop(this,userList);
        }

        queryType = getIntent().getStringExtra("queryType") ;
        timeFilter = getIntent().getStringArrayExtra("timeFilter");
        rlToSearch.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.help_order_list);
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDecoration(2,getString(R.string.line_color)));
        layoutNone.setVisibility(View.GONE);
        refreshLayout.showFooter(true);
        refreshLayout.showHeader(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        loadOrders(true);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_help_order_list, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Reached through the event bus with the tag "choiceUser", the user picked from the popup.
     */
    @Subscriber(tag = "choiceUser")
    void lookUserStatics(AllUserBean.User user){
        // An id of -1 puts back the default title; any other id shows that user's name as the
        // title.
        if (user.getId() != -1){
            toolbarTitle.setText(user.getName());
        }else {
            toolbarTitle.setText(R.string.help_order_list);

        }
        // The id is stored before reloading, so this reload and all later pages use the new user.
        userId = user.getId();
        loadOrders(true);
    }

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    protected void onDestroy() {
        // The list's view holders are released before the base class tears the activity down.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        loadOrders(false);
    }

    @Override
    public void onRefresh() {
        loadOrders(true);
    }

    @OnClick({R.id.toolbar_right})
    public void onViewClicked() {
        // userScreenPop is only created in initData when statisticalType is 2, the same case that
        // shows this button.
        userScreenPop.showAsDropDown(toolbar);
    }

    @Override
    public void queryHaveOrder() {
        // Acts only when the list is hidden, so repeated calls while paging leave the layout
        // alone.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryNoneOrder() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(getString(R.string.tv_order_none));
    }

    @Override
    public void setAdapter(HelpOrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI component with a module wrapping this view and injects this activity's
        // dependencies.
        DaggerHelpOrderListComponent.builder().setAppComponent(appComponent).setHelpOrderModule(new HelpOrderListModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * No extra work is needed when a load-more starts; the refresh layout shows its own footer.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void tokenFailure() {
        // Only the dialog is closed here; the refresh spinner is left as it is.
        closeLoadDialog();
    }
}
