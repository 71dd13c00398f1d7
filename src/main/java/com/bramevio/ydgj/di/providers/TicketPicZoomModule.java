/*
 * Keeps a SaleRecordEmptyContract.View2 for TicketPicZoomViewFactory and binds ListModel to
 * SaleRecordEmptyContract.Model for TicketPicZoomModelFactory, each method returning its field or
 * argument as is.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import com.bramevio.ydgj.mvp.model.detail.ListModel;

public class TicketPicZoomModule {
    /**
     * Written once by the constructor, null included.
     */
    private SaleRecordEmptyContract.View2 view;

    public TicketPicZoomModule(SaleRecordEmptyContract.View2 view) {
        this.view = view;
    }


    /**
     * Exposes the injected ListModel under the SaleRecordEmptyContract.Model type so callers see
     * only the contract.
     */
    SaleRecordEmptyContract.Model providePresenter(ListModel model) {
        return model;
    }

    /**
     * Returns the view given at construction; a null view makes TicketPicZoomViewFactory.get throw.
     */
    SaleRecordEmptyContract.View2 getView() {
        return view;
    }
}
