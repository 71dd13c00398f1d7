/*
 * ButterKnife binding for TicketExampleActivity: the constructor finds the back button, title and
 * example image in the given root, stores them in the activity and makes back call the activity's
 * back method; unbind clears all of that once and throws if called again.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TicketExampleActivity_ViewBinding implements Unbinder {
    private TicketExampleActivity target;

    /**
     * The only clickable view, kept so unbind can detach its listener after mBack is nulled.
     */
    private View backView;

    @UiThread
    public TicketExampleActivity_ViewBinding(final TicketExampleActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming mBack and back, if the layout has no R.id.back.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // Debounced, so a rapid second tap is ignored before it reaches back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mIvExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'mIvExample'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketExampleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mToolbarTitle = null;
        target.mIvExample = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
