/*
 * Holds a SaleDetailContract.View2 and the model binding; SaleRecordDetailViewFactory reads the
 * view via getView, and SaleRecordDetailModelFactory routes each SalesDetailModel through
 * providePresenter.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.detail.SalesDetailModel;

public class SaleRecordDetailModule {
    /**
     * Stored as given, with no null check, and never reassigned.
     */
    private SaleDetailContract.View2 view;

    public SaleRecordDetailModule(SaleDetailContract.View2 view) {
        this.view = view;
    }

    /**
     * Exposes the injected SalesDetailModel under the SaleDetailContract.Model type so callers see
     * only the contract.
     */
    SaleDetailContract.Model providePresenter(SalesDetailModel model) {
        return model;
    }

    /**
     * Returns the view given at construction; a null view makes SaleRecordDetailViewFactory.get throw.
     */
    SaleDetailContract.View2 getView() {
        return view;
    }

}
