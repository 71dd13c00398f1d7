/*
 * Links ConvertibleGoodsActivity to its layout. The constructor assigns the title, list, refresh
 * layout and empty-state views by id, routes clicks on the back view to the activity's back method
 * through a debounced listener, and loads the title and empty-list strings. unbind clears the view
 * fields and the listener, and throws if called a second time.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class ConvertibleGoodsActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind, so a null value means the bindings are already gone.
	 */
	private ConvertibleGoodsActivity target;

	private View backView;

	@UiThread
	public ConvertibleGoodsActivity_ViewBinding(final ConvertibleGoodsActivity target, View source) {
		this.target = target;

		View view;
		target.toolbarTitle = Utils.findRequiredViewAsType(
			source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(
			source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout =
			Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
		// layoutNone is stored as a plain View, so only its presence is checked, not its class.
		target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
		target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'back'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back(v);
			}
		});

		// Both strings come from the source view's context and stay set after unbind.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.titleStr = res.getString(R.string.mine_convert_goods_title);
		target.withoutConvertibleGoods = res.getString(R.string.without_convertible_goods);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConvertibleGoodsActivity target = this.target;
		// A repeated unbind fails here, before any field is changed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.layoutNone = null;
		target.tvNone = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
