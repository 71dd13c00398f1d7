/*
 * Binds the `OrderParamActivity` fields to the views of its layout and clears them again. The
 * constructor looks up every view by id and casts it to the field's type. `unbind` nulls the same
 * fields and may run only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class OrderParamActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in `unbind`, which is how a second call is detected.
     */
    private OrderParamActivity target;

    @UiThread
    public OrderParamActivity_ViewBinding(OrderParamActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is missing from the layout or the view has the
        // wrong type, so layout and field types must match.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.tvLookOverBox = Utils.findRequiredViewAsType(source, R.id.tv_lookOverBox, "field 'tvLookOverBox'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderParamActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.tvCancle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNone = null;
        target.layoutNone = null;
        target.tvLookOverBox = null;
    }
}
