/*
 * Binds the views of the exchange-complete screen to fields of ExchangeCompleteActivity and sends
 * clicks on three of them to its onViewClicked method. The constructor looks up each id in the
 * source view and assigns the result straight into the activity's fields. It keeps the three
 * clickable views in its own fields so that unbind can detach their listeners later. unbind sets
 * the activity's view fields to null and removes the listeners, and it can run only once per
 * binding.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExchangeCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the binding is already cleared.
   */
  private ExchangeCompleteActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View rlCommonIssueView;

  private View tvCompleteView;

  private View backView;

  @UiThread
  public ExchangeCompleteActivity_ViewBinding(final ExchangeCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    target.mTvConsumeCoin = Utils.findRequiredViewAsType(source, R.id.tv_consume_coin, "field 'mTvConsumeCoin'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'mTvGetMoney'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'mTvExchangeTime'", TextView.class);
    target.mTvAccountingDate = Utils.findRequiredViewAsType(source, R.id.tv_accounting_date, "field 'mTvAccountingDate'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // findRequiredView throws if the id is missing from source, and the description string goes
    // into that error message; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_common_issue, "field 'mRlCommonIssue' and method 'onViewClicked'");
    target.mRlCommonIssue = Utils.castView(view, R.id.rl_common_issue, "field 'mRlCommonIssue'", RelativeLayout.class);
    rlCommonIssueView = view;
    // A debouncing listener drops a repeated click that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, so the activity has to branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // The back view has no field in the activity; only its click is wired, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCompleteActivity target = this.target;
    // A second unbind fails loudly instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvCash = null;
    target.mTvConsumeCoin = null;
    target.mTvTax = null;
    target.mTvGetMoney = null;
    target.mTvPayType = null;
    target.mTvExchangeTime = null;
    target.mTvAccountingDate = null;
    target.mTvProgress = null;
    target.mRlCommonIssue = null;
    target.mTvComplete = null;
    target.mTvState = null;

    // The listeners capture target, so they are detached here to stop the views from keeping the
    // activity reachable.
    rlCommonIssueView.setOnClickListener(null);
    rlCommonIssueView = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
