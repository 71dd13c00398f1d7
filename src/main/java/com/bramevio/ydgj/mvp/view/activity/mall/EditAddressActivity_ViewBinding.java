/*
 * Connects EditAddressActivity's annotated fields and click handlers to the inflated layout, in
 * the shape of Butter Knife's generated bindings. The constructor looks up each required view and
 * stores it in the activity's fields. It keeps the clickable views in its own fields and attaches
 * debounced listeners that call save, deleteAddress, selectArea and back, then loads the title
 * string. unbind reverses this by clearing the fields and detaching the listeners, and it may run
 * only once.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    private View rightBtnView;
    private View deleteBtnView;
    private View areaBtnView;
    private View backBtnView;
    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View rightBtnResource = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'save'");
        target.rightBtn = rightBtnResource;
        rightBtnView = rightBtnResource;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it.
        // This comes on top of the ClickThrottle check inside each handler.
        rightBtnResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save(p0);
            }
        });
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        View deleteBtnResource = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'deleteAddress'");
        target.deleteBtn = Utils.castView(deleteBtnResource, R.id.delete_btn, "field 'deleteBtn'", Button.class);
        deleteBtnView = deleteBtnResource;
        deleteBtnResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAddress(p0);
            }
        });
        target.editNameEt = Utils.findRequiredViewAsType(source, R.id.edit_name_et, "field 'editNameEt'", EditText.class);
        target.editPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_phone_et, "field 'editPhoneEt'", EditText.class);
        target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
        target.areaTxt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'areaTxt'", TextView.class);
        View areaBtnResource = Utils.findRequiredView(source, R.id.area_btn, "field 'areaBtn' and method 'selectArea'");
        target.areaBtn = areaBtnResource;
        areaBtnView = areaBtnResource;
        areaBtnResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectArea(p0);
            }
        });

        // The back view has no field in the activity. Only its reference is kept, so unbind can
        // detach the listener.
        View viewBackresource = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backBtnView = viewBackresource;
        viewBackresource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // titleStr is resolved from resources once, after the view lookups.
        target.titleStr = res.getString(R.string.edit_address_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second unbind throws, since target was set to null the first time.
        if (target == null) 
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        
        target.toolbarTitle = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.deleteBtn = null;
        target.editNameEt = null;
        target.editPhoneEt = null;
        target.detailAddressEt = null;
        target.areaTxt = null;
        target.areaBtn = null;
        // Removing the listeners means the views no longer hold the captured activity reference.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        areaBtnView.setOnClickListener(null);
        areaBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
