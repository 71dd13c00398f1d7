/*
 * Builds file paths for photo capture and cropping. getImageOutputPath empties a camera or crop
 * folder under FileUtils.getAppStorageDir and returns a new timestamped file path in it. For
 * crops, it takes the suffix from the source image's media path.
 */
package framework.tools.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUtils {
    static Bitmap cachedBitmap = null;

    private static String generateJpgName() {
        // A second-precision name of 14 digits plus .jpg, so two calls in the same second give the
        // same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return dateFormat.format(new java.util.Date()) + ".jpg";
    }

    /**
     * 将content://media/external/images/media/id 格式的Uri转换成绝对路径
     *
     * @param uri
     * @param activity
     * @return
     */
    public static String getRealPathFromUri(Activity activity, Uri uri) {

        String filePath = "";

        // Queries the media DATA column through the activity's managed cursor. The path stays
        // empty when the cursor is null or has no rows.
        Cursor cursor = activity.managedQuery(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null,
                null, null);

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            }
        }
        return filePath;
    }

    /**
     * 返回图片拍照后到文件路径和裁剪后的图片输出路径
     *
     * @param activity
     * @return
     */
    public static String getImageOutputPath(Activity activity, Uri uri, boolean camera) {
        File file = null;
        String dir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (camera) {
                file = new File(FileUtils.getAppStorageDir(activity) + "/camera");
            } else {
                file = new File(FileUtils.getAppStorageDir(activity) + "/crop");
            }
            // Existing files in the chosen folder are deleted on every call, so an earlier output
            // of the same mode does not survive. Without mounted external storage, the method
            // returns null.
            if (!file.exists()) {
                file.mkdirs();
            } else {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files.length > 0) { //清缓存
                        for (File tempF : files) {
                            tempF.delete();
                        }
                    }
                }
            }

            if (camera) {
                dir = file.getAbsolutePath() + File.separator + generateJpgName();
            } else {
                // Crop output keeps the source image's suffix, e.g. a .png source gives a .png
                // name.
                dir = file.getAbsolutePath() + File.separator + generateTimestampName(getFileSuffix(uri, activity));
            }
        }

        return dir;
    }

    public static String getFileSuffix(Uri uri, Activity activity) {

        String path = getRealPathFromUri(activity, uri);

        String postfix = FileUtils.getFileExtension(path);

        // A blank extension falls back to .jpg; otherwise a dot is prefixed, turning png into
        // .png.
        return FormatUtils.isBlank(postfix) ? ".jpg" : "." + postfix;
    }


    /**
     * The suffix (with its dot) of a file's own path; ".jpg" when it has none. For a file the app
     * holds, whose content Uri (FileProvider) has no path column to read back.
     */
    public static String getFileSuffix(String path) {
        String postfix = FileUtils.getFileExtension(path);
        return FormatUtils.isBlank(postfix) ? ".jpg" : "." + postfix;
    }

    public static String generateTimestampName(String postfix) {

        // Uses the same 14-digit, second-precision timestamp as generateJpgName, with the caller's
        // suffix appended as given, dot included.
        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        return timestampFormat.format(new Date()) + postfix;
    }
}
