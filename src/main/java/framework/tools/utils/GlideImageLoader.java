/*
 * Image picker loader that displays a local file path through Glide as a file Uri, showing
 * R.mipmap.default_image on failure. The width and height hints are not used.
 */
package framework.tools.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.bramevio.ydgj.R;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String imagePath, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(imagePath))).error(R.mipmap.default_image).into(imageView);
    }
}
