/*
 * Builds the ConvertDetailContract.Model for injection by calling UserModule.providePresenter. The
 * module decides which object is bound, and this class only adapts that method to Factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;
import com.bramevio.ydgj.mvp.model.mine.MallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertDetailContract.Model: the MallModel is drawn from the provider on every get() and
 * passed through UserModule.
 */
public final class ProvideUserPresenterFactory implements Factory<ConvertDetailContract.Model> {
  private final UserModule module;
  private final Provider<MallModel> modelProvider;

  public ProvideUserPresenterFactory(UserModule module, Provider<MallModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null module or
    // provider is accepted here and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<ConvertDetailContract.Model> create(UserModule module, Provider<MallModel> modelProvider) {
    return new ProvideUserPresenterFactory(module, modelProvider);
  }

  @Override
  public ConvertDetailContract.Model get() {
    // The provider is asked first and its result goes to the module; a null return from the module
    // is rejected with this message.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
