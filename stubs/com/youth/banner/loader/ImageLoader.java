// Stand-in for Banner (com.youth.banner 1.4.x), not served by any registry: the image loader the
// app subclasses; by default each page is a plain ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
