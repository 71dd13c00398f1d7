/*
 * Supplies the FindContract.View2 held by a ListModule, fetching it through getView each time
 * get() runs.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract.find.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewFactory implements Factory {
    private final ListModule module;

    public ListViewFactory(ListModule module) {
        assert module != null;
        this.module = module;
    }

    public FindContract.View2 provideView() {
        // A null view stored in the module makes this throw a NullPointerException with this
        // message rather than returning null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindContract.View2> create(ListModule module) {
        return new ListViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
