// Stand-in for MVPArms (com.jess.arms), not served by any registry: what to load into which
// ImageView, and how, for ImageLoader (Glide 3).
package com.jess.arms.widget.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

public class GlideImageConfig {
    private final String url;
    private final ImageView imageView;
    private final ImageView[] imageViews;
    private final int placeholder;
    private final int errorPic;
    private final BitmapTransformation transformation;
    private final boolean clearMemory;
    private final boolean clearDiskCache;
    private final int centerCrop;
    private final RequestListener<String, GlideDrawable> listener;

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.imageViews = builder.imageViews;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformation = builder.transformation;
        this.clearMemory = builder.clearMemory;
        this.clearDiskCache = builder.clearDiskCache;
        this.centerCrop = builder.centerCrop;
        this.listener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    /** Placeholder drawable resource, 0 for none. */
    public int getPlaceholder() {
        return placeholder;
    }

    /** Error drawable resource, 0 for none. */
    public int getErrorPic() {
        return errorPic;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    public boolean isClearDiskCache() {
        return clearDiskCache;
    }

    /** 1 (the default): crop to fill the view; 0: leave scaling to the view's scale type. */
    public int getCenterCrop() {
        return centerCrop;
    }

    public RequestListener<String, GlideDrawable> getListener() {
        return listener;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private ImageView[] imageViews;
        private int placeholder;
        private int errorPic;
        private BitmapTransformation transformation;
        private boolean clearMemory;
        private boolean clearDiskCache;
        private int centerCrop = 1;
        private RequestListener<String, GlideDrawable> listener;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /** On load: bypass the memory cache. On clear: empty it. */
        public Builder isClearMemory(boolean clearMemory) {
            this.clearMemory = clearMemory;
            return this;
        }

        /** On load: bypass the disk cache. On clear: empty it. */
        public Builder isClearDiskCache(boolean clearDiskCache) {
            this.clearDiskCache = clearDiskCache;
            return this;
        }

        public Builder setCenterCrop(int centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public Builder listener(RequestListener<String, GlideDrawable> listener) {
            this.listener = listener;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
