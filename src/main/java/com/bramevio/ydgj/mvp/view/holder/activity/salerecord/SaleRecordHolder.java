/*
 * Binds one sale record card: time, number, review status and a nested list of its sale detail
 * lines. Each setData builds a fresh SaleRecordListAdapter over the record's detail list and
 * appeal flag, and attaches it to the inner RecyclerView. A tap on any detail line posts the whole
 * record to the event bus under "sale_record_click".
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordListAdapter;

import framework.WEApplication;

import org.simple.eventbus.EventBus;

public class SaleRecordHolder extends BaseHolder<RecordItem.ListDataBean>{

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_state)
    TextView mTvState;


    @BindColor(R.color.line_color)
    int lineColor;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private Context context;
    private WEApplication app;

    public SaleRecordHolder(View itemView) {
        super(itemView);
        // The application is cast to WEApplication to reach its component for the image loader, so
        // the context must belong to that application class or the cast throws.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        this.context = itemView.getContext();
        this.mImageLoader = app.getAppComponent().imageLoader();
    }




    @Override
    public void setData(final RecordItem.ListDataBean item, int pos) {

        // A new adapter per bind means a recycled card never shows the detail lines of the record
        // it held before.
        final SaleRecordListAdapter saleRecordListAdapter = new SaleRecordListAdapter(item.getSalesDetailList(), item.getIsAppeal());
        saleRecordListAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<RecordItem.ListDataBean.SalesDetailListBean>() {
            @Override
            public void onItemClick(View view, int viewType, RecordItem.ListDataBean.SalesDetailListBean data, int position) {
                // The clicked line and its position are ignored, so every line of a card sends the
                // same outer record to listeners.
                EventBus.getDefault().post(item, "sale_record_click");
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(app, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(saleRecordListAdapter);

        mRecyclerView.setPressed(false);
        mRecyclerView.setClickable(false);
        mRecyclerView.setEnabled(true);

        mTvTime.setText(item.getUploadDatetimeStr());
        mTvNumber.setText("编号 "+item.getSalesNoStr());
        mTvState.setText(item.getReviewStatusStr());


    }
}
