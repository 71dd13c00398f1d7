/*
 * Binds DrugsHouseItemHolder's four views (the drug icon, name, function and price) to views found
 * by id in the source view, and unbind nulls them again. A missing id, or a view of another type,
 * makes findRequiredViewAsType throw, and the field description passed with it goes into the error
 * message.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugsHouseItemHolder_ViewBinding implements Unbinder {
	
	private DrugsHouseItemHolder target;
	
	@UiThread
	public DrugsHouseItemHolder_ViewBinding(DrugsHouseItemHolder target, View source) {
		this.target = target;
		
		target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
		target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
		target.tvDrugFunction = Utils.findRequiredViewAsType(source, R.id.tv_drugFunction, "field 'tvDrugFunction'", TextView.class);
		target.tvDrugPrice = Utils.findRequiredViewAsType(source, R.id.tv_drugPrice, "field 'tvDrugPrice'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		DrugsHouseItemHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before the fields makes a repeated unbind throw IllegalStateException
		// instead of running again.
		this.target = null;
		
		target.imgDrugIcon = null;
		target.tvDrugName = null;
		target.tvDrugFunction = null;
		target.tvDrugPrice = null;
	}
}
