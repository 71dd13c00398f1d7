/*
 * Runs the forgot-password screen: the user enters an account name and an SMS code, asks the
 * presenter to send a code, then submits both to reset the password. The presenter answers through
 * the contract methods: showSuccessMessage disables the get-code label and starts a countdown,
 * codeError and showMessage show a toast and restore the label text, and toModifyPwd moves on to
 * the update-password screen. The commit button is enabled only while both inputs hold non-blank
 * text, checked by listeners on each field.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerFindPwdComponent;
import com.bramevio.ydgj.di.factory.SettingsModule;
import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.presenter.ResetPwdPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.EmojiInputFilter;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.ClearEditText;

public class FindPwdActivity extends WEActivity<ResetPwdPresenter> implements ModifyPwdContract.View2 {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.et_userName)
    ClearEditText etUserName;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.group_username)
    RelativeLayout groupUsername;
    @BindView(R.id.pwd)
    TextView pwd;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    /**
     * Counts down 59 seconds in 1-second ticks while the get-code label is disabled; onFinish
     * restores its text and re-enables it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {


            // Shows whole seconds minus one; e.g. with 41,500 ms left it shows 41 - 1 = 40.
            tvGetCode.setText("已发送(" + (millisUntilFinished / 1000 - 1) + "s)");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.get_code);
            tvGetCode.setEnabled(true);
        }
    };


    /**
     * One shared listener serves the get-code label, the commit button and back, telling them
     * apart by view id.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.tv_getCode:
                    mPresenter.sendSmsCode(etUserName.getText().toString().trim());
                    break;
                case R.id.tv_commit:
                    // The presenter takes the trimmed code first and the trimmed account name
                    // second.
                    mPresenter.resetPassword(etCode.getText().toString().trim(), etUserName.getText().toString().trim());
                    break;
                case R.id.back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void codeError() {
        // Going through showMessage also resets the get-code label text.
        showMessage(getString(R.string.tip_code_isError));
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {
        etUserName.setFilters(new InputFilter[]{new EmojiInputFilter()});
        etCode.setFilters(new InputFilter[]{new EmojiInputFilter()});

        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.title_forgetPwd);
        tvGetCode.setOnClickListener(clickListener);
        tvCommit.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        // This listener and the TextWatcher below apply the same rule, so the commit button reacts
        // to edits in either field.
        etCode.setContentEmptyListener(new ClearEditText.ContentEmptyListener() {
            @Override
            public void onContentChanged(String content) {
                // Here the code comes from the callback argument while the account name is read
                // from its field.
                if (!FormatUtils.isBlank(etUserName.getText().toString().trim()) && !FormatUtils.isBlank(content)) {
                    tvCommit.setEnabled(true);
                } else {
                    tvCommit.setEnabled(false);
                }
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!FormatUtils.isBlank(etUserName.getText().toString().trim()) && !FormatUtils.isBlank(etCode.getText().toString().trim())) {
                    tvCommit.setEnabled(true);
                } else {
                    tvCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_findpwd, null, false);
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

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops ticks from writing to the label after the screen
        // is gone; the null check makes a repeat call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a SettingsModule holding this
        // view, then injects this activity.
        DaggerFindPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message, including errors from sending a code, resets the label text but leaves its
        // enabled state as it was.
        tvGetCode.setText(R.string.get_code);
        ToastUtils.showTipText(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showSuccessMessage() {
        ToastUtils.showSuccessTip(getApplicationContext(), getString(R.string.tip_getcode), Toast.LENGTH_SHORT);
        // Disabling first keeps the user from requesting another code until the timer's onFinish
        // re-enables the label.
        tvGetCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void toModifyPwd() {
        // Finishing after the launch removes this screen from the back stack.
        launchActivity(new Intent(FindPwdActivity.this, UpdatePassWordActivity.class));
        killMyself();
    }


}
