/*
 * Builds RecordListContract.Model on demand by taking a RecordListModel from its provider and
 * passing it through ExchangeRecordModule.provideModel, refusing a null result.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.model.remote.RecordListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordModule_ProvideModelFactory implements Factory<RecordListContract.Model> {
  private final ExchangeRecordModule module;
  private final Provider<RecordListModel> modelProvider;

  public ExchangeRecordModule_ProvideModelFactory(ExchangeRecordModule module, Provider<RecordListModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is kept
    // and breaks on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordListContract.Model get() {
    // The provider is consulted on every call, so the scope of the RecordListModel binding decides
    // whether callers share one object; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordListContract.Model> create(ExchangeRecordModule module, Provider<RecordListModel> modelProvider) {
    return new ExchangeRecordModule_ProvideModelFactory(module, modelProvider);
  }
}
