/*
 * Pairs a view interface and a model interface with no members beyond BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.mall;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * Description    兑换订单详情契约类
 */
public interface ConvertDetailContract {
    interface View2 extends BaseView{

    }

    interface Model extends IModel{
    }
}
