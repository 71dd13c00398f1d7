/*
 * Lets the user edit their name. initData sets the title, asks NamePresenter to show the current
 * name, and limits input to ASCII letters, digits, CJK ideographs and underscore, at most 20
 * characters. The delete icon is visible only while the field has text. save trims the text and
 * passes it to the presenter's updateName, which reports back through updateSuccess or
 * updateFailed. On success the screen shows a toast, finishes, and posts the "user_info_changed"
 * EventBus tag, which AccountManagementActivity listens for to refresh its user info.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerAccountEditComponent;
import com.bramevio.ydgj.di.factory.SearchModule;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.presenter.NamePresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class AccountEditActivity extends WEActivity<NamePresenter>
        implements UpdateFieldContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.right_btn)
    View rightBtn;

    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.delete_view)
    ImageView deleteView;
    @BindView(R.id.edit_view)
    EditText editView;

    @BindString(R.string.user_name)
    String userNameStr;
    @BindString(R.string.user_name_empty_tip)
    String userNameEmptyTip;


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public EditText getEditView() {
        return editView;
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

    @Override
    public void showLoading() {
        showLoadDialog(getString(R.string.data_uploading));
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    /**
     * The toast uses the application context, so it keeps showing after killMyself finishes this
     * activity.
     */
    @Override
    public void updateSuccess(String str) {
        ToastUtils.showTextToast(mWeApplication, str, Toast.LENGTH_SHORT);
        killMyself();
        // The payload is an empty string; only the tag matters.
        // AccountManagementActivity.updateUserInfo receives it and re-queries the user info.
        EventBus.getDefault().post("", "user_info_changed");
    }

    @Override
    public void updateFailed(String str) {
        ToastUtils.showTextToast(mWeApplication, str, Toast.LENGTH_SHORT);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_account_eidt, null, false);
    }


    @Override
    protected void initData() {
        toolbarTitle.setText(userNameStr);
        mPresenter.showName();
        // Filters run in array order, so charFilter checks an insertion before the length cap is
        // applied. For example, pasting "ab-c" is dropped whole because of the '-', and pasting 25
        // allowed characters into an empty field keeps the first 20.
        editView.setFilters(new InputFilter[]{charFilter, new InputFilter.LengthFilter(20)});
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean empty = TextUtils.isEmpty(editable);
                // RxView.visibility hides the view with GONE when it is given false, so the delete
                // icon takes no space while the field is empty.
                com.jakewharton.rxbinding.view.RxView.visibility(deleteView).call(!empty);
            }
        });
        // The save button is always shown on this screen.
        com.jakewharton.rxbinding.view.RxView.visibility(rightBtn).call(true);
    }

    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @OnClick(R.id.delete_view)
    void delete(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Setting empty text triggers afterTextChanged, which hides the delete icon again.
            editView.setText("");
        }
    }

    @OnClick(R.id.right_btn)
    void save(View view) {
        // Because the text is trimmed, input made only of whitespace counts as empty and gets the
        // empty-name tip instead of a request.
        String argu = editView.getText().toString().trim();
        if (TextUtils.isEmpty(argu)) {
            String msg = userNameEmptyTip;
            ToastUtils.showTextToast(mWeApplication, msg, 300);
            return;
        }
        mPresenter.updateName(argu);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the edit component with a SearchModule that is given this activity as its view,
        // then injects mPresenter.
        DaggerAccountEditComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    public ImageView getDeleteView() {
        return deleteView;
    }

    /**
     * 只允许输入字母、数字、汉字和下划线
     */
    InputFilter charFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The pattern is the negated class, so a single disallowed character anywhere in
            // source rejects the entire inserted text. For example, "a_1" is kept and "a b" is
            // dropped. The match runs on all of source, not only the start..end slice.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5_]");
            Matcher m = pattern.matcher(source.toString());

            boolean find = m.find();

            if (find) {
                return "";
            }


            return null;
        }

    };
}
