/*
 * Stand-in for the app's image host (ServerData.IMG_BASE, https://img.example/), which this
 * machine cannot reach: while a test has it on, Glide reads those addresses from the files
 * uploaded to the stand-in (UploadArea); any other address fails as the unreachable host would.
 */
package standin.server;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageHost implements ModelLoaderFactory<GlideUrl, InputStream> {
    private final ServerData data;

    private ImageHost(ServerData data) {
        this.data = data;
    }

    /** Glide (process-wide) loads the image host's addresses from this server's uploads. */
    public static void serve(Context context, StandInServer server) {
        Glide.get(context).register(GlideUrl.class, InputStream.class, new ImageHost(server.data()));
    }

    /** Glide goes back to the network. */
    public static void stop(Context context) {
        Glide.get(context).register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
        return (url, width, height) -> new DataFetcher<InputStream>() {
            @Override
            public InputStream loadData(Priority priority) throws IOException {
                String address = url.toStringUrl();
                byte[] bytes = null;
                if (address.startsWith(ServerData.IMG_BASE)) {
                    synchronized (data) {
                        bytes = UploadArea.files(data).files.get(address.substring(ServerData.IMG_BASE.length()));
                    }
                }
                if (bytes == null) {
                    throw new IOException("no image at " + address);
                }
                return new ByteArrayInputStream(bytes);
            }

            @Override
            public String getId() {
                return url.getCacheKey();
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }
        };
    }

    @Override
    public void teardown() {
    }
}
