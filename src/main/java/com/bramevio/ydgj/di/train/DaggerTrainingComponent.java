/*
 * Builds the object graph that TrainingActivity receives. Providers backed by the parent
 * AppComponent feed ModelFactory, which makes an ExerciseStatsModel. TrainingModule turns that
 * model into the contract Model and supplies the View2, and both go with four more AppComponent
 * values into an ExercisePresenter that the activity injector is built from. Both Builder inputs
 * are required before build(). The model, view and presenter are each memoized per component
 * instance.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.main.train.TrainingModule;
import com.bramevio.ydgj.di.module.main.train.TrainingModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.main.train.TrainingModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.factory.ExerciseStatsModel;
import com.bramevio.ydgj.mvp.model.factory.ModelFactory;
import com.bramevio.ydgj.mvp.presenter2.ExercisePresenter;
import com.bramevio.ydgj.mvp.presenter2.ExercisePresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.train.TrainingActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so build() is the only way to obtain one.
 */
public final class DaggerTrainingComponent implements TrainingComponent {
    /**
     * These AppComponent-backed providers do no caching of their own: every get() calls the
     * matching AppComponent method again.
     */
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    /**
     * Lazily created on first request through DoubleCheck and then shared by every consumer in
     * this component.
     */
    private Provider<ExerciseStatsModel> trainingModel;
    private Provider<ExerciseSubmitContract.Model> trainingModelProvider;
    private Provider<ExerciseSubmitContract.View2> trainingViewProvider;
    /**
     * Memoized, so all injections through one component share this presenter.
     */
    private Provider<ExercisePresenter> trainingPresenter;
    private MembersInjector<TrainingActivity> trainingActivityInjector;
    private Provider<ServiceModel> apiService;
    private Provider<CacheModel> cacheService;
    private Provider<com.google.gson.Gson> gson;
    private Provider<Application> application;

    /**
     * build() has already checked both inputs for null before calling here; the assert is active
     * only with VM assertions enabled.
     */
    private DaggerTrainingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create() call takes the provider fields as they stand at that
     * moment, so an input provider must be assigned before any line that passes it on.
     */
    private void initialize(final Builder builder) {

        this.apiService = new Factory<ServiceModel>() {
            // Copies the AppComponent reference from the Builder now, so later changes to that
            // Builder do not reach this factory.
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // Throws instead of passing a null ServiceModel into the model when AppComponent
                // returns none.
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

        // ModelFactory receives the four AppComponent providers plus a no-op members injector, so
        // the ExerciseStatsModel gets constructor inputs only, and DoubleCheck keeps one instance.
        this.trainingModel =
                dagger.internal.DoubleCheck.provider(
                        ModelFactory.create(MembersInjectors.noOp(), apiService, cacheService, gson, application));
        // Routes the shared ExerciseStatsModel through the module's model method and memoizes that
        // result, so the presenter always gets the same contract Model.
        this.trainingModelProvider =
                dagger.internal.DoubleCheck.provider(TrainingModule_ProvideModelFactory.create(builder.trainingModule, trainingModel));
        // The module alone supplies the view, which is memoized like the model.
        this.trainingViewProvider =
                dagger.internal.DoubleCheck.provider(TrainingModule_ProvideViewFactory.create(builder.trainingModule));
        // These three providers are needed only by the presenter, so they are set just before it.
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
        // The arguments follow ExercisePresenterFactory.create's parameter order: module model and
        // view first, then four AppComponent-backed providers.
        this.trainingPresenter =
                dagger.internal.DoubleCheck.provider(
                        ExercisePresenterFactory.create(
                                MembersInjectors.noOp(),
                                trainingModelProvider,
                                trainingViewProvider,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                appManager));
        // The injector receives only the presenter provider; inject() delegates all of its work to
        // it.
        this.trainingActivityInjector = TrainingActivityMembersInjector.create(trainingPresenter);
    }

    /**
     * Reusing one component for two TrainingActivity instances gives both the same memoized
     * presenter and model.
     */
    @Override
    public void inject(TrainingActivity activity) {
        trainingActivityInjector.injectMembers(activity);
    }

    /**
     * Each setter throws on null right away, and build() throws IllegalStateException for an input
     * that was never set.
     */
    public static final class Builder {
        private TrainingModule trainingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so with both missing the message names
         * TrainingModule.
         */
        public TrainingComponent build() {
            if (trainingModule == null) {
                throw new IllegalStateException(TrainingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainingComponent(this);
        }

        public Builder trainingModule(TrainingModule trainingModule) {
            this.trainingModule = Preconditions.checkNotNull(trainingModule);
            return this;
        }

        /**
         * Stores the parent graph used by every plain factory in initialize().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
