/*
 * Picks the Uri form by Android version so a file can be handed to other apps: a content Uri on
 * 7.0 and later, a file Uri before that.
 */
package framework.tools.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Gives a Uri for a local file that may be handed to other apps: from Android 7 on a content
 * Uri of the app's FileProvider (authority "&lt;package&gt;.fileprovider", paths in
 * res/xml/file_paths.xml), before that a plain file Uri.
 */
public class FileProviderUtils {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
