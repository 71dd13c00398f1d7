/*
 * Supplies StateRecordContract.View2 by delegating every get to StateSaleRecordModule.getView.
 * Since the module assigns its view only in the constructor, repeated calls return one reference;
 * the module is this factory's only state.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class StateSaleRecordViewFactory implements Factory<StateRecordContract.View2> {
    private final StateSaleRecordModule module;

    public StateSaleRecordViewFactory(
            StateSaleRecordModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<StateRecordContract.View2> create(
            StateSaleRecordModule module) {
        // Interchangeable with the constructor; returns the instance as a Factory.
        return new StateSaleRecordViewFactory(module);
    }

    @Override
    public StateRecordContract.View2 get() {
        // Throws if the module holds a null view, because the view is not declared nullable and so
        // may not be injected as null.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
