package framework;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's fragments: gives them the application and builds their Dagger component.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {
    protected WEApplication mWeApplication;

    @Override
    protected void componentInject() {
        mWeApplication = (WEApplication) getActivity().getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
