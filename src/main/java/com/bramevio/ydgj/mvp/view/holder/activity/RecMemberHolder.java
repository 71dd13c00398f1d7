/*
 * Prepares a row for a recommended member, with fields for an avatar, name, message, recommend
 * date, recommender, group date, recommend count and a group container. The constructor gets the
 * image loader from the application's component. onRelease clears the image load on the avatar
 * before handing over to the base release.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.WEApplication;

public class RecMemberHolder extends BaseHolder<RecommendMembers.DataBean.ListDataBean> {
    public WEApplication application;
    public ImageLoader imageLoader;
    @BindView(R.id.img_member_head)
    public CircleImageView imgMemberHead;
    @BindView(R.id.tv_member_name)
    public TextView tvMemberName;
    @BindView(R.id.tv_member_msg)
    public TextView tvMemberMsg;
    @BindView(R.id.tv_recommend_date)
    public TextView tvRecommendDate;
    @BindView(R.id.tv_recommender)
    public TextView tvRecommender;
    @BindView(R.id.tv_group_date)
    public TextView tvGroupDate;
    @BindView(R.id.tv_recommend_count)
    public TextView tvRecommendCount;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;

    public RecMemberHolder(View itemView) {
        super(itemView);
        // The cast means the app's Application object has to be a WEApplication, or construction
        // throws ClassCastException.
        application = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease() {
        // Targets imgMemberHead only, because it is the one view here that takes a loaded image.
        imageLoader.clear(application, GlideImageConfig.builder()
                .imageView(imgMemberHead)
                .build());
        super.onRelease();
    }

    @Override
    public void setData(RecommendMembers.DataBean.ListDataBean data, int position) {

    }
}
