// Stand-in for Banner (com.youth.banner 1.4.x), not served by any registry: how the banner gets
// a view for one page and fills it with one image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}
