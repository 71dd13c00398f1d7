/*
 * Connects LotteryActivity to its inflated layout. The constructor looks up each view by id in
 * sources, stores it in the matching activity field, wires debounced click handlers for the right
 * button and the back view, and loads the title string; unbind undoes this. The constructor runs
 * on the UI thread once the layout exists. unbind may run once only: a second call finds activity
 * cleared and throws.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

import tech.oom.luckpan.NewLuckView;
import tech.oom.luckpan.RollingView;

public class LotteryActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null here means the binding was already
     * released.
     */
    private LotteryActivity activity;
    /**
     * This and backView are kept apart from the activity fields so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View rightBtnView;
    private View backView;

    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity activity, View sources) {
        this.activity = activity;

        // Each findRequiredViewAsType call throws when the id is absent from sources or the view
        // is not of the given class; the quoted text only names the target in that error.
        activity.luckView = Utils.findRequiredViewAsType(sources, R.id.luckView, "field 'luckView'", NewLuckView.class);
        activity.rollingView = Utils.findRequiredViewAsType(sources, R.id.rollingView, "field 'rollingView'", RollingView.class);
        activity.noUserWinTip = Utils.findRequiredViewAsType(sources, R.id.noUserWinTip, "field 'noUserWinTip'", TextView.class);

        activity.toolbarTitle = Utils.findRequiredViewAsType(sources, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.rightBtn = Utils.findRequiredView(sources, R.id.right_btn, "field 'rightBtn' and method 'clickWinningRecord'");
        rightBtnView = activity.rightBtn;
        // A debouncing listener drops clicks that arrive before it re-enables, so a quick double
        // tap opens the winning record once.
        rightBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickWinningRecord(v);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(sources, R.id.tv_right, "field 'tvRight'", TextView.class);

        activity.themeImg = Utils.findRequiredViewAsType(sources, R.id.themeImg, "field 'themeImg'", ImageView.class);
        activity.eachConsumptionTv = Utils.findRequiredViewAsType(sources, R.id.each_consumption_tv, "field 'eachConsumptionTv'", TextView.class);
        activity.restCoinTv = Utils.findRequiredViewAsType(sources, R.id.rest_coin_tv, "field 'restCoinTv'", TextView.class);
        activity.ruleTv = Utils.findRequiredViewAsType(sources, R.id.rule_tv, "field 'ruleTv'", WebView.class);

        activity.scrollView = Utils.findRequiredViewAsType(sources, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(sources, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);

        backView = Utils.findRequiredView(sources, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back(v);
            }
        });

        // Read through the root view's context; unbind leaves this string in place since it holds
        // no view.
        activity.titleStr = sources.getContext().getResources().getString(R.string.luck_turn_table);
    }

    @CallSuper
    @Override
    public void unbind() {
        LotteryActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeat call hits the check above.
        this.activity = null;

        activity.luckView = null;

        activity.rollingView = null;

        activity.noUserWinTip = null;
        activity.toolbarTitle = null;
        activity.rightBtn = null;
        activity.tvRight = null;
        activity.themeImg = null;
        activity.eachConsumptionTv = null;
        activity.restCoinTv = null;
        activity.ruleTv = null;
        activity.scrollView = null;
        activity.refreshLayout = null;

        // Removing the listeners drops the anonymous handlers' reference to the activity.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
