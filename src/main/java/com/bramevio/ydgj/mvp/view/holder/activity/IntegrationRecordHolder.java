/*
 * Fills an integration-record row from an IntegrationRecord. The source type and operation time go
 * into their TextViews, and the coin count is shown with a sign and colour chosen by the record
 * type.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;

import framework.tools.utils.NumberFormatter;

public class IntegrationRecordHolder extends BaseHolder<IntegrationRecord> {
	@BindView(R.id.name_txt)
	TextView nameTxt;
	@BindView(R.id.time_txt)
	TextView timeTxt;
	@BindView(R.id.integration_txt)
	TextView integrationTxt;
	
	public IntegrationRecordHolder(View itemView) {
		super(itemView);
	}
	
	@Override
	public void setData(IntegrationRecord data, int position) {
		nameTxt.setText(data.getSourceTypeStr());
		timeTxt.setText(data.getOperationTimeStr());
		// Type 1 gives a plus sign and increase_integration_color; any other type gives a minus
		// sign and decrease_integration_color. For example, type 1 with coin number 50 shows "+"
		// followed by NumberFormatter.formatInt(50).
		String integration = data.getType() == 1 ? "+" + NumberFormatter.formatInt(data.getCoinNumber()) : "-" + NumberFormatter.formatInt(data.getCoinNumber());
		integrationTxt.setText(integration);
		RxTextView.color(integrationTxt).call(integrationTxt.getResources().getColor(data.getType() == 1 ? R.color.increase_integration_color : R.color.decrease_integration_color));
	}
}
