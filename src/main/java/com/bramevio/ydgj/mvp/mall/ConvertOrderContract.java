/*
 * Defines an order submission screen. The model submits the order as a string map and fetches a
 * page of UserAddress entries, both through BaseJson Observables. The view shows names, coin
 * amounts, the address and the consignee, and switches between real and virtual goods. It also
 * hands back its address layouts, two image views, and the account number and name as strings.
 */
package com.bramevio.ydgj.mvp.mall;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;

import java.util.Map;

import rx.Observable;

/**
 * Description    兑换提交订单契约类
 */

public interface ConvertOrderContract {
    interface View2 extends BaseView{
        void succeed(String msg);

        void failed(String code);

        void setVirtualName(String name);

        void setVirtualCoin(int coin);

        void setRealCoin(int coin);

        void setCostCoin(int coin);

        void setAddress(String address);

        void setConsignee(String username, String userphone, boolean isUserAddress);

        void userAddressRequired();

        void setRealName(String name);

        void setRealGoods(boolean isRealGoods);

        LinearLayout getNoAddressLayout();

        LinearLayout getAddressLayout();

        String getAccountNumber();

        String getAccountName();

        void showUploadDialog();

        ImageView getImageView1();

        ImageView getImageView2();
    }

    interface Model extends IModel{
        /**
         * Returns a raw BaseJson, so a submission yields no typed payload.
         */
        Observable<BaseJson> submitConvertOrder(Map<String, String> map);

        Observable<BaseJson<PageBean<UserAddress>>> getAddressList(Map<String, String> map);
    }
}
