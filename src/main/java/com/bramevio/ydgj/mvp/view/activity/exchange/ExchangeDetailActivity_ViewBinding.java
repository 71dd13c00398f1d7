/*
 * Binds ExchangeDetailActivity's sixteen @BindView fields from the source view and routes clicks
 * on the back button and the common-issue row to onViewClicked. Each lookup is required, so a
 * missing id or wrong view type throws while the constructor runs. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls the activity's fields and
 * those listeners, and a second call throws.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ExchangeDetailActivity target;

  /**
   * Held only so unbind can clear this row's click listener.
   */
  private View rlCommonIssueView;

  private View backView;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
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
    // One lookup serves both the field and the click; its description names both so a failure
    // message shows which one needed the id.
    view = Utils.findRequiredView(source, R.id.rl_common_issue, "field 'mRlCommonIssue' and method 'onViewClicked'");
    target.mRlCommonIssue = Utils.castView(view, R.id.rl_common_issue, "field 'mRlCommonIssue'", RelativeLayout.class);
    rlCommonIssueView = view;
    // The debouncing listener ignores a repeated click that arrives before the earlier one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state views and the label views follow, and the detail screen relabels them by
    // status.
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.mTvAccountingDateDes = Utils.findRequiredViewAsType(source, R.id.tv_accounting_date_des, "field 'mTvAccountingDateDes'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTaxDes = Utils.findRequiredViewAsType(source, R.id.tv_tax_des, "field 'mTvTaxDes'", TextView.class);
    target.mTvGetMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_get_money_des, "field 'mTvGetMoneyDes'", TextView.class);
    // The back view is wired for clicks only and is not stored in any activity field.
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
    ExchangeDetailActivity target = this.target;
    // Throws on a second call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later call into updateUI or noData would fail on the cleared
    // views.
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
    target.mLayoutNone = null;
    target.noneTv = null;
    target.mTvAccountingDateDes = null;
    target.mTvOrderNumber = null;
    target.mTvTaxDes = null;
    target.mTvGetMoneyDes = null;

    // The anonymous listeners hold target, so they are removed to stop the views from keeping the
    // activity reachable.
    rlCommonIssueView.setOnClickListener(null);
    rlCommonIssueView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
