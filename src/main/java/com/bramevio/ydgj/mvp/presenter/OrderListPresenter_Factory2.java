/*
 * Supplies OrderListPresenter2 instances to Dagger from one provider per constructor argument plus
 * a members injector. Each get() reads every provider, constructs the presenter with those values
 * in declared order and then runs member injection on it. Because that constructor at once hands a
 * new adapter to the view, every get() also replaces the adapter on the view the view provider
 * returns. create is a static shortcut to the constructor.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.OrderListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenter_Factory2 implements Factory<OrderListPresenter2> {
    private final MembersInjector<OrderListPresenter2> membersInjector;
    private final Provider<OrderListContract.OrderListModel> modelProvider;
    private final Provider<OrderListContract.OrderListView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderListPresenter_Factory2(MembersInjector<OrderListPresenter2> membersInjector, Provider<OrderListContract.OrderListModel> modelProvider, Provider<OrderListContract.OrderListView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Enforced only when assertions are enabled; without them a null provider is kept and
        // surfaces as a NullPointerException in get().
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
    public OrderListPresenter2 get() {
        // A fresh presenter with a fresh adapter and empty paging state is built on every call;
        // nothing is cached between calls.
        return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter2(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same as the constructor, but typed as the Factory interface that callers hold.
     */
    public static Factory<OrderListPresenter2> create(MembersInjector<OrderListPresenter2> membersInjector, Provider<OrderListContract.OrderListModel> modelProvider, Provider<OrderListContract.OrderListView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OrderListPresenter_Factory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
