/*
 * Base screen that injects itself from the application's component and owns one loading dialog.
 * The first showLoadDialog inflates the dialog, and later calls reuse it with new text. onDestroy
 * dismisses and drops it; fragments reach it through BaseFragment.
 */
package framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramevio.ydgj.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import framework.dialog.DialogBuilder;

/**
 * Base of the app's screens: gives them the application, the push bundle they were opened with
 * and the permission requester, and builds their Dagger component. Also the screen's loading
 * dialog (showLoadDialog / closeLoadDialog), built on first use.
 */
public abstract class WEActivity<P extends IPresenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;
    protected Bundle noticeBundle;
    protected RxPermissions rxPermissions;
    private DialogBuilder loadDialog;
    private TextView loadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so componentInject, which reads mWeApplication, finds it
        // ready if the base class calls it during onCreate; rxPermissions is ready by then too.
        mWeApplication = (WEApplication) getApplication();
        rxPermissions = new RxPermissions(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);

    /** Shows the loading dialog with the default text. */
    public void showLoadDialog() {
        showLoadDialog(getString(R.string.loading));
    }

    /** Shows the loading dialog with the given text. */
    public void showLoadDialog(String text) {
        // A screen that is already closing gets no dialog.
        if (isFinishing()) {
            return;
        }
        // Built once; loadText keeps the inflated label, so later calls only change its text.
        if (loadDialog == null) {
            loadDialog = new DialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.load_dialog, null, false);
            loadText = (TextView) view.findViewById(R.id.textView);
            loadDialog.setContentView(view).setCanceledOnTouchOutside(false);
        }
        loadText.setText(text);
        // A call made while the dialog is showing just updates the text instead of showing it a
        // second time.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /** Closes the loading dialog if it is shown. */
    public void closeLoadDialog() {
        // Does nothing before the first show, and dismiss itself skips a dialog that is not
        // showing.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen goes away so the dialog's window does not outlive it; the
        // reference is then dropped.
        closeLoadDialog();
        loadDialog = null;
        super.onDestroy();
    }
}
