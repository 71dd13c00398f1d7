/*
 * Supplies a PrizeActiveContract.Model for injection by taking a PrizeActiveModel from the
 * provider and handing it to ContractModule.adaptModel, which returns that same object typed as
 * the contract's Model. Each get() call repeats the lookup, and no instance is kept here.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;
import com.bramevio.ydgj.mvp.model.data.PrizeActiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContractModelFactory implements Factory {
    private final ContractModule module;
    private final Provider<PrizeActiveModel> provider;

    /**
     * Both arguments must be non-null; the asserts check this only when Java assertions are
     * enabled.
     */
    public ContractModelFactory(ContractModule module, Provider<PrizeActiveModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public PrizeActiveContract.Model provideModel() {
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrizeActiveContract.Model> create(ContractModule module, Provider<PrizeActiveModel> provider) {
        return new ContractModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
