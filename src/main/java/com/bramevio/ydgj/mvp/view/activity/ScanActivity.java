/*
 * Takes a typed code and routes it by the launch "type". Either the Done/Go key or the confirm
 * button calls onCodeScanned, which checks the code and then opens the order detail, runs a drug
 * search or starts a member lookup. Member lookups go through the injected MemberVerifyPresenter,
 * with this activity as its contract view; verifySuccess and recommendJoin handle the outcomes.
 * Every other accepted type opens the next screen and finishes at once, so the scan screen does
 * not stay in the back stack.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.ScanComponentImpl;
import com.bramevio.ydgj.di.factory.ScanModule;
import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.presenter.MemberVerifyPresenter;
import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivity;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.CommonUtils;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;

/**
 * The scan screen, shared by its callers through the "type" extra:
 * <ul>
 * <li>1: a customer's pickup code for the order whose code came in "verificateCode" (order
 * detail, order search, member page); a code that differs from it is refused;</li>
 * <li>2: any pickup code (orders tab); 1 and 2 open the order detail with the code as
 * "verificateCode", where the pickup is confirmed;</li>
 * <li>3: a member's code; the member is looked up for the current store and the member's page is
 * opened;</li>
 * <li>4: a drug's bar code from the drug library, searched there;</li>
 * <li>5: a drug's bar code from the main-push drugs, searched there.</li>
 * </ul>
 * There is no camera here: the code is typed into the text field and confirmed.
 */
public class ScanActivity extends WEActivity<MemberVerifyPresenter> implements MemberJoinContract.MemberJoinView {
    /**
     * Bound as a field and also given goBack as its click handler.
     */
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * This is 0 when the caller passes no "type". That value shows the order title and, on
     * confirm, only closes the screen.
     */
    private int type;
    /**
     * The pickup code of the order the screen was opened for (type 1); blank when there is none.
     */
    private String verificateCode;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        ScanComponentImpl.builder()
                .appComponent(appComponent)
                .module(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_scan, null, false);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        // Read for every type but compared only for type 1; null when the extra is absent.
        verificateCode = getIntent().getStringExtra("verificateCode");
        // Title examples: type 3 gets the member title, and 4 or 5 get the drug title. Types 1, 2
        // and any other value, including the default 0, get the order title.
        switch (type) {
            case 3:
                toolbarTitle.setText(R.string.scan_title_member);
                break;
            case 4:
            case 5:
                toolbarTitle.setText(R.string.scan_title_drug);
                break;
            default:
                toolbarTitle.setText(R.string.scan_title_order);
                break;
        }
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done and Go submit. Other actions return false, so the keyboard handles
                // them as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    // The field is read at submit time and trimmed, so " 123 " is checked as
                    // "123".
                    onCodeScanned(etCode.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_sure)
    void confirm() {
        // This is the same path as the keyboard action, so both entry points share the blank and
        // mismatch checks.
        onCodeScanned(etCode.getText().toString().trim());
    }

    @OnClick(R.id.back)
    void goBack() {
        killMyself();
    }

    /**
     * Acts on a scanned (here: typed) code as the caller's type asks.
     */
    private void onCodeScanned(String code) {
        // A blank code shows a tip and keeps the screen and keyboard open for another try.
        if (FormatUtils.isBlank(code)) {
            showMessage(getString(R.string.scan_code_empty));
            return;
        }
        // The keyboard is hidden only once the code has passed the blank check.
        CommonUtils.hideKeyboard(etCode);
        Intent intent;
        switch (type) {
            case 1:
            case 2:
                // Example: type 1 opened with verificateCode "A100" and "A101" typed gives the
                // mismatch tip, and the screen stays open; typing "A100" opens the order detail.
                // Type 2 and a blank expected code skip this comparison.
                if (type == 1 && !FormatUtils.isBlank(verificateCode) && !verificateCode.equals(code)) {
                    showMessage(getString(R.string.scan_code_mismatch));
                    return;
                }
                intent = new Intent(this, OrderDetailActivity.class);
                // The detail screen receives the typed code; for type 1 it equals the expected one
                // whenever a comparison was made.
                intent.putExtra("verificateCode", code);
                launchActivity(intent);
                // Finishing after the launch takes the scan screen off the back stack.
                killMyself();
                break;
            case 3:
                // The second argument is passed as null. Unlike the other types, the screen stays
                // open here; it is closed in verifySuccess.
                mPresenter.verifyMember(code, null);
                break;
            case 4:
                // Types 4 and 5 differ only in which search screen opens; both pass the code as
                // "searchValue".
                intent = new Intent(this, SearchDrugsActivity.class);
                intent.putExtra("searchValue", code);
                launchActivity(intent);
                killMyself();
                break;
            case 5:
                intent = new Intent(this, MainDrugSearchActivity.class);
                intent.putExtra("searchValue", code);
                launchActivity(intent);
                killMyself();
                break;
            default:
                // Any other type, including the default 0, closes the screen without using the
                // code.
                killMyself();
                break;
        }
    }

    @Override
    public void verifySuccess(String memberId) {
        // Opens the member's page with the given id, then closes the scan screen.
        Intent intent = new Intent(this, MemberMessageActivity.class);
        intent.putExtra("memberId", memberId);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void recommendJoin(String pharmacyName) {
        // The pharmacy name is shown as a tip and the screen stays open, so another code can be
        // entered.
        showMessage(pharmacyName);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike launchActivity, this makes no null check on its argument.
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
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
