package framework;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Base of the app's screens: gives them the application, the push bundle they were opened with
 * and the permission requester, and builds their Dagger component.
 */
public abstract class WEActivity<P extends IPresenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;
    protected Bundle noticeBundle;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mWeApplication = (WEApplication) getApplication();
        rxPermissions = new RxPermissions(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);
}
