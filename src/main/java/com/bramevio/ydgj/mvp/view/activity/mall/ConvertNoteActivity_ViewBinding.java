/*
 * Connects ConvertNoteActivity's four view fields and two string resources to the inflated layout,
 * and wires the back view to back through a debouncing listener. unbind clears the fields and the
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ConvertNoteActivity_ViewBinding implements Unbinder {
    private ConvertNoteActivity target;

    /**
     * Held only so unbind can detach the click listener, since the activity keeps no field for
     * this view.
     */
    private View viewBack;

    @UiThread
    public ConvertNoteActivity_ViewBinding(final ConvertNoteActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });

        // Both strings are resolved through source's context.
        Context context = source.getContext();
        target.titleStr = context.getResources().getString(R.string.convertible_notes);
        target.withoutConvertNotes = context.getResources().getString(R.string.without_convert_notes);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConvertNoteActivity target = this.target;
        // this.target is set to null just after this check, so a repeat call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.recyclerView = null;
        target.layoutNone = null;
        target.tvNone = null;

        // Removing the listener stops later taps from calling back into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
