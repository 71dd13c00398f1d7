/*
 * Shows a shop's name and head image in a list row. The constructor takes the ImageLoader from the
 * WEApplication's app component. setData writes the name and loads the image URL into
 * img_shopIcon, and onRelease clears that image through the same loader.
 */
package com.bramevio.ydgj.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import rx.Observable;

public class ShopChoiceHolder extends BaseHolder<ShopDetailMsg> {
	@BindView(R.id.img_shopIcon)
	public ImageView img_shopIcon;
	@BindView(R.id.tv_shopName)
	public TextView tv_shopName;
	private WEApplication application;
	private ImageLoader imageLoader;
	
	protected ShopChoiceHolder(View itemView) {
		super(itemView);
		// The application context must be a WEApplication, or this cast throws ClassCastException.
		application = (WEApplication) itemView.getContext().getApplicationContext();
		imageLoader = application.getAppComponent().imageLoader();
	}
	
	@Override
	public void setData(ShopDetailMsg data, int position) {
		// Observable.just emits at once on this thread, so the name is set on tv_shopName right
		// away.
		Observable.just(data.getName()).subscribe(RxTextView.text(tv_shopName));
		// With a blank head portrait no load is issued and img_shopIcon is left untouched.
		if (!FormatUtils.isBlank(data.getHeadPortraitStr())){
			imageLoader.loadImage(application,GlideImageConfig.builder().url(data.getHeadPortraitStr()).imageView(img_shopIcon).build());
		}
	}
	
	@Override
	protected void onRelease() {
		super.onRelease();
		imageLoader.clear(application, GlideImageConfig.builder().imageView(img_shopIcon).build());
	}
}
