/*
 * Dagger factory for GoodsConvertPresenter. It holds a members injector and six providers matching
 * the presenter's constructor. Each get call builds a new presenter from fresh provider values and
 * then passes it through the members injector, which returns that same object. create is a static
 * shortcut to the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsConvertPresenterFactory implements Factory<GoodsConvertPresenter> {
    private final MembersInjector<GoodsConvertPresenter> membersInjector;

    private final Provider<ConvertOrderContract.Model> modelProvider;

    private final Provider<ConvertOrderContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public GoodsConvertPresenterFactory(MembersInjector<GoodsConvertPresenter> membersInjector, Provider<ConvertOrderContract.Model> modelProvider, Provider<ConvertOrderContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        // Like plain Java asserts, these checks are skipped unless assertions are enabled at
        // runtime. In that case a null argument is accepted here and only fails when get
        // dereferences it.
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
    public GoodsConvertPresenter get()
    {
        // The six provider values are read in the presenter's parameter order. Member injection
        // runs after construction, so injected members are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GoodsConvertPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns the factory under its Factory interface type. It stores the same seven arguments and
     * does nothing more.
     */
    public static Factory<GoodsConvertPresenter> create(MembersInjector<GoodsConvertPresenter> membersInjector, Provider<ConvertOrderContract.Model> modelProvider, Provider<ConvertOrderContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        return new GoodsConvertPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


}
