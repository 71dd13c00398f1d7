/*
 * Binds an IntegrationRecordActivity to its layout. It looks up five views by id into the
 * activity's fields, forwards clicks on the back view to the activity's back method, and reads the
 * divider color and title string from resources. unbind nulls those view fields and detaches the
 * back listener, and it throws if called again after the first time.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class IntegrationRecordActivity_ViewBinding implements Unbinder {
    private IntegrationRecordActivity target;

    /**
     * Kept only so unbind can remove the back listener, since the activity has no field for it.
     */
    private View backView;

    @UiThread
    public IntegrationRecordActivity_ViewBinding(IntegrationRecordActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // layoutNone is a plain View field, so unlike the other lookups this one does no class
        // check.
        target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
        target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back(clickedView);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Color and string are read here, ahead of initData's use of them, and unbind does not
        // reset them since they are plain values.
        target.lineColor = ContextCompat.getColor(context, R.color.line_color);
        target.integrationRecordStr = res.getString(R.string.integration_record);
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegrationRecordActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.layoutNone = null;
        target.noneTv = null;

        // Detaching the listener stops taps on back from reaching the activity once the bindings
        // are cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
