/*
 * Shows a shop's sales statistics: the order amount, the ranking, member and valet-order counts,
 * and an amount line chart. The query is held in four fields: shopId, queryType, statisticalType
 * and timeFilter. Period tabs, the personal/store radio group, the custom date popup,
 * pull-to-refresh, the store-change event and resume flags each update those fields, then call
 * loadStatics, which hands them to the presenter. The presenter answers through showStatics,
 * showChart and showUserList. Tapping a summary row opens a detail screen with the same query
 * values, so screen and details stay in step. initData must run first: it wires the shared date
 * popup and seeds the user list.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.autolayout.AutoTabLayout;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerStaticsFragmentComponent;
import com.bramevio.ydgj.di.mvp2.HistoryModule;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter3.StatisticsPresenter;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.HelpOrderListActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.PerformanceRankingActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.RecommendMemberActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.SaleroomActivity;
import com.bramevio.ydgj.mvp.view.popwindow.StataicsTimeFilterPop;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.BaseFragment;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.LineChartHelper;
import framework.widgets.AutoRadioGroup;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 统计
 */
public class StaticsFragment extends BaseFragment<StatisticsPresenter> implements StaticsContract.View2, MyRefreshLayout.RefreshListener {
    @BindView(R.id.rb_personal_statics)
    RadioButton rbPersonalStatics;
    @BindView(R.id.rb_statore_statics)
    RadioButton rbStatoreStatics;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tab_title)
    AutoTabLayout tabTitle;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.img_money_icon)
    ImageView imgMoneyIcon;
    @BindView(R.id.tv_performance_ranking)
    TextView tvPerformanceRanking;
    @BindView(R.id.img_member_new)
    ImageView imgMemberNew;
    @BindView(R.id.tv_recommend_member_count)
    TextView tvRecommendMemberCount;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.img_order_count_icon)
    ImageView imgOrderCountIcon;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_count_1)
    TextView tvOrderCount1;
    @BindView(R.id.img_member_icon)
    ImageView imgMemberIcon;
    @BindView(R.id.tv_help_order_count)
    TextView tvHelpOrderCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clear_time)
    TextView tvClearTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.statics_layout)
    LinearLayout staticsLayout;
    @BindView(R.id.rg_static)
    AutoRadioGroup rgStatic;
    @BindView(R.id.rl_performance_ranking)
    RelativeLayout rlPerformanceRanking;
    @BindView(R.id.rl_recommend_member_count)
    RelativeLayout rlRecommendMemberCount;
    @BindView(R.id.tv_personal_statics)
    TextView tvPersonalStatics;
    @BindView(R.id.rl_help_order_count)
    RelativeLayout rlHelpOrderCount;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.rl_total_money)
    RelativeLayout rlTotalMoney;

    /**
     * Obtained from the hosting MainActivity in initData rather than created here, so this
     * fragment installs its own listener on a popup the activity owns.
     */
    private StataicsTimeFilterPop timeFilterPop;
    /**
     * Tab positions 0 to 2 map to "1" to "3"; "4" is set only by the custom date filter in
     * onFilter.
     */
    private String queryType = "1";   //1:近7天,2:近4周,3:近6个月,4:自定义
    private int statisticalType = 1;   //1:个人,2:门店
    /**
     * Begin and end dates, both empty unless a custom range is active; passed unchanged to the
     * presenter and to every detail screen.
     */
    private String[] timeFilter = new String[]{"", ""};
    private String shopId;
    /**
     * Index 0 is always the synthetic "全部" entry added in initData; showUserList appends after it
     * without clearing, and the list goes to detail screens only in store mode.
     */
    private ArrayList<AllUserBean.User> users = new ArrayList<>();

    //时间筛选监听
    StataicsTimeFilterPop.OnFilterListener timeFilterListener = new StataicsTimeFilterPop.OnFilterListener() {
        @Override
        public void onFilter(String[] dates) {
            if (timeFilter != null) {
                // Two blank dates mean the popup was reset, so fall back to the tab-driven query
                // instead of querying an empty custom range.
                if (FormatUtils.isBlank(dates[0]) && FormatUtils.isBlank(dates[1])) {
                    clearTime();
                } else {
                    // A custom range hides the tabs and shows the range bar; with begin A and end
                    // B the bar reads "A - B" and queryType becomes "4".
                    timeFilter = dates;
                    tabTitle.setVisibility(View.GONE);
                    llTime.setVisibility(View.VISIBLE);
                    tvTime.setText(dates[0] + " - " + dates[1]);
                    queryType = "4";
                    loadStatics();
                }
            }
        }
    };

    /**
     * Single entry point for every reload; it reads the fields at call time, so callers must
     * update them before calling.
     */
    private void loadStatics() {
        mPresenter.loadStatistics(shopId, queryType, statisticalType, timeFilter[0], timeFilter[1]);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shop_count, container, false);
    }

    /**
     * 显示统计数据
     */
    @Override
    public void showStatics(StaticsData data) {
        // The amount string is parsed as a double and formatted to two decimals;
        // Double.parseDouble throws if the server sends null or non-numeric text.
        SpannableString spannableString = new SpannableString(FormatUtils.formatTwoDecimals(Double.parseDouble(data.getData().getOrderAmount())));
        int dotIndex = spannableString.toString().indexOf(".");
        // For text "12.30" the dot is at index 2, so the span covers ".30" and draws the decimals
        // at a separate absolute size from the integer part.
        if (dotIndex > -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(32)), dotIndex, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvMoney.setText(spannableString);
        // These counts are later read back as text by viewClick to decide whether a detail screen
        // may open.
        tvPerformanceRanking.setText(String.valueOf(data.getData().getRankCount()));
        tvRecommendMemberCount.setText(String.valueOf(data.getData().getMemberCount()));
        tvHelpOrderCount.setText(String.valueOf(data.getData().getValetOrderCount()));
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment passed into HistoryModule, then injects
        // mPresenter, which the other methods depend on.
        DaggerStaticsFragmentComponent.builder().appComponent(appComponent)
                .historyModule(new HistoryModule(this)).build().inject(this);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        // Also ends the pull-to-refresh spinner, so a refresh started in onRefresh stops when the
        // presenter finishes loading.
        myRefreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    public void onEmptyData(Object o) {

    }


    @Override
    public void showDateRange(String begin, String end) {
    }

    @Override
    public void showUserList(ArrayList<AllUserBean.User> list) {
        // Appends every call, so repeated loads add duplicates after the synthetic first entry.
        users.addAll(list);
    }

    @Override
    public void showChart(ArrayList<String> xList, ArrayList<Float> yList) {
        // Clears the previous series before drawing the new one, so data from an old query is not
        // left behind.
        lineChart.clear();
        LineChartHelper.showSingleLine(lineChart, xList, yList, getString(R.string.money), false);

    }

    @Override
    protected void initData() {
        //权限检测
        tvPersonalStatics.setVisibility(View.GONE);
        if (AppCache.getUserMessage().getDrugstoreStatistics() != 1) {
            tvPersonalStatics.setVisibility(View.VISIBLE);
            rgStatic.setVisibility(View.GONE);
        }
        // Requires arguments carrying "shopId"; a fragment created without arguments fails here.
        shopId = getArguments().getString("shopId");
        // The cast means this fragment only works inside MainActivity.
        timeFilterPop = ((MainActivity) getActivity()).getTimeFilterPop2();
        timeFilterPop.setListener(timeFilterListener);
        llTime.setVisibility(View.GONE);
        lineChart.setNoDataText("没有数据");
        myRefreshLayout.showFooter(false);
        myRefreshLayout.showHeader(true);
        myRefreshLayout.setMyOnRefreshListener(this);
        AllUserBean.User user = new AllUserBean.User();
        user.setId(-1);
        user.setName("全部");
        users.add(user);
        // Tab order defines queryType; the listener is attached after the tabs are added, so the
        // initial selection does not trigger a load and the call at the end of initData does
        // instead.
        tabTitle.addTab(tabTitle.newTab().setText("近7天"));
        tabTitle.addTab(tabTitle.newTab().setText("近4周"));
        tabTitle.addTab(tabTitle.newTab().setText("近6个月"));
        tabTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The third tab has position 2, giving queryType "3".
                queryType = String.valueOf(tab.getPosition() + 1);
                loadStatics();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        rgStatic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An unknown id leaves statisticalType unchanged but still reloads.
                switch (checkedId) {
                    case R.id.rb_personal_statics:
                        statisticalType = 1;
                        break;
                    case R.id.rb_statore_statics:
                        statisticalType = 2;
                        break;
                }
                loadStatics();
            }
        });
        // The first load uses the defaults: queryType "1", statisticalType 1 and empty dates.
        loadStatics();
        // Fetches the store's users for showUserList; they are only forwarded to detail screens in
        // store mode.
        mPresenter.loadAllUsers();
    }

    /**
     * EventBus handler for the "changeCurrentStore" tag; it keeps the current period and mode and
     * swaps only the shop id.
     */
    @Subscriber(tag = "changeCurrentStore")
    public void changeStore(ShopDetailMsg shopDetailMsg) {
        this.shopId = shopDetailMsg.getId() + "";
        loadStatics();
    }

    @OnClick(R.id.tv_clear_time)
    void clearTime() {
        // Resets the popup so it no longer shows the old range, and restores queryType from the
        // selected tab rather than from a default.
        timeFilterPop.reset();
        timeFilter[0] = "";
        timeFilter[1] = "";
        tabTitle.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.GONE);
        tvTime.setText("");
        queryType = String.valueOf(tabTitle.getSelectedTabPosition() + 1);
        loadStatics();
    }

    @Override
    public void onRefresh() {
        loadStatics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared static flags are cleared after one reload, so a later resume does not reload
        // again until something sets them.
        if (AppState.needRefresh || AppState.orderChanged) {
            loadStatics();
            AppState.needRefresh = false;
            AppState.orderChanged = false;
        }
    }

    @OnClick({R.id.imgCalendar, R.id.rb_personal_statics, R.id.rb_statore_statics, R.id.line_chart, R.id.rl_performance_ranking, R.id.rl_recommend_member_count, R.id.rl_total_money, R.id.rl_help_order_count})
    void viewClick(View view) {
        // While the popup is open, any bound tap just closes it and goes no further.
        if (timeFilterPop != null && timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
            return;
        }
        // Throttles rapid taps so a detail screen is not launched twice.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // The radio buttons and chart also route here but have no case, so they only dismiss the
        // popup and pass the throttle; mode changes come from the radio group listener instead.
        switch (view.getId()) {
            case R.id.imgCalendar:
                if (timeFilterPop != null) {
                    timeFilterPop.showAsDropDown(toolbar);
                }
                break;
            case R.id.rl_performance_ranking:
                Intent intent1 = new Intent(getActivity(), PerformanceRankingActivity.class);
                // Every detail screen gets the same three extras under the same keys, matching the
                // query currently on screen.
                intent1.putExtra("statisticalType", statisticalType);
                intent1.putExtra("queryType", queryType);
                intent1.putExtra("timeFilter", timeFilter);
                launchActivity(intent1);
                break;
            case R.id.rl_recommend_member_count:
                // Reads back the displayed count; blank or 0 shows a toast instead of opening an
                // empty list, and non-integer text would make parseInt throw.
                if (FormatUtils.isBlank(tvRecommendMemberCount.getText().toString().trim()) ||
                        Integer.parseInt(tvRecommendMemberCount.getText().toString().trim()) == 0) {
                    ToastUtils.showTipRes(getActivity(), R.string.membersCountZero, Toast.LENGTH_SHORT);
                } else {
                    Intent intent2 = new Intent(getActivity(), RecommendMemberActivity.class);
                    // The user list is attached only in store mode.
                    if (statisticalType == 2) {
                        intent2.putParcelableArrayListExtra("users", users);
                    }
                    intent2.putExtra("statisticalType", statisticalType);
                    intent2.putExtra("queryType", queryType);
                    intent2.putExtra("timeFilter", timeFilter);
                    launchActivity(intent2);
                }
                break;
            case R.id.rl_total_money:
                // The displayed text is the two-decimal amount, so "0.00" parses to 0 and shows
                // the zero-amount toast.
                if (FormatUtils.isBlank(tvMoney.getText().toString().trim()) ||Double.parseDouble(tvMoney.getText().toString().trim()) == 0) {
                    ToastUtils.showTipRes(getActivity(), R.string.moneyZero, Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(getActivity(), SaleroomActivity.class);
                    if (statisticalType == 2) {
                        intent.putParcelableArrayListExtra("users", users);
                    }
                    intent.putExtra("statisticalType", statisticalType);
                    intent.putExtra("queryType", queryType);
                    intent.putExtra("timeFilter", timeFilter);
                    launchActivity(intent);
                }
                break;
            case R.id.rl_help_order_count:
                if (FormatUtils.isBlank(tvHelpOrderCount.getText().toString().trim()) ||Integer.parseInt(tvHelpOrderCount.getText().toString().trim()) == 0) {
                    ToastUtils.showTipRes(getActivity(), R.string.helpOrderZero, Toast.LENGTH_SHORT);
                } else {
                    Intent intent2 = new Intent(getActivity(), HelpOrderListActivity.class);
                    if (statisticalType == 2) {
                        intent2.putParcelableArrayListExtra("users", users);
                    }
                    intent2.putExtra("statisticalType", statisticalType);
                    intent2.putExtra("queryType", queryType);
                    intent2.putExtra("timeFilter", timeFilter);
                    launchActivity(intent2);

                }
                break;
        }
    }
}
