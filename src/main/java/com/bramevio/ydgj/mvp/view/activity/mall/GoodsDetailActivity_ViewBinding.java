/*
 * Binds GoodsDetailActivity's fields to the layout and routes clicks on the convert and back views
 * to gotoConvertPage and back, following Butter Knife's generated binding shape. Views are looked
 * up once in the constructor, the listeners are debounced, and the title string is resolved from
 * resources. unbind clears every bound view field and detaches both listeners, and it throws if
 * called again.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class GoodsDetailActivity_ViewBinding implements Unbinder{
    private GoodsDetailActivity target;

    private View backBtnView;
    private View convertBtnView;

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // layoutNone is used only as a plain View, so no cast is needed.
        target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
        target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
        target.flowTv = Utils.findRequiredViewAsType(source, R.id.flow_tv, "field 'flowTv'", TextView.class);
        target.warmPromptTv = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tv, "field 'warmPromptTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.good_description_tv, "field 'descriptionTv'", TextView.class);

        View convertBtnResource = Utils.findRequiredView(source, R.id.convert_btn, "field 'convertBtn' and method 'gotoConvertPage'");
        // castView checks that the found view is a Button, and throws with this description if it
        // is not.
        target.convertBtn = Utils.castView(convertBtnResource, R.id.convert_btn, "field 'convertBtn'", Button.class);
        convertBtnView = convertBtnResource;
        convertBtnResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoConvertPage(p0);
            }
        });

        // back has no field in the activity; its view is kept only so the listener can be
        // detached.
        View backBtnResource = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backBtnView = backBtnResource;
        backBtnResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleStr = res.getString(R.string.goods_detail_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.layoutNone = null;
        target.tvNone = null;
        target.viewPager = null;
        target.indicator = null;
        target.nameView = null;
        target.coinTv = null;
        target.flowTv = null;
        target.warmPromptTv = null;
        target.descriptionTv = null;
        target.convertBtn = null;

        // Detaching the listeners stops the views from keeping the captured activity reachable
        // after unbind.
        convertBtnView.setOnClickListener(null);
        convertBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
