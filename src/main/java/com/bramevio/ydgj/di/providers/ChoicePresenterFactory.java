/*
 * Builds the ModifyRecordContract.Model for Dagger by taking a DrugPhotoModel from the injected
 * provider and handing it to ChoiceModule.providePresenter, which returns it as is. Both
 * collaborators are fixed at construction.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.detail.DrugPhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChoicePresenterFactory implements Factory<ModifyRecordContract.Model> {
    private final ChoiceModule module;

    private final Provider<DrugPhotoModel> modelProvider;

    public ChoicePresenterFactory(
            ChoiceModule module,
            Provider<DrugPhotoModel> modelProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later in get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<ModifyRecordContract.Model> create(
            ChoiceModule module,
            Provider<DrugPhotoModel> modelProvider) {
        return new ChoicePresenterFactory(module, modelProvider);
    }

    @Override
    public ModifyRecordContract.Model get() {
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
