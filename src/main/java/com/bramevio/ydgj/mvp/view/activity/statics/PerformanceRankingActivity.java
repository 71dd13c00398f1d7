/*
 * Shows a paged ranking list plus a header block for one's own entry, set up by the statistical
 * type, query type and time range from the launching intent. initData sets the header for the
 * type, sets up the list inside a scroll view, and asks the presenter for the first page. Refresh
 * and load-more call loadOrders, which sends the same filters to the presenter. The presenter
 * answers through the view callbacks: it hands over the adapter, switches between the list and the
 * empty placeholder, and fills the own-entry header through showSelfStrore.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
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

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.statics.DaggerPerformanceRankingComponent;
import com.bramevio.ydgj.di.module.activity.statics.PerformanceRankingModule;
import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.presenter.statistics.PerformaceRankPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.PerformRankAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.LineDecoration;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

public class PerformanceRankingActivity extends WEActivity<PerformaceRankPresenter> implements PerformanceRankContract.View2,MyRefreshLayout.LoadMoreListener,MyRefreshLayout.RefreshListener {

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
    @BindView(R.id.img_bloc_logo)
    CircleImageView imgBlocLogo;
    @BindView(R.id.tv_your_self)
    TextView tvYourSelf;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_help_order_time)
    TextView tvHelpOrderTime;
    @BindView(R.id.img_rank)
    ImageView imgRank;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.ll_self_store)
    LinearLayout llSelfStore;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Read from the intent, defaulting to 0; 1 hides the own-entry header and picks the person
     * avatar as the fallback image, any other value uses the store branch.
     */
    private int statisticalType;
    private String queryType;
    /**
     * Starts as two empty strings but is replaced by the intent's array in initData; loadOrders
     * reads entries 0 and 1.
     */
    private String[] timeFilter = new String[]{"", ""};

    /**
     * isRefresh is true from initData and onRefresh and false only from onLoadMore; the filters
     * themselves never change after initData.
     */
    private void loadOrders(boolean isRefresh) {
        mPresenter.loadRanks(statisticalType, queryType, timeFilter[0], timeFilter[1], isRefresh);
    }

    @OnClick(R.id.back)
    void click() {
        finish();
    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        statisticalType = getIntent().getIntExtra("statisticalType", 0);
        queryType = getIntent().getStringExtra("queryType");
        timeFilter = getIntent().getStringArrayExtra("timeFilter");
        rlToSearch.setVisibility(View.GONE);
        // For type 1 the whole own-entry block is hidden; otherwise it starts with the shop name
        // from AppCache, and the rank and time views stay hidden until showSelfStrore runs.
        if (statisticalType == 1){
            llSelfStore.setVisibility(View.GONE);
        }else {
            tvUserName.setText(AppCache.getShopDetail().getName());
            tvHelpOrderTime.setVisibility(View.GONE);
            imgRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
        }
        toolbarTitle.setText(R.string.performance_ranking1);
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDecoration(2,getString(R.string.line_color)));
        // Turning off nested scrolling lets the surrounding NestedScrollView scroll the header and
        // the list as one piece.
        recyclerView.setNestedScrollingEnabled(false);
        // Starts the scroll view at the top, so the header is visible when the screen opens.
        scrollView.smoothScrollTo(0, 0);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        layoutNone.setVisibility(View.GONE);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        loadOrders(true);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_perform_rank, null, false);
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

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    protected void onDestroy() {
        // Clears any pending or finished image load on the logo view before the activity is torn
        // down.
        mWeApplication.getAppComponent().imageLoader()
                .clear(mWeApplication, GlideImageConfig.builder().imageView(imgBlocLogo).build());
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

    @Override
    public void queryHaveOrder() {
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
    public void setAdapter(PerformRankAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPerformanceRankingComponent.builder().setAppComponent(appComponent).setPerformanceRankingModule(new PerformanceRankingModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike the help order screen, there is no null check before the toast is shown.
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showSelfStrore(PerformaceRank.DataBean.ListDataBean bean) {
        // All rank widgets are hidden first, so each call shows only the one branch chosen below.
        tvYourSelf.setVisibility(View.GONE);
        tvHelpOrderTime.setVisibility(View.GONE);
        tvUserName.setText(bean.getName());
        tvUserName.setTextColor(getResources().getColor(R.color.black_text));
        tvRank.setVisibility(View.GONE);
        imgRank.setVisibility(View.GONE);
        // Ranks 1 to 3 get a medal image and anything else gets its number as text; for example
        // rank 5 hides imgRank and sets tvRank to "5".
        if (bean.getRank() == 1){
            imgRank.setVisibility(View.VISIBLE);
            imgRank.setImageResource(R.mipmap.top_one);
        }else if (bean.getRank() == 2){
            imgRank.setVisibility(View.VISIBLE);
            imgRank.setImageResource(R.mipmap.top_two);
        }else if (bean.getRank() == 3){
            imgRank.setVisibility(View.VISIBLE);
            imgRank.setImageResource(R.mipmap.top_thr);
        }else {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(bean.getRank()+"");
        }
        // A non-blank URL is loaded with a type-based error image. A blank one sets that same
        // image directly, with no load request.
        if (!FormatUtils.isBlank(bean.getHeadPortraitStr())) {
            mWeApplication.getAppComponent().imageLoader()
                    .loadImage(mWeApplication, GlideImageConfig.builder().url(bean.getHeadPortraitStr())
                            .errorPic(statisticalType == 1 ? R.mipmap.head_default_man : R.mipmap.store_icon)
                            .imageView(imgBlocLogo).build());
        } else {
            // Type 1 falls back to the default person avatar, other types to the store icon.
            imgBlocLogo.setImageResource(statisticalType == 1 ? R.mipmap.head_default_man : R.mipmap.store_icon);

        }
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void tokenFailure() {
        // Only the dialog is closed here; the refresh spinner is left as it is.
        closeLoadDialog();
    }
}
