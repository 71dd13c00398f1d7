/*
 * Screen for changing the user's password. It has three text fields for the current, new and
 * confirmed password, each with a toggle that shows or hides its text, and a submit button that is
 * enabled only while all three fields are non-empty. On submit the entered values go to the
 * presenter, which is supplied by the Dagger component built in setupActivityComponent. The View2
 * callbacks report outcomes with toasts. On success the stored password entry is removed and
 * LoginActivity is launched with CLEAR_TOP.
 */
package com.bramevio.ydgj.mvp.view.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerEditPasswordComponent;
import com.bramevio.ydgj.di.factory.ListModule;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.presenter.ChangePasswordPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

/**
 * @api 用户修改密码
 */

public class EditPasswordActivity extends WEActivity<ChangePasswordPresenter> implements ChangePasswordContract.View2 {

    /**
     * The generated EditPasswordActivity_ViewBinding fills these fields; unbind sets its view
     * fields back to null.
     */
    @BindView(R.id.pre_password_view)
    EditText prePasswordView;
    @BindView(R.id.password_view)
    EditText passwordView;
    @BindView(R.id.confirm_view)
    EditText confirmView;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindString(R.string.title_updatePwd)
    String titleStr;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Each of these feedback callbacks shows a short toast from a string resource, using the
     * application context rather than the activity.
     */
    @Override
    public void twoPwdNotSame() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_not_same_pwd, Toast.LENGTH_SHORT);
    }

    public void prePwdError() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_pre_pwd_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void pwdLenghtLimited() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_pwd_length, Toast.LENGTH_SHORT);
    }

    @Override
    public void passwordValidated() {

        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_pwd_validated, Toast.LENGTH_SHORT);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attach set to false, so the root view is returned
        // detached.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_password, null, false);
        return view;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);

        // Each field gets its own watcher, but each watcher re-reads all three fields, so editing
        // any one of them recomputes the button state.
        passwordView.addTextChangedListener(new ButtonEnableWatcher());
        confirmView.addTextChangedListener(new ButtonEnableWatcher());
        prePasswordView.addTextChangedListener(new ButtonEnableWatcher());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with ListModule(this) as the view source and injects this
        // activity.
        DaggerEditPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog(getString(R.string.data_uploading));
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before it reaches the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves all three visibility toggles. The clicked id selects which EditText is
     * affected, and any other view returns without change.
     */
    @OnClick({R.id.visiable_view, R.id.pre_visiable_view, R.id.confirm_visiable_view})
    void visiableView(View view) {
        if (view instanceof CheckedTextView) {
            CheckedTextView checkView = (CheckedTextView) view;
            EditText editText;
            if (view.getId() == R.id.visiable_view) {
                editText = passwordView;
            } else if (view.getId() == R.id.pre_visiable_view) {
                editText = prePasswordView;
            } else if (view.getId() == R.id.confirm_visiable_view) {
                editText = confirmView;
            } else return;

            // Checked means plain text. A checked toggle is unchecked and masking is restored with
            // a new PasswordTransformationMethod; an unchecked toggle is checked and masking is
            // removed by passing null.
            if (checkView.isChecked()) {
                checkView.setChecked(false);
                editText.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                checkView.setChecked(true);
                editText.setTransformationMethod(null);
            }
            // Focus and cursor move to the end of the affected field. For example, with abc
            // entered, the selection is set to 3, so typing resumes after the last character.
            editText.requestFocus();
            int len = editText.getText().length();
            editText.setSelection(len);
        }
    }

    @Override
    public void updateSuccess(String message) {

        ToastUtils.showTextToast(mWeApplication,message, Toast.LENGTH_SHORT);
        Intent intent =new Intent(this,LoginActivity.class);

        // CLEAR_TOP finishes any activities above an existing LoginActivity in the task, which
        // returns the user to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The entry under key userPwd is removed once the password has changed.
        DataHelper.removeSF(this, "userPwd");
        launchActivity(intent);
    }

    @Override
    public void updateFailed(String message) {
        ToastUtils.showTextToast(mWeApplication,message, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.back)
    void back(View view) {


        // Runs only when ClickThrottle.isClickAllowed() returns true; otherwise the tap is
        // ignored.
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @OnClick(R.id.btn_update)
    void update(View view) {

        if (ClickThrottle.isClickAllowed()) {
            String prePwd = prePasswordView.getText().toString();
            String pwd = passwordView.getText().toString();
            String confirm = confirmView.getText().toString();


            // If either the new or the confirmed password equals this fixed literal, it is
            // rejected with the not_user_init_pwd message before the presenter is called. All
            // other checks are left to the presenter.
            if (confirm.equals("INIT_PASSWORD_PLACEHOLDER") || pwd.equals("INIT_PASSWORD_PLACEHOLDER")){
                showMessage(mApplication.getString(R.string.not_user_init_pwd));
                return;
            }
            // The arguments are passed in this order: new password, confirmation, then current
            // password.
            mPresenter.changePassword(pwd, confirm, prePwd);
        }
    }

    /**
     * Enables btnUpdate only while all three fields hold text. For example, with the current and
     * new passwords filled but the confirmation empty, the button stays disabled. Only
     * afterTextChanged does any work.
     */
    private class ButtonEnableWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(prePasswordView.getText())
                    || TextUtils.isEmpty(passwordView.getText())
                    || TextUtils.isEmpty(confirmView.getText()))
                btnUpdate.setEnabled(false);
            else
                btnUpdate.setEnabled(true);

        }
    }
}
