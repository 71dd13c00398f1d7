/*
 * Attaches RealNameActivity's title, explanation row and verification button fields to the
 * inflated layout. Clicks on the explanation row, the verification button and the back view go
 * through debouncing listeners to onViewClicked. unbind clears the fields, detaches the three
 * listeners and drops its own references. A second call throws because target is already null.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * These views are held so unbind can remove their listeners; backView is the only reference kept
   * to the back view.
   */
  private View taxExplainView;

  private View goAuthenticationView;

  private View backView;

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The same view instance is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_tax_explain, "field 'mLlTaxExplain' and method 'onViewClicked'");
    target.mLlTaxExplain = Utils.castView(view, R.id.ll_tax_explain, "field 'mLlTaxExplain'", LinearLayout.class);
    taxExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_authentication, "field 'mTvGoAuthentication' and method 'onViewClicked'");
    target.mTvGoAuthentication = Utils.castView(view, R.id.tv_go_authentication, "field 'mTvGoAuthentication'", TextView.class);
    goAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // target is cleared before the fields and listeners are released, so this check rejects a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mLlTaxExplain = null;
    target.mTvGoAuthentication = null;

    // Clearing the listeners stops the views from keeping the activity reachable.
    taxExplainView.setOnClickListener(null);
    taxExplainView = null;
    goAuthenticationView.setOnClickListener(null);
    goAuthenticationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
