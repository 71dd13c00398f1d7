/*
 * Keeps the SalesRecordContract.View2 given at construction for ViewFactory to read, and returns a
 * SalesDrugModel unchanged as the SalesRecordContract.Model wanted by ViewPresenterFactory.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.detail.SalesDrugModel;

public class ViewModule {
    private SalesRecordContract.View2 view;

    public ViewModule(SalesRecordContract.View2 view) {
        this.view = view;
    }


    SalesRecordContract.Model providePresenter(SalesDrugModel model) {
        return model;
    }

    SalesRecordContract.View2 getView() {
        return view;
    }
}
