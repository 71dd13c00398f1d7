/*
 * Links FindItemHolder's thirteen view fields to the views with matching ids under a source view,
 * and clears them again on unbind. The constructor runs on the UI thread and has to finish before
 * the holder's fields are read, or they are still null. Call unbind at most once, because the
 * first call drops the holder reference.
 */
package com.bramevio.ydgj.mvp.view.holder.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class FindItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind call is detected.
   */
  private FindItemHolder target;

  @UiThread
  public FindItemHolder_ViewBinding(FindItemHolder target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the quoted field if no view with that id exists
    // under source. The AsType variants also fail when the view is not of the given class. Plain
    // View fields need no type check.
    target.divierTop = Utils.findRequiredView(source, R.id.divierTop, "field 'divierTop'");
    target.tvItemTitleBig = Utils.findRequiredViewAsType(source, R.id.tvItemTitleBig, "field 'tvItemTitleBig'", TextView.class);
    target.imgBigPic = Utils.findRequiredViewAsType(source, R.id.imgBigPic, "field 'imgBigPic'", ImageView.class);
    target.tvBigMsgType = Utils.findRequiredViewAsType(source, R.id.tvBigMsgType, "field 'tvBigMsgType'", TextView.class);
    target.tvBigMsgOwner = Utils.findRequiredViewAsType(source, R.id.tvBigMsgOwner, "field 'tvBigMsgOwner'", TextView.class);
    target.divierBottom = Utils.findRequiredView(source, R.id.divierBottom, "field 'divierBottom'");
    target.itemLayoutBig = Utils.findRequiredViewAsType(source, R.id.itemLayoutBig, "field 'itemLayoutBig'", LinearLayout.class);
    target.tvItemTitleSmall = Utils.findRequiredViewAsType(source, R.id.tvItemTitleSmall, "field 'tvItemTitleSmall'", TextView.class);
    target.tvBigSmallType = Utils.findRequiredViewAsType(source, R.id.tvBigSmallType, "field 'tvBigSmallType'", TextView.class);
    target.tvSmallMsgOwner = Utils.findRequiredViewAsType(source, R.id.tvSmallMsgOwner, "field 'tvSmallMsgOwner'", TextView.class);
    target.imgSmallPic = Utils.findRequiredViewAsType(source, R.id.imgSmallPic, "field 'imgSmallPic'", ImageView.class);
    target.itemLayoutSmall = Utils.findRequiredViewAsType(source, R.id.itemLayoutSmall, "field 'itemLayoutSmall'", LinearLayout.class);
    target.smallBottomView = Utils.findRequiredView(source, R.id.smallBottomView, "field 'smallBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindItemHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the line below clears
    // target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the holder object is still
    // referenced.
    target.divierTop = null;
    target.tvItemTitleBig = null;
    target.imgBigPic = null;
    target.tvBigMsgType = null;
    target.tvBigMsgOwner = null;
    target.divierBottom = null;
    target.itemLayoutBig = null;
    target.tvItemTitleSmall = null;
    target.tvBigSmallType = null;
    target.tvSmallMsgOwner = null;
    target.imgSmallPic = null;
    target.itemLayoutSmall = null;
    target.smallBottomView = null;
  }
}
