// Stand-in for ImagePicker (jeasonlzy, com.lzy.imagepicker), not served by any registry: how the
// grid draws a thumbnail; the app supplies a Glide implementation.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
