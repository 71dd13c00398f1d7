/*
 * Bundles a MineCollectionModule with a TrainCollectionPageModel provider; create and the
 * constructor are equivalent ways to build it, and get() does all the work.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainCollectionListContract.Model by passing the TrainCollectionPageModel from the provider through
 * MineCollectionModule.provideModel; nothing is cached here.
 */
public final class MineCollectionModuleModelFactory implements Factory<TrainCollectionListContract.Model> {
  private final MineCollectionModule module;

  /**
   * Asked once per get(); any sharing of the page model across calls comes from this provider.
   */
  private final Provider<TrainCollectionPageModel> modelProvider;

  public MineCollectionModuleModelFactory(MineCollectionModule module, Provider<TrainCollectionPageModel> modelProvider) {
    // Effective only with assertions on; otherwise null arguments are stored and break at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainCollectionListContract.Model get() {
    // Returns the provider's model as the contract type, or throws NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainCollectionListContract.Model> create(MineCollectionModule module, Provider<TrainCollectionPageModel> modelProvider) {
    return new MineCollectionModuleModelFactory(module, modelProvider);
  }
}
