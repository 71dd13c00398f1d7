/*
 * Finds the image view and the tip text view of DialogUtils by id in the source view and assigns
 * them; unbind nulls both fields.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DialogUtils_ViewBinding implements Unbinder {
  private DialogUtils target;

  @UiThread
  public DialogUtils_ViewBinding(DialogUtils target, View source) {
    this.target = target;

    target.img_tip = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'img_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUtils target = this.target;
    // Clearing target on the first call makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tip = null;
    target.tv_tip = null;
  }
}
