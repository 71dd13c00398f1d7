/*
 * Pairs a view interface and a model interface that add nothing to BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface CoinContract {
    interface View2 extends BaseView {

    }

    interface Model extends IModel {

    }
}
