/*
 * Looks up the imgActive image view and the layoutActive container in the source view and writes
 * them into the holder's public fields. unbind nulls both and clears the holder reference, and
 * calling it again throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class MallActiveHolder_ViewBinding implements Unbinder {
  private MallActiveHolder target;

  @UiThread
  public MallActiveHolder_ViewBinding(MallActiveHolder target, View source) {
    this.target = target;

    target.imgActive = Utils.findRequiredViewAsType(source, R.id.imgActive, "field 'imgActive'", ImageView.class);
    // layoutActive is fetched without a type check, so any kind of view with that id fits.
    target.layoutActive = Utils.findRequiredView(source, R.id.layoutActive, "field 'layoutActive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgActive = null;
    target.layoutActive = null;
  }
}
