/*
 * Binds the views of YunBiDialog by id and sends clicks on the confirm and close buttons to
 * clickConfirmBtn and onClickClose through debouncing listeners. unbind clears the fields and both
 * listeners, and may be called only once.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.BubbleView;

public class YunBiDialog_ViewBinding implements Unbinder {
  private YunBiDialog target;

  private View confirmBtnView;
  private View closeBtnView;

  @UiThread
  public YunBiDialog_ViewBinding(final YunBiDialog target, View source) {
    this.target = target;

    target.yunbiImage = Utils.findRequiredViewAsType(source, R.id.yunbi_image, "field 'yunbiImage'", ImageView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.gainYunbiTv = Utils.findRequiredViewAsType(source, R.id.gain_yunbi_tv, "", TextView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubbleView, "field 'bubbleView'", BubbleView.class);
    View view;
    // confirm_btn is both a field and a click target, so the raw view is kept to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'clickConfirmBtn'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmBtn(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // close_btn has a click handler but no field; its view is kept only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickClose'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunBiDialog target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yunbiImage = null;
    target.amountTv = null;
    target.gainYunbiTv = null;
    target.bubbleView = null;
    target.confirmBtn = null;
    target.tvTitle = null;

    // Detaching both listeners stops clicks from reaching the dialog once it is unbound.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
