/*
 * Connects a MineCollectionHolder to its row. The constructor finds seven views by id, stores them
 * in the holder and reads the train_category string array from the row's resources. unbind clears
 * the seven view fields and rejects a second call.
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

public class MineCollectionHolder_ViewBinding implements Unbinder {
  private MineCollectionHolder target;

  @UiThread
  public MineCollectionHolder_ViewBinding(MineCollectionHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type under it, makes construction fail here rather than
    // later in setData.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.trainNameView = Utils.findRequiredViewAsType(source, R.id.train_name_view, "field 'trainNameView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.end_time_view, "field 'endTimeView'", TextView.class);
    target.addIntegrationView = Utils.findRequiredViewAsType(source, R.id.add_integration_view, "field 'addIntegrationView'", TextView.class);
    target.integrationView = Utils.findRequiredViewAsType(source, R.id.integration_view, "field 'integrationView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_image_view, "field 'statusImageView'", ImageView.class);
    // The array is read once, when the binding is built, from the resources of the row view's
    // context.
    target.trainCategory = source.getContext().getResources().getStringArray(R.array.train_category);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above instead
    // of touching the holder again.
    this.target = null;

    target.imageView = null;
    target.trainNameView = null;
    target.labelView = null;
    target.endTimeView = null;
    target.addIntegrationView = null;
    target.integrationView = null;
    target.statusImageView = null;
  }
}
