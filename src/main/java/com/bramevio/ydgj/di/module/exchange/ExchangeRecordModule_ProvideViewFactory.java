/*
 * Supplies the RecordListContract.View2 held by ExchangeRecordModule and stops with an error if
 * that view is null.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.RecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordModule_ProvideViewFactory implements Factory<RecordListContract.View2> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideViewFactory(ExchangeRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordListContract.View2 get() {
    // Every call yields the same stored view; a module built with null fails here with
    // NullPointerException instead of at construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordListContract.View2> create(ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideViewFactory(module);
  }
}
