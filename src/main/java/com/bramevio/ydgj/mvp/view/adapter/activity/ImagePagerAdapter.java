/*
 * Pages a list of image URLs in a ViewPager, creating one ImageView per page when it is
 * instantiated and removing it from the container when destroyed. Each page object is the
 * ImageView itself, which is what isViewFromObject compares against.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import java.util.List;

/**
 * 照片展示
 */

public class ImagePagerAdapter  extends PagerAdapter {
    private List<String> images;
    public ImagePagerAdapter(List<String> images){
        this.images=images;
    }
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images==null? 0:images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = new ImageView(container.getContext());

        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The cast requires the application context to be a WEApplication; otherwise it throws
        // ClassCastException.
        ImageLoader mImageLoader = ((WEApplication) container.getContext().getApplicationContext()).getAppComponent().imageLoader();
        // A null entry becomes an empty string, and a blank URL skips the load, leaving the page
        // with no image.
        String url= images.get(position)==null? "":images.get(position);
        if(!FormatUtils.isBlank(url)) {
            mImageLoader.loadImage(img.getContext(), GlideImageConfig.builder()
                    .url(url)
                    .setCenterCrop(1)
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(img)
                    .build());
        }
        container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return img;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the added view itself as the
        // page key.
        return view == o;
    }
}
