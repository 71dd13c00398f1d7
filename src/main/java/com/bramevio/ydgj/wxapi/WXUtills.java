package com.bramevio.ydgj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * WeChat authorization helper. It opens WeChat's OAuth2 authorization page in WXEntryActivity;
 * the page redirects back with the authorization code and the state given here, and
 * WXEntryActivity hands both to WeChatLoginPresenter.
 */
public class WXUtills {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String REDIRECT_URI = "YOUR_WX_REDIRECT_URI";
    public static final String AUTHORIZE_URL = "https://open.weixin.qq.com/connect/qrconnect";

    /** The state WeChatLoginPresenter reads to bind the signed-in user's WeChat account. */
    public static final String STATE_BINDING = "weixin_binding";

    private Activity activity;

    public WXUtills(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts WeChat authorization for binding the signed-in user's WeChat account; the result is
     * posted under the "binding_wx_success" tag.
     */
    public void bindingWx() {
        Intent intent = new Intent(activity, WXEntryActivity.class);
        intent.putExtra(WXEntryActivity.EXTRA_AUTH_URL, authorizeUrl(STATE_BINDING));
        intent.putExtra(WXEntryActivity.EXTRA_STATE, STATE_BINDING);
        activity.startActivity(intent);
    }

    static String authorizeUrl(String state) {
        return AUTHORIZE_URL
                + "?appid=" + Uri.encode(APP_ID)
                + "&redirect_uri=" + Uri.encode(REDIRECT_URI)
                + "&response_type=code"
                + "&scope=snsapi_login"
                + "&state=" + Uri.encode(state)
                + "#wechat_redirect";
    }
}
