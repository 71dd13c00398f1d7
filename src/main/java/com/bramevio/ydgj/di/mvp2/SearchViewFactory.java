/*
 * Supplies the OrderContract.View2 stored in a SearchModule, asking the module through getView on
 * each get() call.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory {
    private final SearchModule module;

    public SearchViewFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    public OrderContract.View2 provideView() {
        // If the module holds a null view, this throws a NullPointerException with this message,
        // so null never reaches the injection target.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderContract.View2> create(SearchModule module) {
        return new SearchViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
