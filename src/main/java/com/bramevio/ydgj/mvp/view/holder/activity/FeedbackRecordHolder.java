/*
 * Fills a feedback-record row from a FeedbackRecord. The description, time, status text and
 * opinions go straight into their TextViews. The numeric status then decides both whether the tip
 * view is shown and what colour the status text gets.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;

public class FeedbackRecordHolder extends BaseHolder<FeedbackRecord> {
	@BindView(R.id.content_tv)
	TextView contentTv;
	@BindView(R.id.record_time_tv)
	TextView recordTimeTv;
	@BindView(R.id.record_status_tv)
	TextView recordStatusTv;
	@BindView(R.id.record_tip_view)
	View recordTipView;
	@BindView(R.id.opinion_tv)
	TextView opinionTv;
	
	public FeedbackRecordHolder(View itemView) {
		super(itemView);
	}
	
	@Override
	public void setData(FeedbackRecord data, int position) {
		contentTv.setText(data.getDescription());
		recordTimeTv.setText(data.getFeedbackTimeStr());
		recordStatusTv.setText(data.getStatusStr());
		opinionTv.setText(data.getOpinions());
		int    status = data.getStatus();
		// Status 2 shows recordTipView and colours the status text gray_color. Any other value
		// hides the tip, since RxView.visibility uses GONE for false, and colours the text
		// base_color.
		RxView.visibility(recordTipView).call(status == 2);
		RxTextView.color(recordStatusTv).call(recordStatusTv.getResources().getColor(status == 2 ? R.color.gray_color : R.color.base_color));
	}
}
