/*
 * Supplies FindContract.Model by taking a FindModel from modelProvider on each get and passing it
 * through PresenterModule.providePresenter, which returns it unchanged.
 */
package com.bramevio.ydgj.di.presenter;

import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.module.find.FindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<FindContract.Model> {
  private final PresenterModule module;
  private final Provider<FindModel> modelProvider;

  public ProvidePresenterFactory(PresenterModule module, Provider<FindModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindContract.Model get() {
    // Nothing is cached here: every call asks modelProvider again, so reuse of one model depends
    // on the provider given, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.Model> create(PresenterModule module, Provider<FindModel> modelProvider) {
    return new ProvidePresenterFactory(module, modelProvider);
  }
}
