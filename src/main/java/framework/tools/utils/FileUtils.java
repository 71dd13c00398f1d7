/*
 * File helpers for picking the app's storage directory, closing streams while only printing
 * errors, deleting and copying files, preparing an emptied apk download directory and reading a
 * file extension. getApkDir builds on getAppStorageDir, which prefers external storage when it is
 * mounted.
 */
package framework.tools.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private final static String TAG = FileUtils.class.getSimpleName();

    public static String getAppStorageDir(Context context) {
        File cacheDir;
        // When external storage is mounted, the path is the external root plus
        // /Android/data/<package>/files; otherwise it is the internal files directory. The
        // directory is created if missing, and mkdirs failures are not reported.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/Android/data/" + context.getPackageName()
                    + "/files");
        else
            cacheDir = context.getFilesDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * Null is ignored and close errors are only printed, so callers can call this unconditionally
     * in cleanup code.
     */
    public static void closeInputStream(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeOutputStream(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void deleteFile(String fileName) {
        // Null or empty names and missing files do nothing, and the result of delete is not
        // checked.
        if (!TextUtils.isEmpty(fileName)) {
            File f = new File(fileName);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    public static void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source copies nothing. An existing destination is truncated by
            // FileOutputStream and overwritten in 1024-byte chunks, and the running byte total is
            // printed to standard output.
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取apk下载存储目录：如果有sd卡，获取sd卡存储目录（并清空已有文件） 反之，返回null
     *
     * @param context
     * @return
     */
    public static String getApkDir(Context context) {
        String path = null;
        String sd = Environment.getExternalStorageState();
        if (sd.equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(getAppStorageDir(context) + "/apk");
            if (!file.exists()) {
                file.mkdirs();
            } else {
                // Each call deletes the files directly inside the apk directory, so it starts
                // empty. Null is returned when external storage is not mounted.
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files.length > 0) { //清缓存
                        for (File tempF : files) {
                            tempF.delete();
                        }
                    }
                }
            }
            path = file.getAbsolutePath();
        }
        return path;
    }


    /**
     * 获取文件的后缀名
     *
     * @param filePath
     * @return java.lang.String
     */
    public static String getFileExtension(String filePath) {
        // Takes the text after the last dot, e.g. dir/file.png gives png; blank input gives an
        // empty string.
        return FormatUtils.isBlank(filePath) ? "" : filePath.substring(filePath.lastIndexOf('.') + 1);
    }
}
