/*
 * Fills item_prize_record rows from PrizeRecord entries and turns a tap on the exchange button
 * into an EventBus event. The isExchange value sets the button state and label. A positive
 * cloudCoinNum then overrides the title and hides the button, so the order of those steps in
 * onBindViewHolder matters.
 */
package com.bramevio.ydgj.mvp.view.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;
import com.bramevio.ydgj.mvp.view.holder.fragment.PrizeRecordHolder;

import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 兑换记录
 */

public class PrizeRecordAdapter extends DefaultAdapter<PrizeRecord>{

    public PrizeRecordAdapter(List items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_prize_record;
    }

    @Override
    public BaseHolder<PrizeRecord> getHolder(View view, int viewType) {
        return new PrizeRecordHolder(view);

    }

    @Override
    public void onBindViewHolder(BaseHolder<PrizeRecord> viewHolder, final int position) {
        PrizeRecordHolder holder =(PrizeRecordHolder)viewHolder;
        final PrizeRecord record=mInfos.get(position);
        holder.tvRecordTitle.setText(record.getPrizeName());
        holder.tvRecordDate.setText(record.getPrizeDrawDatetimeStr());
        // isExchange 0 makes the button checked, enabled and labelled to_exchange_label; any other
        // value disables it and shows exchanged_label.
        holder.tvConvert.setChecked(record.getIsExchange()==0);
        holder.tvConvert.setEnabled(record.getIsExchange()==0);
        holder.tvConvert.setText(record.getIsExchange()==0? R.string.to_exchange_label: R.string.exchanged_label);
        // A blank image string clears any pending load and shows the default picture, so a
        // recycled row does not keep an earlier record's picture.
        if(!FormatUtils.isBlank(record.getPrizeImgStr())) {
            holder.imageLoader.loadImage(holder.application, GlideImageConfig.builder().imageView(holder.imgRecord).errorPic(R.drawable.default_img).url(record.getPrizeImgStr()).build());
        }else{
            holder.imageLoader.clear(holder.application, GlideImageConfig.builder().imageView(holder.imgRecord).build());
            holder.imgRecord.setImageResource(R.drawable.default_img);
        }
        // A new listener is set on each bind, replacing the one left by the row's previous record;
        // it captures this record and the position it had at bind time.
        holder.tvConvert.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Posts the row position with the tag convert_prize for a subscriber to handle; a
                // record whose isExchange is 1 posts nothing.
                if(record.getIsExchange()!=1) {
                    EventBus.getDefault().post(position, "convert_prize");
                }
            }
        });
        //设置云币内容信息
        if(record.getCloudCoinNum()>0){

            holder.tvConvert.setVisibility(View.GONE);
            // Overwrites the prize name set above, e.g. cloudCoinNum 20 gives the title 20云币, so
            // this must stay after that first setText.
            holder.tvRecordTitle.setText(record.getCloudCoinNum()+"云币");
        }else{
            // Made visible again for non-coin records, since a recycled holder may have been
            // hidden by a coin record.
            holder.tvConvert.setVisibility(View.VISIBLE);
        }

    }
}
