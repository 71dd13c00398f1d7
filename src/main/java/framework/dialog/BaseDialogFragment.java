/*
 * Builds a title-less dialog around a subclass layout in a fixed order. It inflates the layout
 * into rootView, lets the subclass attach and size it, copies rootView's size onto the window,
 * then calls initViews. The fragment stays on the event bus from dialog creation until its view is
 * destroyed.
 */
package framework.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's dialog fragments: inflates the subclass's layout into {@link #rootView}, lets
 * it size the dialog and set up its views, and registers it for events while it is shown.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    protected abstract int getLayoutId();

    /** Sets rootView as the dialog's content, at the size the dialog wants. */
    protected abstract void setDialogSize(Dialog dialog);

    protected abstract void initViews();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null, false);
        // setDialogSize must set rootView as the content with layout params, because the next line
        // reads those params and they would be null otherwise.
        setDialogSize(dialog);
        // the window wraps its content unless it takes the size the dialog gave rootView
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        dialog.getWindow().setLayout(lp.width, lp.height);
        // Runs after rootView is attached, so subclasses can find their views inside it.
        initViews();
        EventBus.getDefault().register(this);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateDialog, so a dismissed dialog receives no
        // further events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
