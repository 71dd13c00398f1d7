/*
 * Binds a UserScreenPop to its layout. The constructor stores the required recyclerView and ll_all
 * views in the panel and makes clicks on ll_all call onViewClicked. unbind clears both fields,
 * removes the click listener, and throws IllegalStateException if it is called a second time.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class UserScreenPop_ViewBinding implements Unbinder {
  private UserScreenPop target;

  private View viewClickedView;

  @UiThread
  public UserScreenPop_ViewBinding(final UserScreenPop target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // ll_all is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout for the field. The same view is kept in viewClickedView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserScreenPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llAll = null;

    // The listener is removed from the view so that the view no longer holds the target through
    // it.
    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
