/*
 * Presenter for the setting contract with no behaviour of its own beyond what BasePresenter
 * supplies.
 */
package com.bramevio.ydgj.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.bramevio.ydgj.mvp.contract.SettingContract;

public class PlaceholderPresenter2 extends BasePresenter<SettingContract.Model, SettingContract.View2> {

    public PlaceholderPresenter2(SettingContract.Model model, SettingContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
