/*
 * Declares the training list contract on top of the shared list-loading view. The model loads
 * dictionary entries by type and pages of training items from a parameter map plus a startLoad
 * flag. The view shows the dictionaries, opens a training item's detail and exposes its
 * RecyclerView.
 */
package com.bramevio.ydgj.mvp.contract2;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;

import java.util.List;
import java.util.Map;

import framework.base.ListLoadView;
import rx.Observable;

public interface TrainContract {
    interface View2 extends ListLoadView{

        void showTrainDetail(TrainItem trainItem);

        void showDictionaries(List<Dictionary> dictionaries);

        RecyclerView getTrainRecyclerView();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<Dictionary>>> getDictionaries(int type);

        Observable<BaseJson<PageBean<TrainItem>>> getTrainList(Map<String, String> params, boolean startLoad);
    }
}
