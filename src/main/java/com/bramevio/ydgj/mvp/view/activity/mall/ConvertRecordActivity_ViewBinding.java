/*
 * Attaches ConvertRecordActivity to its inflated layout. The constructor looks up each view by id
 * and stores it in the activity's fields, routes clicks on the back view to the activity's back
 * method, and fills one color and two strings from resources. unbind undoes only the view part,
 * and may run just once per binding.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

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

public class ConvertRecordActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, so a null value marks this binding as already cleared.
	 */
	private ConvertRecordActivity target;

	/**
	 * Kept so unbind can remove the listener from the same view it was attached to.
	 */
	private View backView;

	@UiThread
	public ConvertRecordActivity_ViewBinding(final ConvertRecordActivity target, View source) {
		this.target = target;

		View view;
		// Each findRequired call throws with the quoted field name if the id is missing from
		// source; the AsType variants also throw if the view has another class.
		target.toolbarTitle = Utils.findRequiredViewAsType(
			source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.recyclerView = Utils
			.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout =
			Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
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

		// Resources are read through the source view's context, so they follow that context's
		// configuration; unbind does not reset these three values.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.lineColor = ContextCompat.getColor(context, R.color.line_color);
		target.titleStr = res.getString(R.string.convertible_records);
		target.noDataStr = res.getString(R.string.without_convert_records);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConvertRecordActivity target = this.target;
		// A second unbind call throws here, before any field is touched.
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
