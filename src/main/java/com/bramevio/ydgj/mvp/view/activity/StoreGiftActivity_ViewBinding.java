/*
 * Binds StoreGiftActivity's extra views and resources on top of the base list binding: the
 * constructor attaches a debounced click handler on the search button and copies one color and two
 * strings into the activity's fields. unbind reverses the click handler and then lets the base
 * class clear its own bindings.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.base.BaseListActivity_ViewBinding;

public class StoreGiftActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private StoreGiftActivity target;

  private View searchBtnView;

  @UiThread
  public StoreGiftActivity_ViewBinding(final StoreGiftActivity target, View source) {
    // The base binding runs first so the inherited list views are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.search_btn, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'search'");
    searchBtnView = view;
    // Debouncing drops clicks that arrive too close together before they reach target.search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });

    // Resources are read from the source view's context; ContextCompat resolves the color on any
    // API level.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
    target.titleStr = res.getString(R.string.drug_free_gift);
    target.searchHint = res.getString(R.string.gift_search_hint);
  }

  @Override
  public void unbind() {
    StoreGiftActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed so the button no longer holds the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    super.unbind();
  }
}
