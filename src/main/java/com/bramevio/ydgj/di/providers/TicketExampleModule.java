/*
 * Holds a SaleRecordBlankContract.View2 for TicketExampleViewFactory and exposes DetailModel as
 * SaleRecordBlankContract.Model for TicketExampleModelFactory; both methods simply return what
 * they were given or stored.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;
import com.bramevio.ydgj.mvp.model.detail.DetailModel;

public class TicketExampleModule {
    /**
     * Assigned only in the constructor and accepted even when null.
     */
    private SaleRecordBlankContract.View2 view;

    public TicketExampleModule(SaleRecordBlankContract.View2 view) {
        this.view = view;
    }


    /**
     * Exposes the injected DetailModel under the SaleRecordBlankContract.Model type so callers see
     * only the contract.
     */
    SaleRecordBlankContract.Model providePresenter(DetailModel model) {
        return model;
    }

    /**
     * Returns the view given at construction; a null view makes TicketExampleViewFactory.get throw.
     */
    SaleRecordBlankContract.View2 getView() {
        return view;
    }
}
