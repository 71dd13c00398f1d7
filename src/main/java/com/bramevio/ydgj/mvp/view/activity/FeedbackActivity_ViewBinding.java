/*
 * Connects FeedbackActivity to its inflated layout. The constructor finds each required view,
 * casts it to the field's declared type, and sets click listeners that forward to submit,
 * lookFeedbackRecords and back. It then reads the title and record-button strings from resources.
 * unbind undoes this a single time, nulling the activity's nine view fields and removing the three
 * listeners; a second call throws.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; the null check there uses it to detect a repeated unbind.
   */
  private FeedbackActivity target;

  /**
   * Views that have click handlers, kept so unbind can detach their listeners.
   */
  private View btnSubmitView;

  private View rightBtnView;

  private View backView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout ids and the field types must stay in step.
    target.troubleContentView = Utils.findRequiredViewAsType(source, R.id.trouble_content_view, "field 'troubleContentView'", EditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email_view, "field 'emailView'", EditText.class);
    target.delEmailBtn = Utils.findRequiredViewAsType(source, R.id.del_email_btn, "field 'delEmailBtn'", ImageView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
    target.delPhoneBtn = Utils.findRequiredViewAsType(source, R.id.del_phone_btn, "field 'delPhoneBtn'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // btnSubmit is both a field and a click target, so it is found once, cast for the field, and
    // kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'lookFeedbackRecords'");
    target.rightBtn = view;
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookFeedbackRecords(p0);
      }
    });
    // back has only a handler, so its view is stored here and not on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read at bind time; initData later puts them into the toolbar title and the
    // right label.
    target.feedbackStr = res.getString(R.string.feedback);
    target.rightStr = res.getString(R.string.feedback_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.troubleContentView = null;
    target.emailView = null;
    target.delEmailBtn = null;
    target.phoneView = null;
    target.delPhoneBtn = null;
    target.toolbarTitle = null;
    target.btnSubmit = null;
    target.tvRight = null;
    target.rightBtn = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
