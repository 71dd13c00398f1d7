/*
 * Declares the notice list contract. The list view can open one notice's detail by its id, and the
 * model loads a notice list from query parameters.
 */
package com.bramevio.ydgj.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;

import java.util.Map;

import framework.base.ListFragmentView;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NoticeContract {
    interface View2 extends ListFragmentView{

        void showNoticeDetail(String noticeId);
    }

    interface Model extends IModel {
        Observable<NoticeListMsg> getNoticeList(@QueryMap Map<String, String> params);
    }
}
