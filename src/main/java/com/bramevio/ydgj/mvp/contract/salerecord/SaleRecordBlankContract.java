/*
 * Empty View2 and Model pair adding nothing beyond BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

public interface SaleRecordBlankContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
    }
    interface Model extends com.jess.arms.mvp.IModel {
    }
}
