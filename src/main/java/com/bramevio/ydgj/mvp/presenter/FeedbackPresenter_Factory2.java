package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;

import dagger.internal.MembersInjectors;
import dagger.internal.b;

public final class FeedbackPresenter_Factory2
        implements b<FeedbackPresenter2> {
    private final dagger.a_2<FeedbackPresenter2> membersInjector;

    private final javax.a.a_2<FeedbackContract.Model> modelProvider;

    private final javax.a.a_2<FeedbackContract.View2> viewProvider;

    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<c> appManagerProvider;

    public FeedbackPresenter_Factory2(
            dagger.a_2<FeedbackPresenter2> membersInjector,
            javax.a.a_2<FeedbackContract.Model> modelProvider,
            javax.a.a_2<FeedbackContract.View2> viewProvider,
            javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader> imageLoaderProvider,
            javax.a.a_2<c> appManagerProvider) {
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
    public FeedbackPresenter2 get() {
        return MembersInjectors.a(
                membersInjector,
                new FeedbackPresenter2(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    public static b<FeedbackPresenter2> create(
            dagger.a_2<FeedbackPresenter2> membersInjector,
            javax.a.a_2<FeedbackContract.Model> modelProvider,
            javax.a.a_2<FeedbackContract.View2> viewProvider,
            javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader> imageLoaderProvider,
            javax.a.a_2<c> appManagerProvider) {
        return new FeedbackPresenter_Factory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
