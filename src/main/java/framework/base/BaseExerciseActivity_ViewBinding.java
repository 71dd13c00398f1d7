/*
 * Looks up every view that BaseExerciseActivity declares with @BindView inside the inflated source
 * view and assigns it to the matching field. It also wires the four @OnClick methods through
 * DebouncingOnClickListener. Each lookup is required: a missing id or a wrong view type throws at
 * once, with the quoted description in the message. unbind reverses all of this and can run only
 * once.
 */
package framework.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class BaseExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Setting it to null is what marks the binding as
   * cleared.
   */
  private BaseExerciseActivity target;

  /**
   * These clicked views are kept separately so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View backClickView;
  private View preClickView;
  private View nextClickView;
  private View backBtnClickView;

  @UiThread
  public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back field and its click handler. The description string only
    // names them in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = view;
    backClickView = view;
    // The anonymous listener holds the target activity. The debouncing listener filters repeat
    // clicks before forwarding them, and the target's own ClickThrottle check then filters them a
    // second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.rightBtn = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'preBtn'");
    // castView checks that the found view really is a Button before storing it, so a layout that
    // changes pre_btn to another widget fails here instead of later.
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", Button.class);
    preClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'nextBtn'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", Button.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtn(p0);
      }
    });
    // The remaining views have no click handler, so they are only looked up and type-checked.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.timeRemainingContainer = Utils.findRequiredView(source, R.id.time_remaining_container, "field 'timeRemainingContainer'");
    target.timeRemainingTv = Utils.findRequiredViewAsType(source, R.id.time_remaining_tv, "field 'timeRemainingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseExerciseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already nulled
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the destroyed view tree is no longer reachable from
    // the activity fields.
    target.back = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.preBtn = null;
    target.nextBtn = null;
    target.backBtn = null;
    target.viewPager = null;
    target.toolbarTitle = null;
    target.timeRemainingContainer = null;
    target.timeRemainingTv = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
    preClickView.setOnClickListener(null);
    preClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
