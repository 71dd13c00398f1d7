/*
 * Holds the PrizeActiveContract.View2 given at construction and returns it unchanged from getView,
 * while adaptModel returns a PrizeActiveModel as the contract Model type.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;
import com.bramevio.ydgj.mvp.model.data.PrizeActiveModel;

public class ContractModule {

    private PrizeActiveContract.View2 view;

    public ContractModule(PrizeActiveContract.View2 view) {
        this.view = view;
    }

    PrizeActiveContract.Model adaptModel(PrizeActiveModel model) {
        return model;
    }

    PrizeActiveContract.View2 getView() {
        return view;
    }
}
