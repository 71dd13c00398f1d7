/*
 * Binds SearchDrugsActivity's view fields to the views in a layout and wires two click handlers,
 * then undoes all of it in unbind. The constructor looks up each required view by id and stores it
 * in the activity's field. For the cancel and look-over-box views it also keeps the view here and
 * sets a debouncing listener that calls the activity's handler. unbind may run only once after
 * binding: it nulls the activity's fields and detaches both listeners, so neither the binding nor
 * the views still reach the activity.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class SearchDrugsActivity_ViewBinding implements Unbinder {
    private SearchDrugsActivity target;

    /**
     * Held apart from the activity's fields, because unbind nulls those fields before it removes
     * these listeners.
     */
    private View cancleView;
    private View lookOverBoxView;

    @UiThread
    public SearchDrugsActivity_ViewBinding(final SearchDrugsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        // tvCancle is kept as a plain View, so no cast is made, unlike tvLookOverBox below.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onCancelClicked'");
        target.tvCancle = view;
        cancleView = view;
        // The debouncing listener ignores a click that follows too closely on the last one, so a
        // quick double tap calls onCancelClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        // The view is found as a plain View first and then cast, so one reference serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_lookOverBox, "field 'tvLookOverBox' and method 'onLookOverBoxClicked'");
        target.tvLookOverBox = Utils.castView(view, R.id.tv_lookOverBox, "field 'tvLookOverBox'", TextView.class);
        lookOverBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLookOverBoxClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDrugsActivity target = this.target;
        // A second unbind fails here instead of reaching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.tvCancle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutNone = null;
        target.tvNone = null;
        target.tvLookOverBox = null;

        // Removing the listener drops its captured reference to the activity.
        cancleView.setOnClickListener(null);
        cancleView = null;
        lookOverBoxView.setOnClickListener(null);
        lookOverBoxView = null;
    }
}
