/*
 * Shows one entry of a performance ranking in one of two modes, chosen by the type passed to the
 * constructor. Type 1 lists a person with a group-rank line and highlights the logged-in user's
 * row. Type 2 lists a shop, hides that line, and highlights the current shop with the label "本店".
 * In both modes the first three positions show medal images and later ones show their number, and
 * the avatar comes from the image loader with a default that depends on the type.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

public class PerfomRankHolder extends BaseHolder<PerformaceRank.DataBean.ListDataBean> {
    public WEApplication application;
    public ImageLoader imageLoader;
    @BindView(R.id.img_bloc_logo)
    public CircleImageView imgBlocLogo;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_help_order_time)
    public TextView tvHelpOrderTime;
    @BindView(R.id.img_rank)
    public ImageView imgRank;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.tv_your_self)
    public TextView tvYourSelf;
    @BindView(R.id.perform_item)
    public LinearLayout performItem;
    /**
     * A value of 1 or 2 selects the mode in setData. With any other value, setData only hides the
     * rank views and sets the avatar.
     */
    public int type;

    public PerfomRankHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
        application = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
    }


    @Override
    protected void onRelease() {
        imageLoader.clear(application, GlideImageConfig.builder()
                .build());
        super.onRelease();
    }

    @Override
    public void setData(PerformaceRank.DataBean.ListDataBean data, int position) {
        // Both rank views start hidden on each bind, because the row may be reused from another
        // position.
        tvRank.setVisibility(View.GONE);
        imgRank.setVisibility(View.GONE);
        if (type == 1) {
            if (position == 0) {
                tvRank.setVisibility(View.GONE);
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_one);
            } else if (position == 1) {
                tvRank.setVisibility(View.GONE);
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_two);
            } else if (position == 2) {
                tvRank.setVisibility(View.GONE);
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_thr);
            } else {
                tvRank.setVisibility(View.VISIBLE);
                imgRank.setVisibility(View.GONE);
                // Positions are zero-based, so the fourth row (position 3) shows "4".
                tvRank.setText("" + (position + 1));
            }
            // Compares the cached user's id with the entry id to mark the user's own row with the
            // highlight background; every other row is reset to white.
            if (AppCache.getUserMessage().getId() == data.getId()) {
                tvYourSelf.setVisibility(View.VISIBLE);
                performItem.setBackgroundColor(application.getResources().getColor(R.color.self_bg));
            } else {
                tvYourSelf.setVisibility(View.GONE);
                performItem.setBackgroundColor(Color.WHITE);
            }
            tvUserName.setText(data.getName());
            // Reads "ranked Nth in the group", with N taken from getGroupRank.
            tvHelpOrderTime.setText("集团排名第" + data.getGroupRank() + "位");
        } else if (type == 2) {
            tvYourSelf.setVisibility(View.GONE);
            tvHelpOrderTime.setVisibility(View.GONE);
            tvUserName.setText(data.getName());
            tvUserName.setTextColor(application.getResources().getColor(R.color.black_text));
            // The cached shop id is a string, so it is parsed to compare with the numeric entry
            // id; parseInt throws NumberFormatException on a non-numeric id.
            if (data.getId() == Integer.parseInt(AppCache.getShopDetail().getId())) {
                tvYourSelf.setVisibility(View.VISIBLE);
                tvYourSelf.setText("本店");
                performItem.setBackgroundColor(application.getResources().getColor(R.color.self_bg));
            } else {
                performItem.setBackgroundColor(Color.WHITE);
                tvYourSelf.setVisibility(View.GONE);
            }
            if (position == 0) {
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_one);
            } else if (position == 1) {
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_two);
            } else if (position == 2) {
                imgRank.setVisibility(View.VISIBLE);
                imgRank.setImageResource(R.mipmap.top_thr);
            } else {
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText("" + (position + 1));
            }
        }
        // Type 1 falls back to the default head image and any other type to the store icon. The
        // same fallback is used when the URL is blank and when loading fails.
        if (!FormatUtils.isBlank(data.getHeadPortraitStr())) {
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(data.getHeadPortraitStr())
                    .errorPic(type == 1 ? R.mipmap.head_default_man : R.mipmap.store_icon)
                    .imageView(imgBlocLogo)
                    .build());
        } else {
            imgBlocLogo.setImageResource(type == 1 ? R.mipmap.head_default_man : R.mipmap.store_icon);
        }
    }
}
