/*
 * Builds PlaceholderPresenter2 instances. Each get() makes a new one from the model and view
 * providers, then runs member injection on it.
 */
package com.bramevio.ydgj.mvp.presenter;

import com.bramevio.ydgj.mvp.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceholderPresenter_Factory implements Factory<PlaceholderPresenter2> {
  private final MembersInjector<PlaceholderPresenter2> membersInjector;
  private final Provider<SettingContract.Model> modelProvider;
  private final Provider<SettingContract.View2> viewProvider;


  public PlaceholderPresenter_Factory(MembersInjector<PlaceholderPresenter2> membersInjector,
                                      Provider<SettingContract.Model> modelProvider,
                                      Provider<SettingContract.View2> viewProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaceholderPresenter2 get() {
    // Every call builds a new instance. Nothing is cached.
    return createInstance();
  }

  public static Factory<PlaceholderPresenter2> create(MembersInjector<PlaceholderPresenter2> membersInjector,
                                                Provider<SettingContract.Model> modelProvider,
                                                Provider<SettingContract.View2> viewProvider) {
    return new PlaceholderPresenter_Factory(membersInjector, modelProvider, viewProvider);
  }

  /**
   * Model first, then view, matching the constructor. Member injection runs after construction.
   */
  public PlaceholderPresenter2 createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PlaceholderPresenter2(
            modelProvider.get(), viewProvider.get()));
  }
}
