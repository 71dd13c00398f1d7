/*
 * Binds a TrainMenuPop to its layout. The constructor stores the required ll_all view in the menu
 * and attaches click listeners to the my_collection and train_trace views; these call the menu's
 * myCollection and trainTrace methods. Both clickable views are kept in this object so that unbind
 * can remove their listeners as it clears the field.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TrainMenuPop_ViewBinding implements Unbinder {
  private TrainMenuPop target;

  private View myCollectionView;

  private View trainTraceView;

  @UiThread
  public TrainMenuPop_ViewBinding(final TrainMenuPop target, View source) {
    this.target = target;

    // The lookup throws if ll_all is missing or is not a RelativeLayout.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'myCollection'");
    myCollectionView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself, then passes the clicked view to the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myCollection(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_trace, "method 'trainTrace'");
    trainTraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.trainTrace(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainMenuPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above.
    this.target = null;

    target.ll_all = null;

    // Removing the listeners drops the anonymous classes, which hold the target, from the views.
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    trainTraceView.setOnClickListener(null);
    trainTraceView = null;
  }
}
