/*
 * Base fragment that injects itself from the application's component and passes loading-dialog
 * calls on to its host screen. componentInject reaches the application through getActivity(), so
 * it needs the fragment to be attached. Subclasses build their own component in
 * setupFragmentComponent.
 */
package framework;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's fragments: gives them the application and builds their Dagger component.
 * Also the loading dialog of the screen the fragment is on (showLoadDialog / closeLoadDialog),
 * and setData for data handed to the fragment from outside.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {
    protected WEApplication mWeApplication;

    @Override
    protected void componentInject() {
        mWeApplication = (WEApplication) getActivity().getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    /** Data handed to the fragment from outside; fragments that take some override this. */
    public void setData(Object data) {
    }

    /** Shows the loading dialog of the host screen. */
    public void showLoadDialog() {
        // When the fragment is detached, getActivity() is null and the check fails. Both dialog
        // calls then do nothing, just as they do on a host that is not a WEActivity.
        if (getActivity() instanceof WEActivity) {
            ((WEActivity<?>) getActivity()).showLoadDialog();
        }
    }

    /** Closes the loading dialog of the host screen. */
    public void closeLoadDialog() {
        if (getActivity() instanceof WEActivity) {
            ((WEActivity<?>) getActivity()).closeLoadDialog();
        }
    }
}
