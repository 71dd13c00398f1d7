/*
 * Defines a dictionary list screen. The model fetches a List of Dictionary entries by an integer
 * code, wrapped in BaseJson inside an Observable. The view exposes its RecyclerView and handles
 * the case where there is no data.
 */
package com.bramevio.ydgj.mvp.mall;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;

import java.util.List;

import rx.Observable;

/**
 * Description    字典契约类
 */

public interface DictionaryContract {
    interface View2 extends BaseView{
        void noData();

        RecyclerView getRecyclerView();
    }

    interface Model extends IModel{
        /**
         * 获取字典列表
         * @param dictNumber 字典码
         * @return Observable
         */
        Observable<BaseJson<List<Dictionary>>> getDictionaries(int dictNumber);
    }
}
