// Plain stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app on
// the device. As WeChat does, a sign-in request (SendAuth.Req) is answered by starting the app's
// <package>.wxapi.WXEntryActivity with the answer in the intent, which handleIntent hands to the
// activity's onResp. There is no WeChat user here to confirm the sign-in: the answer carries the
// code handed beforehand by putAuthCode (a test's hook: the code WeChat's server issued when the
// user confirmed, see the server stand-in's /sns calls); without one the user is taken to have
// cancelled (ERR_USER_CANCEL).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";

    private static String authCode;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored in this stub, so no signature is checked, unlike
        // the SDK.
        return new Api(context);
    }

    /** Not in the real SDK: the code the next sign-in answers with (one use). */
    public static synchronized void putAuthCode(String code) {
        authCode = code;
    }

    private static synchronized String takeAuthCode() {
        String code = authCode;
        authCode = null;
        return code;
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // This only checks that appId is non-empty, where the SDK registers the app with the
            // installed WeChat app and fails when it cannot.
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than a sign-in is refused with false in this stub, whereas the SDK
            // passes every request type on to WeChat.
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            String code = takeAuthCode();
            Intent answer = new Intent();
            answer.setComponent(new ComponentName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXEntryActivity"));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(EXTRA_ERR_CODE, code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK);
            answer.putExtra(EXTRA_CODE, code);
            answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
