/*
 * Declares a notice detail screen whose model loads a NoticeDetailMsg. The view does not take
 * data; it hands out its title, publish-time and WebView widgets, so the caller fills those
 * widgets directly.
 */
package com.bramevio.ydgj.mvp.contract;

import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeDetailMsg;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface NoticeDetailContract {

    interface NoticeDetailView extends BaseView {
        // 重新登陆
        void againLogin();

        // 标题
        TextView getNoticeTitle();

        // 公告发布时间
        TextView getNoticePublishTime();

        // 内容
        WebView getContentView();
    }
    interface NoticeDetailModel extends IModel {

        Observable<NoticeDetailMsg> loadNoticeDetail(@QueryMap Map<String, String> params);
    }
}
