/*
 * Connects StaticsFragment's annotated fields to views in its inflated layout and wires their
 * clicks. The constructor looks up each id in the source view, checks its type, assigns it to the
 * fragment, and keeps a reference to each clickable view. Each click listener forwards to
 * viewClick, except the clear-time view, which calls clearTime. unbind reverses all of this: it
 * nulls every fragment field and removes each listener. The constructor must run on an inflated
 * layout that contains every id, and unbind may run only once.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.widget.autolayout.AutoTabLayout;
import com.bramevio.ydgj.R;

import framework.widgets.AutoRadioGroup;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class StaticsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that bindings are already cleared.
     */
    private StaticsFragment target;

    /**
     * Only the nine views that received click listeners are kept here, so unbind can detach those
     * listeners; views without listeners are not stored.
     */
    private View imgCalendarView;
    private View rbPersonalStaticsView;
    private View rbStatoreStaticsView;
    private View lineChartView;
    private View tvClearTimeView;
    private View rlPerformanceRankingView;
    private View rlRecommendMemberCountView;
    private View rlTotalMoneyView;
    private View rlHelpOrderCountView;

    /**
     * Each findRequiredView and findRequiredViewAsType call throws if the id is absent from the
     * layout; the quoted description names the field and method for that error message.
     */
    @UiThread
    public StaticsFragment_ViewBinding(final StaticsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgCalendar, "field 'imgCalendar' and method 'viewClick'");
        // castView throws if the view found is not of the declared field type.
        target.imgCalendar = Utils.castView(view, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
        imgCalendarView = view;
        // Debouncing drops clicks that arrive in quick succession; its enabled flag is shared by
        // all such listeners, so a tap on one view briefly blocks the others too. This sits on top
        // of the throttle inside viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The radio buttons get a click listener as well; the personal/store mode switch itself is
        // handled separately by the fragment's checked-change listener on rgStatic.
        view = Utils.findRequiredView(source, R.id.rb_personal_statics, "field 'rbPersonalStatics' and method 'viewClick'");
        target.rbPersonalStatics = Utils.castView(view, R.id.rb_personal_statics, "field 'rbPersonalStatics'", RadioButton.class);
        rbPersonalStaticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_statore_statics, "field 'rbStatoreStatics' and method 'viewClick'");
        target.rbStatoreStatics = Utils.castView(view, R.id.rb_statore_statics, "field 'rbStatoreStatics'", RadioButton.class);
        rbStatoreStaticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Toolbar and tab layout are looked up and cast in one step because no listener is
        // attached to them.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", AutoTabLayout.class);
        view = Utils.findRequiredView(source, R.id.line_chart, "field 'lineChart' and method 'viewClick'");
        target.lineChart = Utils.castView(view, R.id.line_chart, "field 'lineChart'", LineChart.class);
        lineChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.imgMoneyIcon = Utils.findRequiredViewAsType(source, R.id.img_money_icon, "field 'imgMoneyIcon'", ImageView.class);
        target.tvPerformanceRanking = Utils.findRequiredViewAsType(source, R.id.tv_performance_ranking, "field 'tvPerformanceRanking'", TextView.class);
        target.imgMemberNew = Utils.findRequiredViewAsType(source, R.id.img_member_new, "field 'imgMemberNew'", ImageView.class);
        target.tvRecommendMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_member_count, "field 'tvRecommendMemberCount'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.imgOrderCountIcon = Utils.findRequiredViewAsType(source, R.id.img_order_count_icon, "field 'imgOrderCountIcon'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvOrderCount1 = Utils.findRequiredViewAsType(source, R.id.tv_order_count_1, "field 'tvOrderCount1'", TextView.class);
        target.imgMemberIcon = Utils.findRequiredViewAsType(source, R.id.img_member_icon, "field 'imgMemberIcon'", ImageView.class);
        target.tvHelpOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_help_order_count, "field 'tvHelpOrderCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // This view is wired to clearTime, not viewClick, so its taps skip viewClick's popup
        // dismissal and throttle.
        view = Utils.findRequiredView(source, R.id.tv_clear_time, "field 'tvClearTime' and method 'clearTime'");
        target.tvClearTime = Utils.castView(view, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
        tvClearTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearTime();
            }
        });
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.staticsLayout = Utils.findRequiredViewAsType(source, R.id.statics_layout, "field 'staticsLayout'", LinearLayout.class);
        // The radio group is bound without a listener here; the fragment installs its
        // checked-change listener in initData.
        target.rgStatic = Utils.findRequiredViewAsType(source, R.id.rg_static, "field 'rgStatic'", AutoRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rl_performance_ranking, "field 'rlPerformanceRanking' and method 'viewClick'");
        target.rlPerformanceRanking = Utils.castView(view, R.id.rl_performance_ranking, "field 'rlPerformanceRanking'", RelativeLayout.class);
        rlPerformanceRankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recommend_member_count, "field 'rlRecommendMemberCount' and method 'viewClick'");
        target.rlRecommendMemberCount = Utils.castView(view, R.id.rl_recommend_member_count, "field 'rlRecommendMemberCount'", RelativeLayout.class);
        rlRecommendMemberCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvPersonalStatics = Utils.findRequiredViewAsType(source, R.id.tv_personal_statics, "field 'tvPersonalStatics'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_total_money, "field 'rlTotalMoney' and method 'viewClick'");
        target.rlTotalMoney = Utils.castView(view, R.id.rl_total_money, "field 'rlTotalMoney'", RelativeLayout.class);
        rlTotalMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help_order_count, "field 'rlHelpOrderCount' and method 'viewClick'");
        target.rlHelpOrderCount = Utils.castView(view, R.id.rl_help_order_count, "field 'rlHelpOrderCount'", RelativeLayout.class);
        rlHelpOrderCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The binding order does not matter; every lookup is independent and all of them finish
        // before the fragment's initData uses the fields.
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaticsFragment target = this.target;
        // A second call throws rather than silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks the bindings as released before the fields are nulled.
        this.target = null;

        // Any fragment code that touches these fields after unbind will hit null.
        target.imgCalendar = null;
        target.rbPersonalStatics = null;
        target.rbStatoreStatics = null;
        target.toolbar = null;
        target.tabTitle = null;
        target.lineChart = null;
        target.imgMoneyIcon = null;
        target.tvPerformanceRanking = null;
        target.imgMemberNew = null;
        target.tvRecommendMemberCount = null;
        target.textView2 = null;
        target.imgOrderCountIcon = null;
        target.tvMoney = null;
        target.tvOrderCount1 = null;
        target.imgMemberIcon = null;
        target.tvHelpOrderCount = null;
        target.tvTime = null;
        target.tvClearTime = null;
        target.llTime = null;
        target.staticsLayout = null;
        target.rgStatic = null;
        target.rlPerformanceRanking = null;
        target.rlRecommendMemberCount = null;
        target.tvPersonalStatics = null;
        target.rlTotalMoney = null;
        target.rlHelpOrderCount = null;
        target.myRefreshLayout = null;

        // The anonymous listeners capture the final target parameter, so detaching them stops the
        // views from keeping the fragment reachable.
        imgCalendarView.setOnClickListener(null);
        imgCalendarView = null;
        rbPersonalStaticsView.setOnClickListener(null);
        rbPersonalStaticsView = null;
        rbStatoreStaticsView.setOnClickListener(null);
        rbStatoreStaticsView = null;
        lineChartView.setOnClickListener(null);
        lineChartView = null;
        tvClearTimeView.setOnClickListener(null);
        tvClearTimeView = null;
        rlPerformanceRankingView.setOnClickListener(null);
        rlPerformanceRankingView = null;
        rlRecommendMemberCountView.setOnClickListener(null);
        rlRecommendMemberCountView = null;
        rlTotalMoneyView.setOnClickListener(null);
        rlTotalMoneyView = null;
        rlHelpOrderCountView.setOnClickListener(null);
        rlHelpOrderCountView = null;
    }
}
