/*
 * Supplies the PrizeActiveContract.View2 held by a ContractModule, reading it through getView on
 * every get() call.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewFactory implements Factory {
    private final ContractModule module;

    public ContractViewFactory(ContractModule module) {
        assert module != null;
        this.module = module;
    }

    public PrizeActiveContract.View2 provideView() {
        // A ContractModule built with a null view makes this throw a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrizeActiveContract.View2> create(ContractModule module) {
        return new ContractViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
