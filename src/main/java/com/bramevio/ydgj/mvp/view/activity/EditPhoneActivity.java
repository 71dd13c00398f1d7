/*
 * Screen for changing the account phone number, confirmed with an SMS verification code. The user
 * enters a number and requests a code. If the number passes FormatUtils.isPhoneNumber, it is
 * handed to the injected presenter's sendSmsCode. When getCodeSuccess is called, the get-code
 * label is disabled and a countdown starts; the countdown re-enables the label when it finishes.
 * The right toolbar button submits the number and code once both are non-empty. Each field shows
 * its clear icon only while it holds text, and onDestroy cancels the countdown.
 */
package com.bramevio.ydgj.mvp.view.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.utils.ArmsUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerEditPhoneComponent;
import com.bramevio.ydgj.di.provider.ContractModule;
import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.presenter.ChangePhonePresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;

/**
 * @api 用户修改手机号码
 */
public class EditPhoneActivity extends WEActivity<ChangePhonePresenter> implements VerifyCodeContract.View2 {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.img_del_phone)
    ImageView imgDelPhone;
    @BindView(R.id.img_del_code)
    ImageView imgDelCode;
    @BindString(R.string.contract_phone)
    String titleStr;
    /**
     * Runs for 59000 ms with 1000 ms ticks. The label shows whole seconds left minus one; for
     * example, 30500 ms left gives 30500/1000-1 = 29. The null check skips the update when the
     * label field is null.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(59000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvGetCode != null)
                tvGetCode.setText("已发送("+(millisUntilFinished/1000-1)+"s)");
        }

        // Restores the get-code text and re-enables the label that getCodeSuccess disabled.
        @Override
        public void onFinish() {
            if (tvGetCode != null){
                tvGetCode.setText(R.string.get_code);
                tvGetCode.setEnabled(true);
            }
        }
    };
    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_phone, null, false);
        return view;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        // Shows the right toolbar button that serves as submit, and hides both clear icons until
        // their fields have text.
        RxView.visibility(rightBtn).call(true);
        RxView.visibility(imgDelCode).call(false);
        RxView.visibility(imgDelPhone).call(false);


        etCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the field has text, and updates after every edit,
                // including the empty setText from delCode.
                RxView.visibility(imgDelCode).call(!TextUtils.isEmpty(s));

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RxView.visibility(imgDelPhone).call(!TextUtils.isEmpty(s));

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no further tick or finish callback runs after destruction. Nulling the
        // timer means the block runs at most once.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with ContractModule(this) and injects this activity.
        DaggerEditPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule(this))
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

    @OnClick(R.id.img_del_phone)
    void delPhone(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Clearing the text triggers the phone watcher, which hides this icon again.
            etPhone.setText("");
        }
    }

    @OnClick(R.id.img_del_code)
    void delCode(View view) {
        if (ClickThrottle.isClickAllowed()) {
            etCheckCode.setText("");
        }
    }

    @OnClick(R.id.back)
    void back(View view) {

        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @OnClick(R.id.right_btn)
    void update(View view) {
        // Submit checks only that both fields are non-empty; unlike getCode, it does not check the
        // phone format.
        if (ClickThrottle.isClickAllowed()){
            String phone = etPhone.getText().toString();
            //手机号是否为空
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_phone_correct, Toast.LENGTH_SHORT);
                return;
            }
            String checkCode = etCheckCode.getText().toString();
            //验证码是否为空
            if (TextUtils.isEmpty(checkCode)){
                ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_code_correct, Toast.LENGTH_SHORT);
                return;
            }
            mPresenter.changePhone(phone, checkCode);
        }

    }

    @OnClick(R.id.tv_getCode)
    void getCode(View view) {
        if (ClickThrottle.isClickAllowed()){
            String phone = etPhone.getText().toString();
            // A code is requested only for a number that passes this check. Both this failure and
            // getCodeFailed show the same tip_phone_correct message.
            if (!FormatUtils.isPhoneNumber(phone)){
                ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_phone_correct, Toast.LENGTH_SHORT);
                return;
            }
            mPresenter.sendSmsCode(phone);
        }
    }

    @Override
    public void updateFailed() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.update_failed, Toast.LENGTH_SHORT);
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.update_success, Toast.LENGTH_SHORT);
        // The screen closes after a successful update.
        killMyself();
    }

    @Override
    public void getCodeFailed() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_phone_correct, Toast.LENGTH_SHORT);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_getcode, Toast.LENGTH_SHORT);
        // Disabling the label blocks new requests until onFinish re-enables it. start() runs the
        // countdown from its full 59000 ms.
        tvGetCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void codeError() {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.tip_code_isError, Toast.LENGTH_SHORT);
    }
}
