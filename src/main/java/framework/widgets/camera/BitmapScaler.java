package framework.widgets.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapScaler {
    /**
     * Scales source to the target size and recycles source unless it is itself returned, so callers must not use the passed
     * bitmap after this call.
     */
    public static Bitmap scaleBitmap(Bitmap source, double newWidth, double newHeight) {
        /**
         * 设置BitmapFactory.Options类的参数inJustDecodeBounds：
         *如果将这个值设为true，那么在解码的时候将不会返回图片，而仅仅会返回图片的宽高
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inJustDecodeBounds = false;
        /**
         * 获得图片的宽，高
         */
        int realWidth = source.getWidth();
        int realHeight = source.getHeight();

        Matrix matrix = new Matrix();

        float scaleW, scaleH;

        //横向图片时交换目标宽高
        if (realWidth <= realHeight) {
            scaleW = (float) (newWidth / realWidth);
            scaleH = (float) (newHeight / realHeight);
        } else {
            scaleW = (float) (newHeight / realWidth);
            scaleH = (float) (newWidth / realHeight);
        }

        matrix.postScale(scaleW, scaleH);

        /**
         * 按缩放比例生成新图片
         */
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, realWidth, realHeight,
                matrix, true);

        if (bitmap != source) {
            source.recycle();
        }
        return bitmap;
    }
}
