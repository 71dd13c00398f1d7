/*
 * Carries a StateRecordContract.View2 and the DrugDictionaryModel binding;
 * StateSaleRecordViewFactory reads the view through getView, and StateSaleRecordModelFactory sends
 * each model through providePresenter, which returns it untouched.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.detail.DrugDictionaryModel;

public class StateSaleRecordModule {
    /**
     * Set only by the constructor, with no null check.
     */
    private StateRecordContract.View2 view;

    public StateSaleRecordModule(StateRecordContract.View2 view) {
        this.view = view;
    }


    /**
     * Exposes the injected DrugDictionaryModel under the StateRecordContract.Model type so callers
     * see only the contract.
     */
    StateRecordContract.Model providePresenter(DrugDictionaryModel model) {
        return model;
    }

    /**
     * Returns the view given at construction; a null view makes StateSaleRecordViewFactory.get throw.
     */
    StateRecordContract.View2 getView() {
        return view;
    }
}
