/*
 * Declares the prize activity list contract. The list fragment view exposes its host Activity, and
 * the model returns one page of prize activities for a page number, wrapped in BaseJson and
 * PageBean.
 */
package com.bramevio.ydgj.mvp.contract2;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;

import framework.base.ListFragmentView;
import rx.Observable;

public interface PrizeActiveContract {
    interface View2 extends ListFragmentView{

        Activity getHostActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<PageBean<PrizeActiveBean>>> getPrizeActiveList(int page);
    }
}
