/*
 * Binds the nine views of HelpOrderItemHolder, which are eight TextViews and the ll_group
 * LinearLayout, to views found by id in the source view, and unbind nulls all nine again.
 * findRequiredViewAsType throws if an id is missing or the view found is not of the requested
 * type, and the error message names the field. The constructor is marked @UiThread, and @CallSuper
 * on unbind requires any subclass override to call it.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class HelpOrderItemHolder_ViewBinding implements Unbinder {
	
	private HelpOrderItemHolder target;
	
	
	@UiThread
	public HelpOrderItemHolder_ViewBinding(HelpOrderItemHolder target, View source) {
		this.target = target;
		
		target.tvGroupDate = Utils.findRequiredViewAsType(source, R.id.tv_group_date, "field 'tvGroupDate'", TextView.class);
		target.tvHelpOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_help_order_count, "field 'tvHelpOrderCount'", TextView.class);
		target.tvOrderMember = Utils.findRequiredViewAsType(source, R.id.tv_order_member, "field 'tvOrderMember'", TextView.class);
		target.tvOrderer = Utils.findRequiredViewAsType(source, R.id.tv_orderer, "field 'tvOrderer'", TextView.class);
		target.tvHelpOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_help_order_date, "field 'tvHelpOrderDate'", TextView.class);
		target.tvHelpOrderDrugsCount = Utils.findRequiredViewAsType(source, R.id.tv_help_order_drugs_count, "field 'tvHelpOrderDrugsCount'", TextView.class);
		target.tvHelpOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_help_order_totalMoney, "field 'tvHelpOrderTotalMoney'", TextView.class);
		target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
		target.tvHelpOrder = Utils.findRequiredViewAsType(source, R.id.tv_help_order, "field 'tvHelpOrder'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		HelpOrderItemHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling target first means a second unbind finds null above and throws
		// IllegalStateException, so the holder's fields are released only once.
		this.target = null;
		
		target.tvGroupDate = null;
		target.tvHelpOrderCount = null;
		target.tvOrderMember = null;
		target.tvOrderer = null;
		target.tvHelpOrderDate = null;
		target.tvHelpOrderDrugsCount = null;
		target.tvHelpOrderTotalMoney = null;
		target.llGroup = null;
		target.tvHelpOrder = null;
	}
}
