/*
 * Settings contract whose View2 and Model declare nothing beyond their base interfaces.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface SettingContract {
    interface View2 extends BaseView {

    }

    interface Model extends IModel {

    }
}
