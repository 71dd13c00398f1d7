/*
 * Shows the user's account screen: avatar, name, account, contract view and the state of real-name
 * verification, WeChat binding and Alipay. It routes to the edit screens. Cached values come from
 * AppCache, and the rest is filled by AvatarPresenter through the view getters and
 * setBindingState. An avatar change goes from a dialog choice to the presenter, back through
 * setPathSuccess, and out to the camera, gallery or crop screens via request codes 2, 1 and 3.
 * onActivityResult picks the next step from those codes, and uploadAvatar is the last step.
 * picturePath carries state between these steps and is saved with the instance state. EventBus
 * subscribers refresh the views on "user_info_changed", "realNameSuccess" and
 * "binding_wx_success".
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerAccountManagementComponent;
import com.bramevio.ydgj.di.factory.DetailModule;
import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.AvatarPresenter;
import com.bramevio.ydgj.mvp.view.activity.exchange.AccountRealNameActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.IDCardPhotoActivity;
import com.bramevio.ydgj.wxapi.WXUtills;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.KeyboardUtils;

import java.io.File;

import org.simple.eventbus.Subscriber;

public class AccountManagementActivity extends WEActivity<AvatarPresenter>
        implements UserInfoContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindString(R.string.my_account)
    String settingStr;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.user_name_view)
    TextView userNameView;
    @BindView(R.id.account_view)
    TextView accountView;
    @BindView(R.id.contract_view)
    TextView contractView;
    /**
     * The avatar file path across the camera, crop and upload steps. It is set by setPathSuccess,
     * read by request codes 2 and 3 in onActivityResult, and kept across activity recreation.
     */
    private String picturePath;
    @BindView(R.id.tv_authenticate_state)
    TextView mTvAuthenticateState;
    @BindView(R.id.ll_real_name)
    LinearLayout mLlRealName;
    @BindView(R.id.tv_wechat_state)
    TextView mTvWechatState;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.tv_alipay_state)
    TextView mTvAlipayState;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAlipay;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;

    /**
     * Created on the first WeChat tap and reused for later taps.
     */
    private WXUtills wxUtils;

    @Override
    public TextView getContractView() {
        // checkNotNull throws if the bound view has already been cleared, instead of handing the
        // presenter a null.
        return com.jess.arms.utils.Preconditions.checkNotNull(contractView);
    }

    @Override
    public TextView getUserNameView() {
        return com.jess.arms.utils.Preconditions.checkNotNull(userNameView);
    }


    @Override
    public TextView getAccountView() {
        return com.jess.arms.utils.Preconditions.checkNotNull(accountView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // On this screen messages appear as toasts, not snackbars.
        ToastUtils.showTextToast(mWeApplication, message, 300);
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

    /**
     * Both loading callbacks are empty, so presenter loading calls show no dialog here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_account_management, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(settingStr);
        // A blank nickname gives the plain label. Otherwise the nickname is added in parentheses,
        // so "Ann" becomes 微信(Ann).
        if (FormatUtils.isBlank(AppCache.getUserMessage().getWxNickname())) {
            mTvWechat.setText("微信");
        } else {
            mTvWechat.setText("微信(" + AppCache.getUserMessage().getWxNickname() + ")");
        }
        if (FormatUtils.isBlank(AppCache.getUserMessage().getAliPayeeAccount())) {
            mTvAlipay.setText("支付宝(暂未开通)");
        } else {
            mTvAlipay.setText("支付宝(" + AppCache.getUserMessage().getAliPayeeAccount() + ")");
        }
        // The first load passes true, while the refresh from the "user_info_changed" event passes
        // false.
        mPresenter.showUserInfo(true);
    }

    @OnClick(R.id.back)
    void back(View view) {
        killMyself();
    }


    @OnClick(R.id.user_name_view)
    void editUserName(View view) {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(this, AccountEditActivity.class);
            intent.putExtra("titleType", 2);
            launchActivity(intent);
        }
    }

    @OnClick(R.id.contract_view)
    void editContract(View view) {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(this, EditPhoneActivity.class);
            launchActivity(intent);
        }
    }

    @OnClick(R.id.edit_pwd)
    void editPwd(View view) {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(this, EditPasswordActivity.class);
            launchActivity(intent);
        }
    }

    @OnClick(R.id.login_out)
    void loginOut(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Nothing below runs unless the user confirms the dialog.
            DialogHelper.showConfirmDialog(this, getString(R.string.logout_tip), new DialogHelper.ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    Intent intent = new Intent(AccountManagementActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Logout order: the stored "userPwd" entry is passed to com.jess.arms.utils.DataHelper.b,
                    // the token is cleared, MainActivity is closed, then the login screen is
                    // opened with CLEAR_TOP and this screen finishes.
                    com.jess.arms.utils.DataHelper.removeSF(AccountManagementActivity.this, "userPwd");
                    AppCache.setDrugstoreId(null);
                    // CLEAR_TOP only removes activities above an existing LoginActivity, so
                    // MainActivity is closed explicitly here to keep it out of the back stack.
                    mWeApplication.getAppComponent().appManager().killActivity(MainActivity.class);
                    launchActivity(intent);
                    killMyself();
                }
            });
        }

    }

    @OnClick(R.id.img_head_layout)
    protected void myHead(View view) {
        if (ClickThrottle.isClickAllowed()) {
            DialogHelper.showSelectIconPlace(this, true, new DialogHelper.SelectListener() {
                @Override
                public void onSelect(int index) {
                    // Choice 0 asks the presenter for a camera path (null uri, isCamera true).
                    // Choice 1 opens the gallery. Any other index does nothing.
                    if (index == 0) {
                        mPresenter.handlePickedImage(AccountManagementActivity.this, null, true);
                    } else if (index == 1) {
                        mPresenter.openGallery();
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result stops the flow and leaves picturePath as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (data.getData() != null) {
                    // Gallery result: the picked uri goes to the presenter, which calls
                    // setPathSuccess with isCamera false, and that leads straight to cropping.
                    mPresenter.handlePickedImage(this, data.getData(), false);
                }
                break;

            case 2:
                // The camera writes to picturePath, so that path must have been set by
                // setPathSuccess before the camera was opened; if the activity is recreated in
                // between, the field is restored from the saved instance state.
                mPresenter.startCrop(Uri.fromFile(new File(picturePath)), picturePath, true);
                break;
            case 3:
                // Crop result: uploads the file at picturePath, the same path that was passed to
                // startCrop. The result is reported through updateSuccess or updateFailed.
                mPresenter.uploadAvatar(picturePath);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity is still fully alive.
        KeyboardUtils.fixInputMethodLeak(mWeApplication);
        super.onDestroy();
        this.imgHead = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("picturePath", picturePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Brings back the path saved in onSaveInstanceState, so request codes 2 and 3 still find
        // the file after the activity is recreated.
        picturePath = savedInstanceState.getString("picturePath");
    }

    @Override
    public void setPathFeailed() {

    }

    @Override
    public void setPathSuccess(Uri uri, String path, boolean isCamera) {
        picturePath = path;
        if (isCamera) {
            mPresenter.openCamera(path);
        } else {
            mPresenter.startCrop(uri, path, isCamera);
        }

    }

    @Override
    public void toCamera(Intent intent) {
        // Request code 2 must match the camera case in onActivityResult; codes 1 and 3 below match
        // the gallery and crop cases in the same way.
        startActivityForResult(intent, 2);
    }

    @Override
    public void toGallery(Intent intent) {
        startActivityForResult(intent, 1);
    }

    @Override
    public void startCropActivity(Intent intent) {
        startActivityForResult(intent, 3);
    }

    @Override
    public ImageView getImgHead() {
        return imgHead;
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Subscriber(tag = "user_info_changed")
    public void updateUserInfo(String data) {
        mPresenter.showUserInfo(false);
    }

    @Override
    public void updateSuccess() {
        // Reports the result of the avatar upload started from request code 3.
        ToastUtils.showResourceToast(getApplicationContext(), R.string.update_ico_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void updateFailed() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.update_ico_failed, Toast.LENGTH_SHORT);
    }


    @Override
    public void toRealName() {

        // Opens IDCardPhotoActivity only when camera permission is granted. A denial shows a
        // toast, and errors go to the presenter's error handler.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(AccountManagementActivity.this, IDCardPhotoActivity.class);
                launchActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure() {
                showMessage(getString(R.string.no_camera_permission));
            }
        }, rxPermissions, this, mPresenter.getErrorHandler());

    }

    @Subscriber(tag = "realNameSuccess")
    public void showRealNameVerified(Boolean data) {
        mTvAuthenticateState.setText("已认证");
    }

    @Override
    public void setBindingState(LoginResult.UserMessage userMessage) {
        // isRealName values other than 0 and 1 leave the label unchanged.
        if (userMessage.getIsRealName() == 0) {
            mTvAuthenticateState.setText("未认证");
        } else if (userMessage.getIsRealName() == 1) {
            mTvAuthenticateState.setText("已认证");
        }
        // WeChat counts as bound when the openid is not blank, and Alipay when the payee account
        // is not blank.
        if (FormatUtils.isBlank(userMessage.getWxOpenid())) {
            mTvWechatState.setText("未绑定");
        } else {
            mTvWechatState.setText("已绑定");
        }
        if (FormatUtils.isBlank(userMessage.getAliPayeeAccount())) {
            mTvAlipayState.setText("未绑定");
        } else {
            mTvAlipayState.setText("已绑定");
        }
    }

    @Subscriber(tag = "binding_wx_success")
    void BINDING_WX_RESULT(BaseJson<LoginResult.UserMessage> baseJson) {
        // Updates the label and state straight from the returned user message, without asking the
        // presenter again.
        mTvWechat.setText("微信(" + baseJson.getData().getWxNickname() + ")");
        mTvWechatState.setText("已绑定");
    }

    @Override
    public void toAccountRealName(LoginResult.UserMessage message) {
        Intent intent = new Intent(this, AccountRealNameActivity.class);
        // Passes the message's display name and ID number as the extras "name" and "idCardNo".
        intent.putExtra("name", message.getShowRealName());
        intent.putExtra("idCardNo", message.getShowIdCardNo());
        launchActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountManagementComponent
                .builder()
                .appComponent(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_real_name, R.id.ll_wechat, R.id.ll_alipay})
    public void onViewClicked(View view) {
        // Each branch checks ClickThrottle on its own. The Alipay row only shows a
        // not-yet-available message.
        switch (view.getId()) {
            case R.id.ll_real_name:
                if (ClickThrottle.isClickAllowed()) {
                    mPresenter.checkRealName();
                }
                break;
            case R.id.ll_wechat:
                if (ClickThrottle.isClickAllowed()) {
                    if (wxUtils == null) {
                        wxUtils = new WXUtills(AccountManagementActivity.this);
                    }
                    wxUtils.bindingWx();
                }
                break;
            case R.id.ll_alipay:
                if (ClickThrottle.isClickAllowed()) {
                    showMessage("暂未开通");
                }
                break;
        }
    }
}
