/*
 * Runs the password change screen: initData hides the right toolbar item, sets the title and wires
 * the submit and back buttons. Submitting trims both fields and passes them to the presenter. The
 * presenter's validation callbacks show toasts, and after a successful update the screen logs in
 * with the saved user name and the new value. A successful login opens MainActivity and closes
 * LoginActivity and this screen.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerUpdatePassWordComponent;
import com.bramevio.ydgj.di.factory.UpdatePassWordModule;
import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.presenter.PasswordPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.widgets.ClearEditText;

public class UpdatePassWordActivity extends WEActivity<PasswordPresenter> implements UpdatePasswordContract.View2 {
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_userName)
    ClearEditText etUserName;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_commit)
    Button tvCommit;

    /**
     * Keeps the trimmed etCode text from the last submit so updateSuccess can reuse it for the
     * automatic login.
     */
    String code;

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.title_updatePwd);

        // The debounced listener keeps rapid taps from sending several change requests.
        tvCommit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Stored before the call so the value is still there when updateSuccess runs
                // later.
                code = etCode.getText().toString().trim();
                mPresenter.changePassword(etUserName.getText().toString().trim(), code);
            }
        });


        back.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The back button only finishes this screen; no result is returned.
                killMyself();
            }
        });

    }

    @Override
    protected View initView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_update_pass_word, null, false);

        return inflate;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    public void loginFailed(String errorMsg) {

    }

    /**
     * After opening MainActivity it also asks the app manager to kill LoginActivity, so back does
     * not return to the login screen.
     */
    @Override
    public void loginSuccess() {
        launchActivity(new Intent(this, MainActivity.class));
        // 杀掉登录界面
        mWeApplication.getAppComponent().appManager().killActivity(LoginActivity.class);
        finish();
    }

    /**
     * Called by the presenter for its password checks; each one shows a short toast from a string
     * resource.
     */
    @Override
    public void passwordValidated() {
        ToastUtils.showTipRes(this, R.string.tip_pwd_validated, Toast.LENGTH_SHORT);
    }

    @Override
    public void pwdLenghtLimited() {
        ToastUtils.showTipRes(this, R.string.tip_pwd_length, Toast.LENGTH_SHORT);

    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatePassWordComponent
                .builder()
                .appComponent(appComponent)
                .updatePassWordModule(new UpdatePassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(UpdatePassWordActivity.this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void twoPwdNotSame() {
        ToastUtils.showTipRes(this, R.string.tip_not_same_pwd, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the error text from the presenter as-is in a short toast.
     */
    @Override
    public void updateFailed(String errorMsg) {
        ToastUtils.showTipText(UpdatePassWordActivity.this, errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * The login user name is read from the "userName" shared preference, not from etUserName, and
     * is paired with the stored code.
     */
    @Override
    public void updateSuccess() {
        // 修改成功后用新密码自动登录
        mPresenter.login(com.jess.arms.utils.DataHelper.getStringSF(this, "userName"), code);

    }
}
