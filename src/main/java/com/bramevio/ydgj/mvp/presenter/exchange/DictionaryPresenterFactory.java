/*
 * Dagger factory that builds a DictionaryPresenter from six providers and then runs member
 * injection on it. The constructor and create only store the providers. Each get call pulls a
 * value from every provider, constructs a new presenter and passes it through the members
 * injector, which returns that same instance.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.DictionaryContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DictionaryPresenterFactory implements Factory<DictionaryPresenter> {
    private final MembersInjector<DictionaryPresenter> membersInjector;

    private final Provider<DictionaryContract.Model> modelProvider;

    private final Provider<DictionaryContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DictionaryPresenterFactory(MembersInjector<DictionaryPresenter> membersInjector, Provider<DictionaryContract.Model> modelProvider, Provider<DictionaryContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and only fails later, inside get.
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
    public DictionaryPresenter get()
    {
        // Provider values are fetched in constructor order: model, view, error handler,
        // application, image loader, app manager. Constructor injection happens first, and the
        // members injector then fills any injectable fields or methods on the built object before
        // it is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DictionaryPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry point that can be used instead of the constructor. It adds no checks beyond the
     * ones the constructor makes.
     */
    public static Factory<DictionaryPresenter> create(MembersInjector<DictionaryPresenter> membersInjector, Provider<DictionaryContract.Model> modelProvider, Provider<DictionaryContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        return new DictionaryPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


}
