/*
 * Starts the StandInServer, takes the launcher intent from the package manager and builds each
 * activity it reaches with Robolectric. Each built screen is printed and drawn to a PNG, then the
 * activity it started becomes the next screen, until none is started or MAX_SCREENS is reached.
 * The server is stopped in a finally block, whatever happens along the way.
 */
package com.bramevio.ydgj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The program's start (README): runs the app from the manifest's launcher against the server
 * stand-in and shows each screen it reaches: its class and visible texts on the console, and a
 * PNG under target/screens/. Not one of the tests; run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Caps the walk so screens that keep opening one another still end the run.
     */
    private static final int MAX_SCREENS = 5;

    @Test
    public void start() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Files are numbered by visit order, as in "1-SplashActivity.png".
                show(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
                intent = next(activity);
            }
        } finally {
            AppTestSupport.stopServer(server);
        }
    }

    /** The screen this one opens by itself, or null when it opens none within a few seconds. */
    private static Intent next(Activity activity) throws Exception {
        try {
            // waitUntil signals its timeout with AssertionError, which here only means the screen
            // stayed put.
            AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } catch (AssertionError stays) {
            return null;
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void show(Activity activity, File png) throws Exception {
        // Runs posted work first, so the texts and drawing show the screen after its pending
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + "  " + texts + "  -> " + png);
        // Bitmap.createBitmap rejects a zero width or height, so a view not laid out still gets a
        // 1 x 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
