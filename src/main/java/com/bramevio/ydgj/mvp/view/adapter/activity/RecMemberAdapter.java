/*
 * Binds recommended members into item_recommend_member rows. Each row shows an optional date group
 * header with a count, the member's name, sex, age group and masked phone, the recommender, the
 * join date and a head picture. The type set through setType can hide the recommender text.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;
import com.bramevio.ydgj.mvp.view.holder.activity.RecMemberHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

/**
 * 推荐会员
 */

public class RecMemberAdapter extends DefaultAdapter<RecommendMembers.DataBean.ListDataBean> {

    /**
     * Read on every bind; only 1 changes anything, by hiding the recommender.
     */
    private int type;
    public RecMemberAdapter(List items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recommend_member;
    }

    @Override
    public BaseHolder<RecommendMembers.DataBean.ListDataBean> getHolder(View view, int viewType) {
        return new RecMemberHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<RecommendMembers.DataBean.ListDataBean> viewHolder, int position) {
        RecMemberHolder holder=(RecMemberHolder)viewHolder;
        RecommendMembers.DataBean.ListDataBean member= mInfos.get(position);
        holder.llGroup.setVisibility(View.GONE);
        if(type==1)
            holder.tvRecommender.setVisibility(View.GONE);
        // A non-blank date string marks the first row of a date group and shows the header, e.g.
        // totalCount 5 shows 共推荐5人; other rows keep it hidden.
        if(!FormatUtils.isBlank(member.getDateString())){
            holder.llGroup.setVisibility(View.VISIBLE);
            holder.tvGroupDate.setText(member.getDateString());
            holder.tvRecommendCount.setText("共推荐"+member.getTotalCount()+"人");
        }else {
            holder.llGroup.setVisibility(View.GONE);
        }
        holder.tvMemberName.setText(member.getName());
        // A blank recommender name gives empty text; otherwise the name is followed by 推荐.
        holder.tvRecommender.setText(FormatUtils.isBlank(member.getRecommendedName())?"":
                (member.getRecommendedName()+" 推荐"));
        holder.tvMemberMsg.setText(member.getSexStr()+" "+member.getAgeGroupsStr()+" "+ FormatUtils.maskPhoneNumber(member.getTel()));
        holder.tvRecommendDate.setText(member.getJoinDateString());
        // sex 1 picks the male default head and any other value the female one; the same picture
        // is shown when there is no URL and is the error picture when loading fails.
        if(FormatUtils.isBlank(member.getHeadPortraitFilesStr())){
            holder.imgMemberHead.setImageResource(member.getSex()==1? R.mipmap.head_default_man: R.mipmap.head_default_woman);
        }else {
            holder.imageLoader.loadImage(holder.application, GlideImageConfig.builder()
                    .imageView(holder.imgMemberHead).url(member.getHeadPortraitFilesStr())
                    .errorPic(member.getSex()==1? R.mipmap.head_default_man: R.mipmap.head_default_woman).build());
        }

    }

    public void setType(int type) {
        this.type = type;
    }
}
