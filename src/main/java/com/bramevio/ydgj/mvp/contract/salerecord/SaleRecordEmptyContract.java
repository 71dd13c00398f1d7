/*
 * View2 and Model declare no members, only inheriting BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

public interface SaleRecordEmptyContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
    }
    interface Model extends com.jess.arms.mvp.IModel {
    }
}
