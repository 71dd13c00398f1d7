/*
 * Dagger factory for WxLoginContract.Model. Each get() takes a LoginModel from the provider,
 * passes it through CategoryModule.providePresenter, and throws NullPointerException if the result
 * is null. The factory keeps no instance, so whether calls share one model depends on the
 * provider.
 */
package com.bramevio.ydgj.di.category;

import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.model.login.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<WxLoginContract.Model> {
  private final CategoryModule module;
  private final Provider<LoginModel> modelProvider;

  public CategoryPresenterFactory(CategoryModule module, Provider<LoginModel> modelProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<WxLoginContract.Model> create(CategoryModule module, Provider<LoginModel> modelProvider) {
    return new CategoryPresenterFactory(module, modelProvider);
  }

  @Override
  public WxLoginContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
