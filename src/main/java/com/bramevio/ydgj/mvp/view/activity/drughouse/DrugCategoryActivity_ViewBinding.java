/*
 * Connects a DrugCategoryActivity to its layout. Each required view is found by id, cast to its
 * field type and assigned to the activity. The back, search and basket-label views get debouncing
 * listeners that call the matching activity handler. Those three views are also held here so that
 * unbind can clear their listeners after nulling the activity's fields. Construction happens on
 * the UI thread, and unbind works only once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class DrugCategoryActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a repeated unbind throws.
     */
    private DrugCategoryActivity target;

    /**
     * The views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View backView;
    private View rightSearchView;
    private View lookOverBoxView;

    @UiThread
    public DrugCategoryActivity_ViewBinding(final DrugCategoryActivity target, View source) {
        this.target = target;

        View view;
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
        // back stays a plain View. Its taps reach onViewClicked, which applies its own throttle
        // and finishes with result 100.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
        // The view is found untyped and then cast to RelativeLayout, so the same instance serves
        // the field, the listener and unbind.
        view = Utils.findRequiredView(source, R.id.right_search, "field 'rightSearch' and method 'onViewSearchClicked'");
        target.rightSearch = Utils.castView(view, R.id.right_search, "field 'rightSearch'", RelativeLayout.class);
        rightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewSearchClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.giftContent = Utils.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", FrameLayout.class);
        // Taps on the basket label go to onViewClickedToBasket.
        view = Utils.findRequiredView(source, R.id.tv_lookOverBox, "field 'tvLookOverBox' and method 'onViewClickedToBasket'");
        target.tvLookOverBox = Utils.castView(view, R.id.tv_lookOverBox, "field 'tvLookOverBox'", TextView.class);
        lookOverBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedToBasket();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target first means a second call throws instead of acting on views that
        // were already released.
        DrugCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen bound fields are nulled so the activity no longer holds the view tree.
        target.tvRight = null;
        target.rightBtn = null;
        target.back = null;
        target.toolbarTitle = null;
        target.imgRightSearch = null;
        target.rightSearch = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNone = null;
        target.layoutNone = null;
        target.giftContent = null;
        target.tvLookOverBox = null;

        // Removing the listeners detaches the anonymous listeners, which capture target, from the
        // views.
        backView.setOnClickListener(null);
        backView = null;
        rightSearchView.setOnClickListener(null);
        rightSearchView = null;
        lookOverBoxView.setOnClickListener(null);
        lookOverBoxView = null;
    }
}
