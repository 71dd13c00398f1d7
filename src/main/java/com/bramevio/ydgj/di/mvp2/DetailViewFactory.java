/*
 * Supplies the ShopContract.View2 stored in a DetailModule, fetching it through getView on each
 * get() call.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewFactory implements Factory {
    private final DetailModule module;

    public DetailViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    public ShopContract.View2 provideView() {
        // If the module holds a null view, this throws a NullPointerException with the given
        // message rather than returning null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopContract.View2> create(DetailModule module) {
        return new DetailViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
