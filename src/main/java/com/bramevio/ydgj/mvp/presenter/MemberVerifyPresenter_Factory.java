/*
 * Builds MemberVerifyPresenter instances for Dagger. The constructor stores one provider per
 * presenter constructor argument plus a members injector. Each get() pulls a value from every
 * provider, calls the presenter constructor with them in its declared order, and then runs member
 * injection on the new object before returning it. create is a static shortcut to the same
 * constructor.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MemberJoinContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberVerifyPresenter_Factory implements Factory<MemberVerifyPresenter> {
    private final MembersInjector<MemberVerifyPresenter> membersInjector;
    private final Provider<MemberJoinContract.MemberJoinModel> modelProvider;
    private final Provider<MemberJoinContract.MemberJoinView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MemberVerifyPresenter_Factory(MembersInjector<MemberVerifyPresenter> membersInjector, Provider<MemberJoinContract.MemberJoinModel> modelProvider, Provider<MemberJoinContract.MemberJoinView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and only fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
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
    public MemberVerifyPresenter get() {
        // Providers are queried on every call, so each get() yields a new presenter; member
        // injection runs after construction, so anything it sets is not yet available inside the
        // presenter constructor.
        return MembersInjectors.injectMembers(membersInjector, new MemberVerifyPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same as calling the constructor, but returns the object typed as its Factory interface,
     * which is how callers hold it.
     */
    public static Factory<MemberVerifyPresenter> create(MembersInjector<MemberVerifyPresenter> membersInjector, Provider<MemberJoinContract.MemberJoinModel> modelProvider, Provider<MemberJoinContract.MemberJoinView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MemberVerifyPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
