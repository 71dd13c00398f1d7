/*
 * Shows picked images in a grid with a delete button on each, plus a trailing add tile while fewer
 * than maxCount images are held. In that case getItemCount reports one more than the list size,
 * and the bind treats the last position as the add tile. Taps on any tile, including the add tile,
 * go to the caller's listener with the position. The delete button removes the entry from the list
 * and rebinds.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.lzy.imagepicker.bean.ImageItem;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.BarCodeImgHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

public class ImageGridAdapter extends DefaultAdapter {
    private int maxCount;
    BaseHolder.OnViewClickListener listener;

    public ImageGridAdapter(List<ImageItem> dataList, int maxCount, BaseHolder.OnViewClickListener listener) {
        super(dataList);
        this.listener = listener;
        this.maxCount = maxCount;
    }

    private int addImageRes = R.mipmap.add_img;

    @Override
    public BaseHolder<ImageItem> getHolder(View v, int viewType) {
        return new BarCodeImgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img;
    }

    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final BarCodeImgHolder holder = (BarCodeImgHolder) viewHolder;
        // The add tile exists only while the list is below maxCount. With maxCount 9 and 3 images
        // there are 4 rows and row 3 is the add tile; at 9 images there is no add tile.
        if (mInfos.size() < maxCount && position == getItemCount() - 1) {//最后一个,设置加号图片
            holder.img.setImageResource(R.mipmap.add_img);
            holder.imgDelete.setVisibility(View.GONE);
        } else {
            if (!FormatUtils.isBlank(((ImageItem)mInfos.get(position)).path)) {
                holder.imageLoader.loadImage(holder.app, GlideImageConfig.builder()
                        .imageView(holder.img)
                        .errorPic(R.mipmap.default_image)
                        .url(((ImageItem)mInfos.get(position)).path)
                        .build());
            } else {
                holder.img.setImageResource(R.mipmap.default_image);
            }
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewClick(view, position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry from the adapter's list and rebinds everything, which brings
                // the add tile back once the count falls below maxCount.
                mInfos.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile while below maxCount; at or above it, the count is the
        // list size.
        return super.getItemCount() < maxCount ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }
}
