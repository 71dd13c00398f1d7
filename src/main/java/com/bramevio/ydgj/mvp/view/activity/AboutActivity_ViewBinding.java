/*
 * Wires AboutActivity to its layout and resources. The constructor finds the toolbar title and the
 * WebView inside the given root view and puts a debounced click listener on the back view that
 * calls back(). It also reads the title string. unbind undoes the view work and may run only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener later.
   */
  private View view2131689711;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });

    // titleStr is a plain string copied here, so unbind leaves it in place.
    target.titleStr = source.getContext().getResources().getString(R.string.txt_about);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    // Fields are cleared before the listener, so the activity no longer holds these views once
    // unbinding finishes.
    target.webView = null;

    view2131689711.setOnClickListener(null);
    view2131689711 = null;
  }
}
