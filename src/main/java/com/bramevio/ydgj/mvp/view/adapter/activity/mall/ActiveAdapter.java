/*
 * Renders at most one block in a vlayout page for the first entry of the latest-activity list: its
 * title image, and a tap that opens the lottery screen for that entry's id. The layout helper
 * given to the constructor is handed back unchanged to the DelegateAdapter. The list reference is
 * kept as given, so later changes to it appear once the owner refreshes the adapter.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.MallActiveHolder;

import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import java.util.List;

public class ActiveAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<BaseHolder> {

    private com.alibaba.android.vlayout.LayoutHelper layoutHelper;

    private List<LatestAcitive> actives;

    public ActiveAdapter(com.alibaba.android.vlayout.LayoutHelper layoutHelper,List<LatestAcitive> actives) {
        this.layoutHelper = layoutHelper;
        this.actives = actives;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mall_latest_active,parent,false);
        return new MallActiveHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        final MallActiveHolder holder1 = (MallActiveHolder) holder;
        // An empty list hides the whole block rather than showing an empty frame.
        if(actives.size() == 0) {
            holder1.layoutActive.setVisibility(View.GONE);
        } else {
            holder1.layoutActive.setVisibility(View.VISIBLE);
            // With a blank title image URL no load is started, so the image view keeps whatever it
            // showed before.
            if(!FormatUtils.isBlank(actives.get(0).getTitleImgStr())) {
                holder1.imageLoader.loadImage(holder1.application,GlideImageConfig.builder()
                        .url(actives.get(0).getTitleImgStr()).errorPic(R.drawable.default_img)
                        .imageView(holder1.imgActive).build());
            }
            holder1.imgActive.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = new Intent(holder1.application, LotteryActivity.class);
                    // The activity is started from the application context, which Android allows
                    // only with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("prizeId",actives.get(0).getId());
                    holder1.application.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if(actives == null) {
            return 0;
        } else {
            // Caps the count at one because only the first entry is shown: a null or empty list
            // gives 0, and a list of three gives 1.
            return actives.size() > 1 ? 1 : actives.size();
        }
    }
}
