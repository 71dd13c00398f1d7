/*
 * Wraps one title-less Dialog. Each setter changes it at once and returns the builder so calls can
 * chain, and getDialog exposes the Dialog itself. After release() the dialog is gone: isShowing
 * and dismiss allow for that, but the setters and show() need it present.
 */
package framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog set up in one chain: its content, place, size, animation and cancel behaviour.
 */
public class DialogBuilder {
    private Dialog dialog;

    public DialogBuilder(Context context) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public DialogBuilder(Context context, int themeResId) {
        dialog = new Dialog(context, themeResId);
        // Done in the constructor because the no-title feature must be requested before any
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public DialogBuilder setContentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public DialogBuilder setContentLayoutId(int layoutId) {
        // Inflated with the dialog's own context, so the dialog theme applies to the layout.
        return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutId, null, false));
    }

    public DialogBuilder setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    public DialogBuilder setSize(int width, int height) {
        dialog.getWindow().setLayout(width, height);
        return this;
    }

    public DialogBuilder setFullWidth() {
        // Sets the window layout to the full screen width, with the height following the content.
        return setSize(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public DialogBuilder setWindowAnimations(int styleResId) {
        dialog.getWindow().setWindowAnimations(styleResId);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        // Returns false after release() as well as when the dialog is hidden.
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Dismissing a hidden or released dialog does nothing.
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /** Drops the dialog; the builder is not used again afterwards. */
    public void release() {
        dismiss();
        dialog = null;
    }
}
