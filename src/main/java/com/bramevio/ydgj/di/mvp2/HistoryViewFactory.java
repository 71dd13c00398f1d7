/*
 * Supplies the StaticsContract.View2 stored in a HistoryModule, reading it through getView on
 * every get() call.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.StaticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryViewFactory implements Factory {
    private final HistoryModule module;

    public HistoryViewFactory(HistoryModule module) {
        assert module != null;
        this.module = module;
    }

    public StaticsContract.View2 provideView() {
        // When the module was given a null view, this throws a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaticsContract.View2> create(HistoryModule module) {
        return new HistoryViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
