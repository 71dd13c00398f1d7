/*
 * Static helpers that wrap the package manager, settings, storage state, display metrics, input
 * method and clipboard services; each call reads the system afresh.
 */
package framework.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * Device, package and keyboard helpers.
 */
public class CommonUtils {

    public static int getVersionCode(Context context) {
        try {
            // Version code from the manifest, or 0 if the package info cannot be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Version name from the manifest, or an empty name if the package info cannot be
            // found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** A stable id of this device: derived from ANDROID_ID. */
    public static String getDeviceUuid(Context context) {
        // The same ANDROID_ID always yields the same UUID, because nameUUIDFromBytes builds a
        // name-based MD5 UUID from its bytes. The id changes only when ANDROID_ID does.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }

    public static boolean isSdCardMounted() {
        // True only when external storage is mounted for reading and writing.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 px, and adding 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showKeyboard(View view) {
        // Requests focus first, since the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the view's window token, so any view in that window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts a plain text clip with no label on the clipboard, replacing its previous content.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
