/*
 * Adapts HelpOrderListModule.provideHelpOrderListView() to Dagger's Factory, so the help order
 * list view given to the module's constructor is injected wherever HelpOrderContract.View2 is
 * requested.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpOrderListModule_ProvideHelpOrderListViewFactory implements Factory<HelpOrderContract.View2> {
  private final HelpOrderListModule module;

  public HelpOrderListModule_ProvideHelpOrderListViewFactory(HelpOrderListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HelpOrderContract.View2 get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideHelpOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpOrderContract.View2> create(HelpOrderListModule module) {
    return new HelpOrderListModule_ProvideHelpOrderListViewFactory(module);
  }
}
