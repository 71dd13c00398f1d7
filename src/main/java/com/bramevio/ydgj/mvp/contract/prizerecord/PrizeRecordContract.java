/*
 * Declares the prize record screen's contract. The model fetches one user's prize records as a
 * BaseJson-wrapped list. The view takes a ready PrizeRecordAdapter, switches an empty state
 * through nodata and exposes its Activity.
 */
package com.bramevio.ydgj.mvp.contract.prizerecord;

import android.app.Activity;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;
import com.bramevio.ydgj.mvp.view.adapter.PrizeRecordAdapter;

import java.util.List;

import rx.Observable;

public interface PrizeRecordContract {
    interface View2 extends BaseView {
        void setAdapter(PrizeRecordAdapter prizeRecordAdapter);

        void nodata(boolean b);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<PrizeRecord>>> getPrizeRecords(String userId);
    }
}
