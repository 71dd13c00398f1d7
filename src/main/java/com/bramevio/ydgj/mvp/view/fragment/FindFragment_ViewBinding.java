/*
 * Binds FindFragment's banner and bannerContainer fields to views inside the source view, after
 * the base binding has handled the inherited fields. unbind clears this class's fields before
 * delegating to the base. A second call to unbind throws because target has already been nulled.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bramevio.ydgj.R;
import com.youth.banner.Banner;

import framework.base.BaseListFragment_ViewBinding;

public class FindFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with an error naming the field if the layout has no view with this id. The
    // Banner.class argument casts the view to the field's type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerContainer = Utils.findRequiredView(source, R.id.bannerContainer, "field 'bannerContainer'");
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerContainer = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
