/*
 * Static keyboard helpers. One hides the keyboard through a window token; the other uses
 * reflection to clear view references held in the input method manager's private fields.
 */
package framework.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the given view, or for the activity's window when the
     * view is null (no view has focus).
     */
    public static void hideSoftInput(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is nothing to hide.
        if (imm == null) {
            return;
        }
        // The decor view shares the activity window's token, so hiding works even when no view is
        // given.
        View tokenView = view != null ? view : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
    }

    /**
     * The input method manager keeps the last focused views of a destroyed screen in its fields,
     * which keeps the whole screen in memory; call this when a screen with input fields is
     * destroyed to let go of those views.
     */
    public static void fixInputMethodLeak(Context context) {
        // A null context or a missing service leaves everything unchanged.
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each name is tried on its own, so a missing field skips only that one.
        String[] fieldNames = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fieldNames) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Cleared only when the field holds a View; null and other values are left alone.
                if (value instanceof View) {
                    field.set(imm, null);
                }
            } catch (Exception ignored) {
                // Not every Android version has every field.
            }
        }
    }
}
