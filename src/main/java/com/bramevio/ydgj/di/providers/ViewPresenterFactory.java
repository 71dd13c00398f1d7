/*
 * Builds the SalesRecordContract.Model for Dagger. Each get call takes a SalesDrugModel from the
 * injected provider and passes it through ViewModule.providePresenter, which returns it unchanged.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.detail.SalesDrugModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewPresenterFactory implements Factory<SalesRecordContract.Model> {
  private final ViewModule module;

  private final Provider<SalesDrugModel> modelProvider;

  public ViewPresenterFactory(
      ViewModule module,
      Provider<SalesDrugModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<SalesRecordContract.Model> create(
      ViewModule module,
      Provider<SalesDrugModel> modelProvider) {
    return new ViewPresenterFactory(module, modelProvider);
  }

  @Override
  public SalesRecordContract.Model get() {
    // Whether repeated calls share one SalesDrugModel depends on the provider. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
