/*
 * Each instance creates and registers its own IWXAPI, and bindingWx sends one authorization
 * request through it.
 */
package com.bramevio.ydgj.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in helper. It asks WeChat for the user's authorization; WeChat answers in
 * WXEntryActivity with the code and the state given here, and WXEntryActivity hands both to
 * WeChatLoginPresenter.
 */
public class WXUtills {
    /**
     * Also read by WXEntryActivity to decode WeChat's answer, so both sides use the same id.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /** The state WeChatLoginPresenter reads to bind the signed-in user's WeChat account. */
    public static final String STATE_BINDING = "weixin_binding";

    private IWXAPI api;

    public WXUtills(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        // Registration happens in the constructor, so bindingWx can send straight away.
        api.registerApp(APP_ID);
    }

    /**
     * Starts WeChat authorization for binding the signed-in user's WeChat account; the result is
     * posted under the "binding_wx_success" tag.
     */
    public void bindingWx() {
        SendAuth.Req req = new SendAuth.Req();
        // The user-info scope rather than a bare sign-in, so the profile fields of
        // WxUserInfoEntity can be fetched.
        req.scope = "snsapi_userinfo";
        req.state = STATE_BINDING;
        // The answer arrives later in WXEntryActivity.onResp, not as a return value here.
        api.sendReq(req);
    }
}
