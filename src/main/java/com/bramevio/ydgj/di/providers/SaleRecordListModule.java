/*
 * Keeps a SaleRecordListContract.View2 for SaleRecordListViewFactory and binds SalesRecordModel to
 * the list contract's Model for SaleRecordListModelFactory; neither method does more than return
 * its argument or field.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.detail.SalesRecordModel;

public class SaleRecordListModule {
    /**
     * Assigned once in the constructor, with no null check.
     */
    private SaleRecordListContract.View2 view;

    public SaleRecordListModule(SaleRecordListContract.View2 view) {
        this.view = view;
    }


    /**
     * Exposes the injected SalesRecordModel under the SaleRecordListContract.Model type so callers
     * see only the contract.
     */
    SaleRecordListContract.Model providePresenter(SalesRecordModel model) {
        return model;
    }

    /**
     * Returns the view given at construction; a null view makes SaleRecordListViewFactory.get throw.
     */
    SaleRecordListContract.View2 getView() {
        return view;
    }
}
