/*
 * Supplies the layout_notice_item layout and a NoticeHolder for each notice list entry; as
 * onBindViewHolder is not overridden, filling each row is left to the DefaultAdapter base and
 * NoticeHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;
import com.bramevio.ydgj.mvp.view.holder.activity.NoticeHolder;

import java.util.List;

public class NoticeAdapter extends DefaultAdapter<NoticeListMsg.Data.ListDataBean> {

    public NoticeAdapter(List<NoticeListMsg.Data.ListDataBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_notice_item;
    }

    @Override
    public BaseHolder<NoticeListMsg.Data.ListDataBean> getHolder(View view, int viewType) {
        return new NoticeHolder(view);
    }
}
