/*
 * Pairs a view interface and a model interface with no members beyond BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * Description    兑换记录契约类
 */
public interface ExchangeLogContract {
    interface View2 extends BaseView{

    }

    interface Model extends IModel{
    }
}
