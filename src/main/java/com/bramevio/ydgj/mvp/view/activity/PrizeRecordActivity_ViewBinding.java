/*
 * Connects `PrizeRecordActivity` to its layout. It fills the four view fields by id and routes
 * clicks on the back view to `back()` through a debouncing listener. `unbind` reverses both steps
 * and throws if called twice.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class PrizeRecordActivity_ViewBinding implements Unbinder {
    private PrizeRecordActivity target;

    /**
     * The binder keeps the back view itself because no field of the activity holds it, and
     * `unbind` needs it to detach the listener.
     */
    private View backView;

    @UiThread
    public PrizeRecordActivity_ViewBinding(final PrizeRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // `DebouncingOnClickListener` drops repeated clicks that come too close together before
        // they reach `target.back()`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.recyclerView = null;
        target.tvNone = null;
        target.layoutNone = null;

        // Removing the listener drops the listener's reference to the activity before the bindings
        // are forgotten.
        backView.setOnClickListener(null);
        backView = null;
    }
}
