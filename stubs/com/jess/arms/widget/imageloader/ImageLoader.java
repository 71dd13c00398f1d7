// Stand-in for MVPArms (com.jess.arms), not served by any registry: loads and clears images as a
// GlideImageConfig says, with Glide 3.
package com.jess.arms.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import javax.inject.Inject;

public class ImageLoader {
    @Inject
    public ImageLoader() {
    }

    /** Loads config's url into its imageView (placeholder, error picture, crop, transformation). */
    public void loadImage(Context context, GlideImageConfig config) {
        ImageView target = config.getImageView();
        // A missing image view ends the call silently here, whereas MVPArms' Glide loading
        // strategy throws an IllegalStateException when no image view is given.
        if (target == null) {
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.getTransformation() != null) {
            request = request.transform(config.getTransformation());
        } else if (config.getCenterCrop() == 1) {
            request = request.centerCrop();
        }
        if (config.isClearMemory()) {
            request = request.skipMemoryCache(true);
        }
        if (config.isClearDiskCache()) {
            request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (config.getListener() != null) {
            request = request.listener(config.getListener());
        }
        request.into(target);
    }

    /** Cancels the requests of config's image view(s); empties Glide's caches when asked. */
    public void clear(Context context, GlideImageConfig config) {
        if (config.getImageView() != null) {
            Glide.clear(config.getImageView());
        }
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                if (imageView != null) {
                    Glide.clear(imageView);
                }
            }
        }
        if (config.isClearMemory()) {
            Glide.get(context).clearMemory();
        }
        if (config.isClearDiskCache()) {
            final Glide glide = Glide.get(context);
            // Glide empties its disk cache only off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    glide.clearDiskCache();
                }
            }, "glide-clear-disk-cache").start();
        }
    }
}
