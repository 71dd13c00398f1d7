/*
 * Defines a paged address list. getAddressPage returns one page of UserAddress items, while
 * deleteAddress and setDefaultAddress return BaseJson with no declared payload. The view supplies
 * its RecyclerView and is told about empty, filled and finished loads and whether more pages
 * remain. After an operation it gets operateSucceed or operateFailed along with an id string.
 */
package com.bramevio.ydgj.mvp.mall;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

/**
 * Description    地址列表
 */
public interface AddressListContract {
    interface View2 extends BaseView{
        RecyclerView getRecyclerView();

        void noData();

        void noMore(boolean hasMore);

        void withData();

        void loadFinish();

        /**
         * Takes the chosen UserAddress, the same type that ConvertOrderContract fetches in its
         * address list.
         */
        void returnConvertPage(UserAddress userAddress);

        void showTipDialog();

        void operateSucceed(String id);

        void operateFailed(String id);
    }

    interface Model extends IModel{
        /**
         * 获取地址列表
         * @param params 请求参数
         * @return Observable
         */
        Observable<BaseJson<PageBean<UserAddress>>> getAddressPage(Map<String, String> params);

        /**
         * 删除地址
         * @param params 请求参数
         * @return Observable
         */
        Observable<BaseJson> deleteAddress(Map<String, String> params);

        /**
         * 设置默认地址
         * @param params 请求参数
         * @return Observable
         */
        Observable<BaseJson> setDefaultAddress(@FieldMap(encoded = true) Map<String, String> params);
    }
}
