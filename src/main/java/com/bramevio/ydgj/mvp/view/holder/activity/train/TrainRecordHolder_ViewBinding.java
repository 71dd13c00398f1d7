/*
 * Connects a TrainRecordHolder to its row layout. The constructor resolves five views by id into
 * the holder's fields and loads the train_category string array. unbind releases the five views
 * and rejects a second call.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TrainRecordHolder_ViewBinding implements Unbinder {
  private TrainRecordHolder target;

  @UiThread
  public TrainRecordHolder_ViewBinding(TrainRecordHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks one of these ids, or holds a view of another
    // type under it, construction fails instead of leaving a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.trainNameView = Utils.findRequiredViewAsType(source, R.id.train_name_view, "field 'trainNameView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", TextView.class);
    target.trainTime = Utils.findRequiredViewAsType(source, R.id.train_time, "field 'trainTime'", TextView.class);
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
    target.trainCategory = source.getContext().getResources().getStringArray(R.array.train_category);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws at the check above.
    this.target = null;

    target.imageView = null;
    target.trainNameView = null;
    target.labelView = null;
    target.trainTime = null;
    target.coinTv = null;
  }
}
