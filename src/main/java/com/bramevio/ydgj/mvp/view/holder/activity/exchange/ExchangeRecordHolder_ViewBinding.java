/*
 * Connects an ExchangeRecordHolder to its row layout. The constructor looks up the four text views
 * by id and resolves the three colours through the source view's context. unbind clears the view
 * fields and drops the holder reference, so the binding can be released only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.exchange;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExchangeRecordHolder_ViewBinding implements Unbinder {
  private ExchangeRecordHolder target;

  @UiThread
  public ExchangeRecordHolder_ViewBinding(ExchangeRecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or its view is not a
    // TextView, so layout edits must keep these ids and types.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.integrationTxt = Utils.findRequiredViewAsType(source, R.id.integration_txt, "field 'integrationTxt'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    Context context = source.getContext();
    target.textGray = ContextCompat.getColor(context, R.color.text_little_gray);
    target.textBlack = ContextCompat.getColor(context, R.color.text_black);
    target.textOrange = ContextCompat.getColor(context, R.color.half_text_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordHolder target = this.target;
    // A second unbind call throws instead of passing silently. The colour ints are left in place,
    // as they hold no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.timeTxt = null;
    target.integrationTxt = null;
    target.mTvPayType = null;
  }
}
