/*
 * Runs on the UI thread once the main layout exists. The constructor copies views out of sources
 * into MainActivity, and unbind, callable only once, nulls those fields and detaches the listeners
 * it added.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

/**
 * Binds four MainActivity fields and routes clicks on rv_help_order to scanMember and on rb_train
 * to helpOrder.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;
    private View helpOrderView;
    private View trainRadioView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity activity, View sources) {
        this.activity = activity;

        activity.imgHelpOrder = Utils.findRequiredViewAsType(sources, R.id.img_help_order, "field 'imgHelpOrder'", ImageView.class);
        activity.tvHelpOrder = Utils.findRequiredViewAsType(sources, R.id.tv_help_order, "field 'tvHelpOrder'", CheckedTextView.class);
        // Looked up once as a plain View for the click listener, then cast to RelativeLayout for
        // the field; castView throws if the type differs.
        View view = Utils.findRequiredView(sources, R.id.rv_help_order, "field 'rvHelpOrder' and method 'scanMember'");
        activity.rvHelpOrder = Utils.castView(view, R.id.rv_help_order, "field 'rvHelpOrder'", RelativeLayout.class);
        helpOrderView = view;
        helpOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.scanMember();
            }
        });
        activity.rgMainNav = Utils.findRequiredViewAsType(sources, R.id.rg_main_nav, "field 'rgMainNav'", RadioGroup.class);

        // Only a click listener is set on rb_train here; the tab switch itself comes from the
        // group's checked-change listener in MainActivity.
        trainRadioView = Utils.findRequiredView(sources, R.id.rb_train, "method 'helpOrder'");
        trainRadioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.helpOrder();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity activity = this.activity;
        // A second unbind finds activity null and throws instead of touching the cleared views.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.imgHelpOrder = null;
        activity.tvHelpOrder = null;
        activity.rvHelpOrder = null;
        activity.rgMainNav = null;

        // These views are kept in their own fields so their listeners can still be removed after
        // the activity fields are nulled.
        helpOrderView.setOnClickListener(null);
        helpOrderView = null;

        trainRadioView.setOnClickListener(null);
        trainRadioView = null;
    }
}
