/*
 * Connects ConvertResultActivity to its layout. It fills the activity's title view, coin text view
 * and return button, attaches debounced click listeners that call backFirstPage, back and
 * lookOrder, and reads the title string from resources. The three clickable views are held in
 * fields so unbind can detach exactly those listeners and clear the activity's view fields. unbind
 * is allowed only once.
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

public class ConvertResultActivity_ViewBinding implements Unbinder {
	private ConvertResultActivity target;

	private View backFirstPageView;

	private View backView;

	private View lookOrderView;

	@UiThread
	public ConvertResultActivity_ViewBinding(final ConvertResultActivity target, View source) {
		this.target = target;

		View view;
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
		// The return button is looked up once and serves both as a field and as a click source;
		// castView then checks that it is a Button.
		view = Utils.findRequiredView(source, R.id.back_first_page_btn, "field 'backFirstPageBtn' and method 'backFirstPage'");
		target.backFirstPageBtn = Utils.castView(view, R.id.back_first_page_btn, "field 'backFirstPageBtn'", Button.class);
		backFirstPageView = view;
		// DebouncingOnClickListener passes each accepted click to doClick, which forwards it to
		// the activity method.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.backFirstPage(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.back, "method 'back'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.look_order_btn, "method 'lookOrder'");
		lookOrderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.lookOrder(v);
			}
		});

		Context context = source.getContext();
		Resources res = context.getResources();
		// Only titleStr is filled from resources, and unbind leaves it in place.
		target.titleStr = res.getString(R.string.convert_result_title);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConvertResultActivity target = this.target;
		// Clearing target before anything else makes any later unbind fail at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;
		target.coinTv = null;
		target.backFirstPageBtn = null;

		backFirstPageView.setOnClickListener(null);
		backFirstPageView = null;
		backView.setOnClickListener(null);
		backView = null;
		lookOrderView.setOnClickListener(null);
		lookOrderView = null;
	}
}
