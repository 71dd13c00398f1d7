/*
 * Supplies UpdatePasswordContract.Model: each get() pulls a SessionModel from modelProvider,
 * passes it through UpdatePassWordModule.provideModel and rejects a null result with
 * NullPointerException.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.impl.SessionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePassWordModule_ProvideModelFactory implements Factory<UpdatePasswordContract.Model> {
  private final UpdatePassWordModule module;
  private final Provider<SessionModel> modelProvider;

  public UpdatePassWordModule_ProvideModelFactory(UpdatePassWordModule module, Provider<SessionModel> modelProvider) {
    // Both arguments must be non-null; the asserts run only with assertions enabled, so a null
    // otherwise fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePasswordContract.Model get() {
    // No instance is kept here; reuse depends on modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.Model> create(
      UpdatePassWordModule module, Provider<SessionModel> modelProvider) {
    return new UpdatePassWordModule_ProvideModelFactory(module, modelProvider);
  }
}
