/*
 * Wires a GiftSearchActivity to its inflated layout. The constructor looks up five views by id and
 * stores them in the activity's fields, hooks a click listener on the cancel view that forwards to
 * the activity's back method, and reads a color and a hint string from resources. unbind undoes
 * the view and listener part so the activity no longer holds or gets events from the layout, and
 * it may be called only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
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

public class GiftSearchActivity_ViewBinding implements Unbinder {
    private GiftSearchActivity target;

    /**
     * Kept only so unbind can detach its listener, since the activity has no field for this view.
     */
    private View cancelView;

    @UiThread
    public GiftSearchActivity_ViewBinding(GiftSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted text names the field in the message.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'back'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back(clickedView);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource values are copied once at bind time, and unbind leaves lineColor and searchHint
        // in place because they hold no view reference.
        target.lineColor = ContextCompat.getColor(context, R.color.line_color);
        target.searchHint = res.getString(R.string.gift_search_hint);
    }

    @CallSuper
    @Override
    public void unbind() {
        GiftSearchActivity target = this.target;
        // Clearing this.target first makes a second unbind fail here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNone = null;
        target.layoutNone = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
