/*
 * Shows the images attached to an error report in a grid, each with an accept or reject mark taken
 * from a parallel list of flags. A blank image path shows the default image, and when the flag
 * list is empty no mark is set.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.ErrorReportImgHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

import com.jakewharton.rxbinding.view.RxView;

public class ErrorReportImgAdapter extends DefaultAdapter {
    /**
     * Entries are parsed as integers: "0" shows the no-accept mark and any other number shows the
     * accept mark. A non-numeric entry throws NumberFormatException.
     */
    private List<String> acceptFlags;//1 接受 0 不接受 数据和图片一一对应

    public ErrorReportImgAdapter(List<String> dataList, List<String> acceptFlags) {
        super(dataList);
        this.acceptFlags = acceptFlags;
    }

    private int addImageRes = R.mipmap.add_img;

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ErrorReportImgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img;
    }

    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final ErrorReportImgHolder holder = (ErrorReportImgHolder) viewHolder;
        if (!FormatUtils.isBlank((String) mInfos.get(position))) {
            holder.imageLoader.loadImage(holder.app, GlideImageConfig.builder()
                    .imageView(holder.img)
                    .errorPic(R.mipmap.default_image)
                    .url((String) mInfos.get(position))
                    .build());
        } else {
            holder.img.setImageResource(R.mipmap.default_image);
        }
        // Rows past the end of the flag list reuse its last flag; with 2 flags and 3 images, the
        // third image shows the second flag. With no flags, imgAccept keeps whatever visibility
        // the layout or a previous bind gave it.
        if (acceptFlags.size() > 0) {
            RxView.visibility(holder.imgAccept).call(acceptFlags.size() > 0);
            int index = position >= acceptFlags.size() ? acceptFlags.size() - 1 : position;
            holder.imgAccept.setImageResource(Integer.parseInt(acceptFlags.get(index)) == 0 ? R.mipmap.no_accept : R.mipmap.accept);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }

}
