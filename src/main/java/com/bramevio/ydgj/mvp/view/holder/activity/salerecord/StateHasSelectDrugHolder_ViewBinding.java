/*
 * Connects a StateHasSelectDrugHolder to its item view: it finds the six views, casts each to its
 * field type, resolves the half-gray color, and routes clicks on the minus, plus and delete views
 * to the holder's onViewClicked. Unbind nulls the fields, detaches the three click listeners and
 * may run only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bramevio.ydgj.R;

public class StateHasSelectDrugHolder_ViewBinding implements Unbinder {
  private StateHasSelectDrugHolder target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View subView;
  private View plusView;
  private View deleteView;

  @UiThread
  public StateHasSelectDrugHolder_ViewBinding(final StateHasSelectDrugHolder target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view fills a field and also gets a listener;
    // castView then fails, naming the quoted field, if the type differs.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvSub' and method 'onViewClicked'");
    target.mTvSub = Utils.castView(view, R.id.tv_sub, "field 'mTvSub'", ImageView.class);
    subView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which damps double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'mTvPlus' and method 'onViewClicked'");
    target.mTvPlus = Utils.castView(view, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
    Context context = source.getContext();
    target.halfGray = ContextCompat.getColor(context, R.color.half_gray_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateHasSelectDrugHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSub = null;
    target.mEtCount = null;
    target.mTvPlus = null;
    target.mTvName = null;
    target.mBtnDelete = null;
    target.mSwipeMenuLayout = null;

    // The listener objects capture the target, so removing them stops the views from holding it.
    subView.setOnClickListener(null);
    subView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
