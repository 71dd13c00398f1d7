package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.NoticeContract;
import com.bramevio.ydgj.mvp.model.data.NoticeModel;

/**
 * Holds the NoticeContract.View2 passed to the constructor and returns it from getView, while
 * adaptModel exposes a NoticeModel as the contract Model.
 */
public class SettingsModule {

    private NoticeContract.View2 view;

    public SettingsModule(NoticeContract.View2 view) {
        this.view = view;
    }

    NoticeContract.Model adaptModel(NoticeModel model) {
        return model;
    }

    NoticeContract.View2 getView() {
        return view;
    }
}
