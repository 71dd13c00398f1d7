/*
 * Binds FindItemBean entries into item_find rows, each holding a big and a small layout.
 * homeIconType selects which layout is shown and filled and which one gets the image. The type of
 * the following row decides whether this row's bottom dividers show.
 */
package com.bramevio.ydgj.mvp.view.adapter.find;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;
import com.bramevio.ydgj.mvp.view.holder.find.FindItemHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

public class FindItemAdapter extends DefaultAdapter<FindItemBean> {
    public FindItemAdapter(List<FindItemBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_find;
    }

    @Override
    public BaseHolder<FindItemBean> getHolder(View view, int viewType) {
        return new FindItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<FindItemBean> viewHolder, int position) {
        FindItemHolder holder=(FindItemHolder)viewHolder;
        FindItemBean bean=mInfos.get(position);
        // Only the first row hides its top divider.
        holder.divierTop.setVisibility(position==0?View.GONE:View.VISIBLE);
        // The bottom divider and small bottom view hide on the last row or when the next row has
        // type 2, and the next row is read only when one exists. E.g. with types 1,2,1, row 0
        // hides them, row 1 shows them and row 2 hides them.
        holder.divierBottom.setVisibility(position==getItemCount()-1||(position < getItemCount()-1 && mInfos.get(position+1).getHomeIconType()==2)?View.GONE:View.VISIBLE);
        holder.smallBottomView.setVisibility(position==getItemCount()-1||(position < getItemCount()-1 && mInfos.get(position+1).getHomeIconType()==2)?View.GONE:View.VISIBLE);
        // Type 1 shows only the small layout, type 2 only the big one, and any other value shows
        // both.
        holder.itemLayoutBig.setVisibility(bean.getHomeIconType()==1? View.GONE:View.VISIBLE);
        holder.itemLayoutSmall.setVisibility(bean.getHomeIconType()==2? View.GONE:View.VISIBLE);
        // Only type 1 fills the small texts; every other type fills the big ones.
        if(bean.getHomeIconType()==1){
            holder.tvItemTitleSmall.setText(bean.getTitle());
            holder.tvBigSmallType.setText(bean.getNewsTypeStr());
            holder.tvSmallMsgOwner.setText("药店云");
        } else {
            holder.tvItemTitleBig.setText(bean.getTitle());
            holder.tvBigMsgType.setText(bean.getNewsTypeStr());
            holder.tvBigMsgOwner.setText("药店云");
        }
        // Type 2 loads into the big picture and any other type into the small one; with no URL,
        // that same view gets default_img.
        if(!FormatUtils.isBlank(bean.getHomeIconStr())){
            holder.imageLoader.loadImage(holder.appContext, GlideImageConfig.builder().url(bean.getHomeIconStr()).imageView(bean.getHomeIconType()==2? holder.imgBigPic: holder.imgSmallPic).build());
        } else {
            (bean.getHomeIconType() == 2? holder.imgBigPic: holder.imgSmallPic).setImageResource(R.drawable.default_img);
        }
    }
}
