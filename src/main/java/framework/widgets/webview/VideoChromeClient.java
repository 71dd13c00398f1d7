/*
 * Swaps the screen between its normal content and a full-screen video: onShowCustomView stores the
 * view and callback the WebView passes, hides activityNonVideoView and puts the video view into
 * activityVideoView; onHideCustomView reverses those steps, tells the WebView through the callback
 * and clears both stored references. isVideoFullscreen gates both calls, so a show is matched by
 * at most one hide, and the FullscreenListener, if set, hears each change after the views are
 * swapped.
 */
package framework.widgets.webview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Lets a page's video go full screen: when the WebView hands over its video view, the screen's
 * normal content is hidden and the video view is put into the video container; when the video
 * leaves full screen, it is taken out again and the content comes back. The FullscreenListener is
 * told each change, so the screen can turn the status bar and orientation. While a video loads,
 * the WebView shows the given loading view.
 */
public class VideoChromeClient extends WebChromeClient {
    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    /**
     * Set by onShowCustomView and cleared by onHideCustomView; a hide with no video showing finds
     * it false and does nothing.
     */
    private boolean isVideoFullscreen;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private FullscreenListener fullscreenListener;

    /**
     * @param activityNonVideoView the screen's content, hidden while a video is full screen
     * @param activityVideoView    the container that holds the full-screen video
     * @param loadingView          shown by the WebView while a video loads
     * @param webView              the WebView that plays the video
     */
    public VideoChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView,
                             VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public boolean isFullscreen() {
        return isVideoFullscreen;
    }

    public void setFullscreenListener(FullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (isVideoFullscreen) {
            // Only one video at a time: the new one is refused.
            callback.onCustomViewHidden();
            return;
        }
        isVideoFullscreen = true;
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the content's layout in place while it is hidden.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        // The video view fills the whole container.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A repeated hide is ignored, so the callback and listener are not told twice.
        if (!isVideoFullscreen) {
            return;
        }
        isVideoFullscreen = false;
        activityVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.removeView(videoView);
        activityNonVideoView.setVisibility(View.VISIBLE);
        if (videoViewCallback != null) {
            // Tells the WebView its video view has been taken off the screen.
            videoViewCallback.onCustomViewHidden();
        }
        // Cleared so the next video starts with no link to the previous view.
        videoView = null;
        videoViewCallback = null;
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The loading view is made visible each time it is handed out; without one the
        // WebChromeClient default is used.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    /** Told true when a video goes full screen and false when it leaves it. */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean enterFullScreen);
    }
}
