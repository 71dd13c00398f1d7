// Plain stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app on
// the device: the sign-in (OAuth2 authorization) request and WeChat's answer, the one-time code
// that the app exchanges at api.weixin.qq.com/sns/oauth2/access_token.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
