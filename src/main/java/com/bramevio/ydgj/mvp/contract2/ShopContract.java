/*
 * Splits the shop screen between a view and a model. The view renders the user name, shop detail,
 * several coin figures, a notice and an unread badge, and exposes its RecyclerView and logo
 * ImageView. The model keeps a ShopDetailMsg and a shop list through plain getters and a saver.
 * Over the network it requests today's coins, shop updates, the unread notice count and shop
 * messages. The flag on showShopDetail tells the view whether the detail follows a shop switch.
 */
package com.bramevio.ydgj.mvp.contract2;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Contract for the shop screen: shop header, coin counts, notice, badge and the shop list.
 */
public interface ShopContract {
    interface View2 extends BaseView{

        void showUserName(String userName);

        void showShopDetail(ShopDetailMsg shopDetail, boolean isSwitchShop);

        void showCoin(int coinCount);

        void closeStoreDialog();

        void showCurrentCoin(int coin);

        void showNotice(String notice);

        void showTodayCoin(int coin);

        RecyclerView getRecyclerView();

        void showBadge(int count);

        ImageView getLogoImage();

        void disableStoreSwitching();
    }

    interface Model extends IModel {
        Observable<BaseJson<TodayCoin>> requestTodayCoin(Map<String, String> params);

        void saveShopDetail(ShopDetailMsg shopDetail);

        ShopDetailMsg getShopDetail();

        Observable<BaseJson> requestShopUpdate(Map<String, String> params);

        List<ShopDetailMsg> getShopList();

        Observable<BaseJson<Integer>> requestUnreadNoticeCount(Map<String, String> params);

        Observable<ShopMsg> requestShopMsg(Map<String, String> params);
    }
}
