/*
 * Feedback form screen: the user types a problem description, an email and a phone number, and the
 * submit button is enabled only while all three fields are non-empty. Text watchers on the fields
 * keep that state and the clear buttons in sync. An input filter rejects inserted text that
 * matches the emoji pattern. Submit hands the three strings to FeedbackPresenter, which answers
 * through emailFormatError, phoneFormatError, submitSuccess or submitFailed. The back arrow and
 * the system back key both go through a confirmation dialog before finishing, and the right
 * toolbar button opens FeedbackRecordActivity.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerFeedbackComponent;
import com.bramevio.ydgj.di.factory.CommentModule;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 问题反馈
 */
public class FeedbackActivity
        extends WEActivity<FeedbackPresenter>
        implements ResetContract.View2 {

    /**
     * Toolbar right-side container; made visible in initData and clicked through to
     * lookFeedbackRecords.
     */
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.del_email_btn)
    ImageView delEmailBtn;
    @BindView(R.id.del_phone_btn)
    ImageView delPhoneBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.trouble_content_view)
    EditText troubleContentView;
    @BindView(R.id.email_view)
    EditText emailView;
    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Toolbar title and right-button label, filled from string resources by the generated binding
     * before initData reads them.
     */
    @BindString(R.string.feedback)
    String feedbackStr;
    @BindString(R.string.feedback_record)
    String rightStr;

    @OnClick(R.id.back)
    void back(View v)
    {
        // Goes on only when ClickThrottle allows it; otherwise the click is ignored.
        if (ClickThrottle.isClickAllowed()) {
            confirmQuit();
        }
    }

    public void confirmQuit()
    {
        // The activity finishes only from the dialog's click callback, so leaving the form always
        // takes a confirmation.
        DialogHelper.showConfirmDialog(FeedbackActivity.this, getString(R.string.quit_feedback),
                new DialogHelper.ViewClickListener() {
                    @Override
                    public void onViewClick(View v)
                    {
                        killMyself();
                    }
                });
    }

    @Override
    public void emailFormatError()
    {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.email_format_error, Toast.LENGTH_SHORT);
    }

    /**
     * Hands the live phone field to the presenter so it can read or fill it directly.
     */
    @Override
    public EditText getPhoneView()
    {
        return phoneView;
    }

    @Override
    public void hideLoading()
    {
        closeLoadDialog();
    }

    @Override
    protected void initData()
    {
        toolbarTitle.setText(feedbackStr);
        tvRight.setText(rightStr);
        rightBtn.setVisibility(View.VISIBLE);

        // The size from AutoUtils is applied with COMPLEX_UNIT_PX, so it is treated as raw pixels
        // and not as sp.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSizeBigger(28));

        // Each watcher re-checks all three fields, so typing in any one can enable or disable
        // submit; the content field has no clear button, hence null.
        phoneView.addTextChangedListener(new FormTextWatcher(delPhoneBtn));
        emailView.addTextChangedListener(new FormTextWatcher(delEmailBtn));
        troubleContentView.addTextChangedListener(new FormTextWatcher(null));
        // setFilters replaces the field's whole filter array with this single filter.
        troubleContentView.setFilters(new InputFilter[]{new EmojiInputFilter()});

        // Clearing with setText("") fires the email watcher, which hides this button and disables
        // submit.
        delEmailBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view)
            {
                emailView.setText("");
            }
        });

        delPhoneBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view)
            {
                phoneView.setText("");
            }
        });

        // Runs last, after every watcher is attached, so any text the presenter puts into the
        // phone field also updates the clear button and the submit state.
        mPresenter.showCurrentPhone();
    }

    @Override
    protected View initView()
    {
        return LayoutInflater.from(this).inflate(R.layout.activity_feedback, null, false);
    }

    /**
     * 判断是否为表情符号
     */
    public boolean isEmoji(String source)
    {
        // find() searches anywhere in source, so a single character in any of the pattern's ranges
        // is enough to return true for a longer string.
        String reg = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(source);
        return m.find();
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        // A null intent fails here before UiUtils is asked to start anything.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @OnClick(R.id.right_btn)
    void lookFeedbackRecords(View v)
    {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(FeedbackActivity.this, FeedbackRecordActivity.class));
        }
    }

    @Override
    public void onBackPressed()
    {
        // The system back key takes the same confirmation path as the toolbar arrow instead of
        // finishing directly.
        confirmQuit();
    }

    @Override
    public void phoneFormatError()
    {
        ToastUtils.showResourceToast(getApplicationContext(), R.string.phone_format_error, Toast.LENGTH_SHORT);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent)
    {
        // Injects mPresenter; CommentModule is given this activity, and the presenter uses it as
        // its view.
        DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .commentModule(new CommentModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading()
    {
        showLoadDialog(getString(R.string.data_uploading));
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @OnClick(R.id.btnSubmit)
    void submit(View view)
    {
        if (ClickThrottle.isClickAllowed()) {
            // The three strings go to the presenter exactly as typed, untrimmed; no format check
            // happens in this method.
            mPresenter.submitFeedback(troubleContentView.getText().toString(),
                    emailView.getText().toString(), phoneView.getText().toString());
        }
    }

    @Override
    public void submitFailed()
    {
        ToastUtils.showTextToast(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void submitSuccess()
    {
        // Success closes the form at once, skipping the quit confirmation.
        ToastUtils.showTextToast(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);
        killMyself();
    }

    /**
     * Checks only the inserted slice source[start, end) of each edit. On a match it shows a toast
     * and returns an empty string, which discards the whole insertion; otherwise the same text is
     * kept. Example: pasting ten characters of which one matches drops all ten.
     */
    class EmojiInputFilter
            implements InputFilter
    {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            CharSequence sourceStr = source.subSequence(start, end);
            if (isEmoji(sourceStr.toString())) {
                ToastUtils.showTextToast(FeedbackActivity.this, "暂时不支持表情符!", Toast.LENGTH_SHORT);
                return "";
            }
            return sourceStr;
        }
    }

    class FormTextWatcher
            implements TextWatcher
    {
        /**
         * The field's clear button, or null for a field that has none.
         */
        View clearView;

        public FormTextWatcher(View view)
        {
            this.clearView = view;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            if (clearView != null) {
                // Show the clear button only while the field has text
                com.jakewharton.rxbinding.view.RxView.visibility(clearView).call(!TextUtils.isEmpty(editable));
            }
            // TextUtils.isEmpty checks only length, so a field holding just a space counts as
            // filled. Example: content and phone filled but email empty leaves submit disabled.
            if (!TextUtils.isEmpty(troubleContentView.getText()) && !TextUtils.isEmpty(phoneView.getText())
                    && !TextUtils.isEmpty(emailView.getText())) {
                btnSubmit.setEnabled(true);
                return;
            }
            btnSubmit.setEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }
    }
}
