/*
 * A WebView with only the standard constructors, whose full-screen video depends on
 * VideoChromeClient being set on it.
 */
package framework.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the training pages. Its videos go full screen through the
 * {@link VideoChromeClient} the screen sets on it.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the view be created from a layout with a style attribute.
     */
    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
