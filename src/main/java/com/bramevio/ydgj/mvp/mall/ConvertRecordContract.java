/*
 * Defines a paged record list. getConvertRecords returns one page of ConvertRecord items, and
 * confirmReceipt sends a form map and returns an untyped BaseJson. The view gives up its
 * RecyclerView, shows an upload dialog, and reports empty, finished and more-pages states. It also
 * reports a failed receipt confirmation with its message.
 */
package com.bramevio.ydgj.mvp.mall;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;

import java.util.Map;

import rx.Observable;

/**
 * Description    兑换记录契约类
 */
public interface ConvertRecordContract {
    interface View2 extends BaseView{
        void loadFinish();

        void noData();

        void noMore(boolean hasMore);

        RecyclerView getRecyclerView();

        void showUploadDialog();

        void confirmReceiptFailed(String msg);
    }

    interface Model extends IModel{
        /**
         * 获取兑换记录列表
         * @param params 请求参数
         * @return Observable
         */
        Observable<BaseJson<PageBean<ConvertRecord>>> getConvertRecords(Map<String, String> params);

        /**
         * 确认收货
         * @param fromData 请求参数
         * @return Observable
         */
        Observable<BaseJson> confirmReceipt(Map<String, String> fromData);
    }
}
