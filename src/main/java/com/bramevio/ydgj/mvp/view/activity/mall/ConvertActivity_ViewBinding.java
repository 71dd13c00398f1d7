/*
 * Connects ConvertActivity's annotated fields and click handlers to the inflated layout, and
 * undoes this in unbind. The constructor looks up each required id in source and casts it to the
 * field's type. For the four clickable ids it installs a DebouncingOnClickListener that calls the
 * matching activity method, and both address rows share gotoEditAddress. It also reads titleStr
 * from resources. unbind clears fields and listeners and works once; a second call throws because
 * target is already null.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ConvertActivity_ViewBinding implements Unbinder {
    private ConvertActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners. The back view has no
     * field on the activity at all.
     */
    private View viewConfirmBtn;

    private View viewAddressLayout;

    private View viewNoAddressLayout;

    private View viewBack;

    @UiThread
    public ConvertActivity_ViewBinding(final ConvertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted description names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.costCoinTv = Utils.findRequiredViewAsType(source, R.id.cost_coin_tv, "field 'costCoinTv'", TextView.class);
        // Looked up once and used for both the field and the listener, so both refer to the same
        // view.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'convert'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        viewConfirmBtn = view;
        // The debouncing listener suppresses rapid repeat clicks, in addition to the ClickThrottle
        // check inside convert.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.convert(v);
            }
        });
        target.convertPage1 = Utils.findRequiredView(source, R.id.convert_page_1, "field 'convertPage1'");
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.defaultTip = Utils.findRequiredView(source, R.id.default_tip, "field 'defaultTip'");
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'imageView1'", ImageView.class);
        target.goodsNameTv1 = Utils.findRequiredViewAsType(source, R.id.goods_name_tv_1, "field 'goodsNameTv1'", TextView.class);
        target.coinTv1 = Utils.findRequiredViewAsType(source, R.id.coin_tv_1, "field 'coinTv1'", TextView.class);
        // address_layout and no_address_layout each get their own listener, but both call
        // gotoEditAddress.
        view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'gotoEditAddress'");
        target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
        viewAddressLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoEditAddress(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_address_layout, "field 'noAddressLayout' and method 'gotoEditAddress'");
        target.noAddressLayout = Utils.castView(view, R.id.no_address_layout, "field 'noAddressLayout'", LinearLayout.class);
        viewNoAddressLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoEditAddress(v);
            }
        });
        target.convertPage2 = Utils.findRequiredView(source, R.id.convert_page_2, "field 'convertPage2'");
        target.cashAccountEt = Utils.findRequiredViewAsType(source, R.id.cash_account_et, "field 'cashAccountEt'", EditText.class);
        target.editNameEt = Utils.findRequiredViewAsType(source, R.id.edit_name_et, "field 'editNameEt'", EditText.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view_2, "field 'imageView2'", ImageView.class);
        target.goodsNameTv2 = Utils.findRequiredViewAsType(source, R.id.goods_name_tv_2, "field 'goodsNameTv2'", TextView.class);
        target.coinTv2 = Utils.findRequiredViewAsType(source, R.id.coin_tv_2, "field 'coinTv2'", TextView.class);
        // R.id.back is bound only to a method, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });

        // The title is resolved through source's context, so it follows that context's resources.
        Context context = source.getContext();
        target.titleStr = context.getResources().getString(R.string.confirm_goods_order_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConvertActivity target = this.target;
        // this.target is cleared right after this check, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.costCoinTv = null;
        target.confirmBtn = null;
        target.convertPage1 = null;
        target.nameTv = null;
        target.defaultTip = null;
        target.addressTv = null;
        target.imageView1 = null;
        target.goodsNameTv1 = null;
        target.coinTv1 = null;
        target.addressLayout = null;
        target.noAddressLayout = null;
        target.convertPage2 = null;
        target.cashAccountEt = null;
        target.editNameEt = null;
        target.imageView2 = null;
        target.goodsNameTv2 = null;
        target.coinTv2 = null;

        // Detaching listeners stops clicks after unbind from reaching the activity.
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
        viewAddressLayout.setOnClickListener(null);
        viewAddressLayout = null;
        viewNoAddressLayout.setOnClickListener(null);
        viewNoAddressLayout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
