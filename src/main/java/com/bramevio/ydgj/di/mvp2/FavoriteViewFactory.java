/*
 * Supplies the TrainContract.View2 held by a FavoriteModule, asking the module through getView
 * each time get() runs.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.TrainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteViewFactory implements Factory {
    private final FavoriteModule module;

    public FavoriteViewFactory(FavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    public TrainContract.View2 provideView() {
        // A null view in the module makes this throw a NullPointerException with this message, so
        // injection never receives null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TrainContract.View2> create(FavoriteModule module) {
        return new FavoriteViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
