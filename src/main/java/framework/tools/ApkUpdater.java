/*
 * Runs the APK download on a new background thread, then posts back to the UI thread, which alone
 * shows the failure toast or starts the installer. Only startDownload is meant to be called:
 * download writes the file, and install runs on it only when download returned without throwing.
 */
package framework.tools;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import framework.AppModule;
import framework.tools.utils.FileProviderUtils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version's APK in the background, then hands the file to the system installer.
 */
public class ApkUpdater {
    private final Activity activity;
    private final String apkUrl;

    public ApkUpdater(Activity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is fixed, so each download overwrites the file the last one left in the
                // external cache.
                final File apk = new File(activity.getExternalCacheDir(), "update.apk");
                boolean done;
                try {
                    download(apk);
                    done = true;
                } catch (IOException | RuntimeException e) {
                    done = false;
                }
                // Copied into a final local because the anonymous Runnable below can only capture
                // effectively final variables, and done is assigned on two paths.
                final boolean downloaded = done;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downloaded) {
                            install(apk);
                        } else {
                            Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private void download(File apk) throws IOException {
        // The parsed URL is passed through AppModule.toServer, and its result is what gets
        // requested.
        Request request = new Request.Builder().url(AppModule.toServer(HttpUrl.get(apkUrl))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx answer fails here, before the output file is opened, so an error page is
            // never written as the APK.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream, and only the n bytes it filled are written,
                // since the last chunk is usually shorter than 8192.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProviderUtils.getUriForFile(activity, apk), "application/vnd.android.package-archive");
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer open the content Uri from
        // FileProviderUtils.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
