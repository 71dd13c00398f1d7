/*
 * ButterKnife binding for CoinExchangeActivity. The constructor looks up each required view in
 * source, casts it and writes it into the activity's package-private fields, then routes clicks on
 * five views to onViewClicked. Those clickable views are also kept here so unbind can remove their
 * listeners. unbind clears the activity fields and the listeners, and a second call throws.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class CoinExchangeActivity_ViewBinding implements Unbinder
{
  private CoinExchangeActivity target;

  private View viewTvExchange;

  private View viewTvExchangeAll;

  private View viewTvConfirmExchange;

  private View viewBack;

  private View viewIvTest;

  @UiThread
  public CoinExchangeActivity_ViewBinding(final CoinExchangeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field where there is
    // one, stored, and then given a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvCoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_coin_number, "field 'mTvCoinNumber'", TextView.class);
    // The description string names the field and the method, and it appears in the error raised
    // when the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange' and method 'onViewClicked'");
    target.mTvExchange = Utils.castView(view, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    viewTvExchange = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the others to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_all, "field 'mTvExchangeAll' and method 'onViewClicked'");
    target.mTvExchangeAll = Utils.castView(view, R.id.tv_exchange_all, "field 'mTvExchangeAll'", TextView.class);
    viewTvExchangeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExchangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_exchange_money, "field 'mTvExchangeMoney'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange, "field 'mTvConfirmExchange' and method 'onViewClicked'");
    target.mTvConfirmExchange = Utils.castView(view, R.id.tv_confirm_exchange, "field 'mTvConfirmExchange'", TextView.class);
    viewTvConfirmExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // back and iv_test have no field in the activity and are bound only for the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_test, "method 'onViewClicked'");
    viewIvTest = view;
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
    CoinExchangeActivity target = this.target;
    // target is set to null right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvCoinNumber = null;
    target.mTvExchange = null;
    target.mTvAccount = null;
    target.mTvExchangeAll = null;
    target.mTvExchangeMoney = null;
    target.mTvCount = null;
    target.mTvConfirmExchange = null;
    target.mTvPayType = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewTvExchangeAll.setOnClickListener(null);
    viewTvExchangeAll = null;
    viewTvConfirmExchange.setOnClickListener(null);
    viewTvConfirmExchange = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvTest.setOnClickListener(null);
    viewIvTest = null;
  }
}
