/*
 * Declares a drug-list row holder over String data, with icon, name, function and price views that
 * its view binding fills in by id.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;

public class DrugsHouseItemHolder extends BaseHolder<String> {
	@BindView(R.id.img_drugIcon)
	ImageView imgDrugIcon;
	@BindView(R.id.tv_drugName)
	TextView tvDrugName;
	@BindView(R.id.tv_drugFunction)
	TextView tvDrugFunction;
	@BindView(R.id.tv_drugPrice)
	TextView tvDrugPrice;
	
	protected DrugsHouseItemHolder() {
		super(null);
	}
	
	@Override
	public void setData(String data, int position) {
	
	}
}
