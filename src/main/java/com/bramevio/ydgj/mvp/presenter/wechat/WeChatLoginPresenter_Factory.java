/*
 * Dagger factory that creates a WeChatLoginPresenter from six providers (the model, the view, the
 * error handler, the application, the image loader and the app manager) and then runs member
 * injection on the new instance. Every get() pulls a fresh value from each provider and builds a
 * new presenter, so whether instances are shared depends on how those providers are scoped. create
 * is a static shortcut to the constructor with the same argument order.
 */
package com.bramevio.ydgj.mvp.presenter.wechat;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeChatLoginPresenter_Factory implements Factory<WeChatLoginPresenter> {
    private final MembersInjector<WeChatLoginPresenter> membersInjector;
    /**
     * Despite its name, this provider supplies the presenter's model, a WxLoginContract.Model,
     * which the base class exposes as mModel.
     */
    private final Provider<WxLoginContract.Model> wxLoginServiceProvider;
    private final Provider<WxLoginContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WeChatLoginPresenter_Factory(MembersInjector<WeChatLoginPresenter> membersInjector,
                                        Provider<WxLoginContract.Model> wxLoginServiceProvider,
                                        Provider<WxLoginContract.View2> viewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider,
                                        Provider<ImageLoader> imageLoaderProvider,
                                        Provider<AppManager> appManagerProvider) {
        // Each provider is checked for null only when Java assertions are enabled; otherwise a
        // missing one shows up as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert wxLoginServiceProvider != null;
        this.wxLoginServiceProvider = wxLoginServiceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WeChatLoginPresenter get() {
        // Providers are called in the constructor's order: model, view, error handler,
        // application, image loader, app manager. Member injection runs on the presenter after it
        // is built, so injected fields are not yet set while its constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new WeChatLoginPresenter(
                        wxLoginServiceProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<WeChatLoginPresenter> create(MembersInjector<WeChatLoginPresenter> membersInjector,
                                                       Provider<WxLoginContract.Model> wxLoginServiceProvider,
                                                       Provider<WxLoginContract.View2> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        // Passes the seven arguments through unchanged, in the constructor's order; each call
        // returns a new factory.
        return new WeChatLoginPresenter_Factory(
                membersInjector,
                wxLoginServiceProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
