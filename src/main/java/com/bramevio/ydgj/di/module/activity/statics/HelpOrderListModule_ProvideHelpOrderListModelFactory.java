/*
 * Produces HelpOrderContract.Model on demand. Each get() fetches a HelpOrderModel from the
 * provider, passes it through HelpOrderListModule.provideHelpOrderListModel and returns it, so
 * whether calls share an instance depends on how that provider is scoped.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.model.statistics.HelpOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpOrderListModule_ProvideHelpOrderListModelFactory implements Factory<HelpOrderContract.Model> {
  private final HelpOrderListModule module;
  private final Provider<HelpOrderModel> modelProvider;

  public HelpOrderListModule_ProvideHelpOrderListModelFactory(HelpOrderListModule module, Provider<HelpOrderModel> modelProvider) {
    assert module != null;
    this.module = module;
    // The asserts run only when JVM assertions are enabled; in normal runs a null argument
    // surfaces at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpOrderContract.Model get() {
    // The provider is asked first, then the module; a null result becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideHelpOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpOrderContract.Model> create(HelpOrderListModule module, Provider<HelpOrderModel> modelProvider) {
    return new HelpOrderListModule_ProvideHelpOrderListModelFactory(module, modelProvider);
  }
}
