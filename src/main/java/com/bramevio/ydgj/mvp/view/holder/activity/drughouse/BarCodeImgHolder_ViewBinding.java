/*
 * Wires a BarCodeImgHolder's three image fields to the views in its row layout, and unbind
 * releases them again. The constructor must run before the holder's fields are used, and unbind
 * may run only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class BarCodeImgHolder_ViewBinding implements Unbinder
{
  private BarCodeImgHolder target;

  @UiThread
  public BarCodeImgHolder_ViewBinding(BarCodeImgHolder target, View source)
  {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view found is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgAccept = Utils.findRequiredViewAsType(source, R.id.img_accept, "field 'imgAccept'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    BarCodeImgHolder target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgAccept = null;
    target.imgDelete = null;
  }
}
