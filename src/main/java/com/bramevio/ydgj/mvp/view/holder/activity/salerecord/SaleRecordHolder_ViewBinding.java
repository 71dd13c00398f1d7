/*
 * Looks up the time, number and state text views and the detail RecyclerView of a SaleRecordHolder
 * in its item view, resolves its line color, and keeps the target until unbind. Unbind drops the
 * view references and the target, and may be called only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class SaleRecordHolder_ViewBinding implements Unbinder {
  private SaleRecordHolder target;

  @UiThread
  public SaleRecordHolder_ViewBinding(SaleRecordHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    Context context = source.getContext();
    // lineColor is read once as an int from the view's context, and unbind leaves it in place
    // since it holds no view.
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecordHolder target = this.target;
    // Nulling the target below makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mRecyclerView = null;
    target.mTvNumber = null;
    target.mTvState = null;
  }
}
