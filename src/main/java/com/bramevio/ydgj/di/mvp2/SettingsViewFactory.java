/*
 * Supplies the NoticeContract.View2 held by a SettingsModule, reading it through getView each time
 * get() is called.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory {
    private final SettingsModule module;

    public SettingsViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    public NoticeContract.View2 provideView() {
        // A SettingsModule built with a null view makes this throw a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticeContract.View2> create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }

    @Override
    public Object get() {
        return provideView();
    }
}
