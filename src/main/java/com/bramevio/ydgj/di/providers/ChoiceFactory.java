/*
 * Supplies the ModifyRecordContract.View2 kept by a ChoiceModule as a Dagger Factory. The
 * constructor or create binds the module once, and every get call reads the module's view again.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ChoiceFactory implements Factory<ModifyRecordContract.View2> {
    private final ChoiceModule module;

    public ChoiceFactory(
            ChoiceModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ModifyRecordContract.View2> create(
            ChoiceModule module) {
        return new ChoiceFactory(module);
    }

    @Override
    public ModifyRecordContract.View2 get() {
        // A null view, for example from a ChoiceModule built with null, throws
        // NullPointerException here with this message.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
