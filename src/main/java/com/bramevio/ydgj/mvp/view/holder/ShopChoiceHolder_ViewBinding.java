/*
 * Binds ShopChoiceHolder's img_shopIcon and tv_shopName to views found by id in the source view,
 * and unbind sets both back to null. Each lookup throws if the id is missing or the view is of
 * another type.
 */
package com.bramevio.ydgj.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ShopChoiceHolder_ViewBinding implements Unbinder {
	
	private ShopChoiceHolder target;
	
	
	@UiThread
	public ShopChoiceHolder_ViewBinding(ShopChoiceHolder target, View source) {
		this.target = target;
		target.img_shopIcon = Utils.findRequiredViewAsType(source, R.id.img_shopIcon, "field 'img_shopIcon'", ImageView.class);
		target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ShopChoiceHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling target before the fields means a second unbind hits the check above and throws.
		this.target = null;
		
		target.img_shopIcon = null;
		target.tv_shopName = null;
	}
}
