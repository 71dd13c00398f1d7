/*
 * The screen lives for one answer: initData hands the launching intent to the WeChat SDK, which
 * calls back onReq or onResp on this activity. A request, or an intent the SDK can't handle, just
 * closes it; onResp either forwards the code and state to the presenter or reports refusal through
 * getUserInfoFailed, which toasts and closes. After forwarding, the activity does not close
 * itself.
 */
package com.bramevio.ydgj.wxapi;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.category.CategoryModule;
import com.bramevio.ydgj.di.category.DaggerWXEntryComponent;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.presenter.wechat.WeChatLoginPresenter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;

/**
 * WeChat's answer screen: WeChat starts it with the answer to the sign-in request that WXUtills
 * sent. The code of an accepted sign-in is handed to WeChatLoginPresenter with the request's state,
 * which exchanges it for the user's WeChat profile and, for "weixin_binding", binds it to the
 * signed-in account and posts "binding_wx_success".
 */
public class WXEntryActivity extends WEActivity<WeChatLoginPresenter> implements WxLoginContract.View2, IWXAPIEventHandler {

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_wx_entry, null, false);
    }

    @Override
    protected void initData() {
        // Views are looked up by hand with findViewById.
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.wx_auth_title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without telling the presenter.
                killMyself();
            }
        });
        // A new IWXAPI with the same app id as WXUtills, used only to decode the intent; true asks
        // the SDK to check WeChat's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXUtills.APP_ID, true);
        // handleIntent returns false when the intent carries nothing it can parse, and then no
        // callback follows, so the screen closes here.
        if (!api.handleIntent(getIntent(), this)) {
            killMyself();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Only answers are handled; a request from WeChat gets no reply.
        killMyself();
    }

    /** An accepted sign-in's code goes to the presenter; anything else means the user refused. */
    @Override
    public void onResp(BaseResp resp) {
        // The instanceof test guards the cast below: a response of another type is treated like a
        // refusal even with ERR_OK.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // state echoes what the request set, such as WXUtills.STATE_BINDING.
            mPresenter.getWxUserInfo(auth.code, auth.state);
        } else {
            // Cancel, denial and every other error code end here with one message.
            getUserInfoFailed(getString(R.string.wx_auth_denied));
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWXEntryComponent.builder()
                .appComponent(appComponent)
                .categoryModule(new CategoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getUserInfoFailed(String msg) {
        // Application context, since the activity finishes on the next line.
        ToastUtils.showTextToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        killMyself();
    }

    @Override
    public void showLoading() {
        // Paired with closeLoadDialog in hideLoading.
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // A snackbar, unlike the toast in getUserInfoFailed.
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
