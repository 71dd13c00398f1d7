/*
 * Shows one notice in a list row: its title, send date, an ended label and an unread marker. Ended
 * notices show the label and a gray title; other notices show a black title. The marker shows
 * whenever isRead is anything other than 1.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;

public class NoticeHolder extends BaseHolder<NoticeListMsg.Data.ListDataBean> {
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice_status)
    TextView noticeStatus;
    @BindView(R.id.notice_publish_time)
    TextView noticePublishTime;
    @BindView(R.id.notice_tip_view)
    View noticeTipView;

    public NoticeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NoticeListMsg.Data.ListDataBean data, int position) {
        noticeTitle.setText(data.getTitle());
        noticePublishTime.setText(data.getSendDateStr());
        final boolean isEnd = data.getIsEnd() == 1;
        // RxView.visibility with no second argument hides the view with GONE, so the label takes
        // no space unless isEnd equals 1.
        RxView.visibility(noticeStatus).call(isEnd);
        // Hidden as INVISIBLE rather than GONE, so read and unread rows keep the same layout.
        RxView.visibility(noticeTipView, View.INVISIBLE).call(data.getIsRead() != 1);
        RxTextView.color(noticeTitle).call(noticeTitle.getContext().getResources().getColor(!isEnd?R.color.text_black:R.color
                .gray_text_color));
    }
}
