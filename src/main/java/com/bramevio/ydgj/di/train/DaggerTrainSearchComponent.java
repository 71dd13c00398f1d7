/*
 * Builds the object graph that TrainSearchActivity receives. Values from the parent AppComponent
 * are wrapped as providers and fed to TrainItemModelFactory to make the model. The model passes
 * through TrainSearchModule, which also supplies the contract View2, and both are combined with
 * four more AppComponent values into a TrainItemListPresenter handed to the activity injector. The
 * Builder must get both the module and the AppComponent before build(). The constructor then wires
 * all providers once, and every later inject() call reuses this instance's memoized model, view
 * and presenter.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.main.train.TrainSearchModule;
import com.bramevio.ydgj.di.module.main.train.TrainSearchModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.main.train.TrainSearchModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.factory.TrainItemModel;
import com.bramevio.ydgj.mvp.model.factory.TrainItemModelFactory;
import com.bramevio.ydgj.mvp.presenter2.TrainItemListPresenter;
import com.bramevio.ydgj.mvp.presenter2.TrainItemListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.train.TrainSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerTrainSearchComponent implements TrainSearchComponent {
    /**
     * Providers backed by AppComponent are plain factories, so each get() asks AppComponent again
     * and any caching is left to AppComponent itself.
     */
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    /**
     * Memoized through DoubleCheck in initialize(): the first get() builds the TrainItemModel, and
     * every later call returns that same object for the life of this component.
     */
    private Provider<TrainItemModel> trainSearchModel;
    private Provider<TrainItemContract.Model> trainSearchModelProvider;
    private Provider<TrainItemContract.View2> trainSearchViewProvider;
    /**
     * Holds one presenter per component instance; the activity injector draws from this provider.
     */
    private Provider<TrainItemListPresenter> trainSearchPresenter;
    private MembersInjector<TrainSearchActivity> trainSearchActivityInjector;
    private Provider<ServiceModel> apiService;
    private Provider<CacheModel> cacheService;
    private Provider<com.google.gson.Gson> gson;
    private Provider<Application> application;

    /**
     * Reached only from Builder.build(), which has already thrown if the module or AppComponent
     * was missing; the assert runs only when the VM has assertions enabled.
     */
    private DaggerTrainSearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create() call receives the provider
     * fields' current values; passing a field before assigning it would hand a null provider to
     * the factory.
     */
    private void initialize(final Builder builder) {

        this.apiService = new Factory<ServiceModel>() {
            // Reads builder.appComponent when the factory is created, so this factory keeps that
            // AppComponent even if the Builder is reused and changed afterwards.
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // A null from AppComponent fails here with an exception instead of reaching the
                // model as a null dependency.
                return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.cacheService = new Factory<CacheModel>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public CacheModel get() {
                return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gson = new Factory<Gson>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public com.google.gson.Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.application = new Factory<Application>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The model factory gets a no-op members injector, so no field injection runs on the new
        // TrainItemModel, and DoubleCheck makes the model lazy and shared.
        this.trainSearchModel =
                dagger.internal.DoubleCheck.provider(
                        TrainItemModelFactory.create(MembersInjectors.noOp(), apiService, cacheService, gson, application));
        // Passes the shared TrainItemModel through the module's model method and memoizes the
        // result too, so the presenter and any later request see one contract Model.
        this.trainSearchModelProvider =
                dagger.internal.DoubleCheck.provider(
                        TrainSearchModule_ProvideModelFactory.create(builder.trainSearchModule, trainSearchModel));
        // The view comes from the module alone, with no other provider as input, and is memoized
        // like the model.
        this.trainSearchViewProvider =
                dagger.internal.DoubleCheck.provider(TrainSearchModule_ProvideViewFactory.create(builder.trainSearchModule));
        // Assigned after the model and view because only the presenter below uses these three
        // providers.
        this.rxErrorHandler =
                new Factory<RxErrorHandler>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.imageLoader =
                new Factory<ImageLoader>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.appManager =
                new Factory<AppManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The arguments follow the parameter order of TrainItemListPresenter_Factory.create: model
        // and view from the module, then the error handler, application, image loader and app
        // manager from AppComponent.
        this.trainSearchPresenter =
                dagger.internal.DoubleCheck.provider(
                        TrainItemListPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                trainSearchModelProvider,
                                trainSearchViewProvider,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                appManager));
        // The activity injector is built from the presenter provider alone; inject() only
        // delegates to it.
        this.trainSearchActivityInjector =
                TrainSearchActivityMembersInjector.create(trainSearchPresenter);
    }

    /**
     * If one component injects two activities, both get the same presenter, because
     * trainSearchPresenter is memoized; a fresh presenter needs a freshly built component.
     */
    @Override
    public void inject(TrainSearchActivity activity) {
        trainSearchActivityInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once and return the Builder for chaining, while build() reports an
     * input that was never set.
     */
    public static final class Builder {
        private TrainSearchModule trainSearchModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither input is set the exception names
         * TrainSearchModule.
         */
        public TrainSearchComponent build() {
            if (trainSearchModule == null) {
                throw new IllegalStateException(TrainSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainSearchComponent(this);
        }

        public Builder trainSearchModule(TrainSearchModule trainSearchModule) {
            this.trainSearchModule = Preconditions.checkNotNull(trainSearchModule);
            return this;
        }

        /**
         * Stores the parent graph whose values back every plain factory in initialize().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
