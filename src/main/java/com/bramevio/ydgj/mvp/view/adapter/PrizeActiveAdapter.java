/*
 * Binds each PrizeActiveBean into an item_active row held by a PrizeActiveHolder, filling the
 * title, release date, title image and an extra view. The status value 3 drives two things
 * together: the title colour and whether that view shows. Rows of any other status therefore look
 * different from status 3 rows.
 */
package com.bramevio.ydgj.mvp.view.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;
import com.bramevio.ydgj.mvp.view.holder.fragment.PrizeActiveHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

/**
 * 有奖活动列表
 */

public class PrizeActiveAdapter extends DefaultAdapter<PrizeActiveBean> {

    public PrizeActiveAdapter(List items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_active;
    }

    @Override
    public BaseHolder<PrizeActiveBean> getHolder(View view, int viewType) {
        return new PrizeActiveHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<PrizeActiveBean> viewHolder, int position) {
        PrizeActiveHolder holder =(PrizeActiveHolder) viewHolder;
        PrizeActiveBean prizeActiveBean=mInfos.get(position);
        holder.tvActiveTitle.setText(prizeActiveBean.getTitle());
        // Status 3 gets text_black; any other status, including 0, gets unknown_color.
        holder.tvActiveTitle.setTextColor(prizeActiveBean.getStatus()==3? ContextCompat.getColor(holder.application,R.color.text_black):ContextCompat.getColor(holder.application,R.color.unknown_color));
        holder.tvActiveDate.setText(prizeActiveBean.getReleaseDatetimeStr());
        // The image request is made only for a non-blank URL, with default_img as the error
        // picture.
        if(!FormatUtils.isBlank(prizeActiveBean.getTitleImgStr())) {
            holder.imageLoader.loadImage(holder.application, GlideImageConfig.builder()
                    .url(prizeActiveBean.getTitleImgStr())
                    .errorPic(R.drawable.default_img).imageView(holder.imgActive).build());
        }
        // Shown for every status except 3 and hidden for 3, matching the colour rule above.
        holder.view.setVisibility(prizeActiveBean.getStatus()!=3?View.VISIBLE:View.GONE);
    }
}
