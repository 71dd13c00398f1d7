/*
 * Gift detail contract. The Model loads a single StoreGift in BaseJson from a parameter map. The
 * View2 hands out its widgets so they can be filled directly: a looping pager with a circle
 * indicator, name and specification text views, and a WebView for the activity rule. The price
 * arrives as a String.
 */
package com.bramevio.ydgj.mvp.contract;

import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;

import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

import java.util.Map;

import rx.Observable;

public interface GiftDetailContract {
    interface Model extends IModel {
        Observable<BaseJson<StoreGift>> getGiftDetail(Map<String, String> map);
    }

    interface View2 extends BaseView {
        LoopViewPager getViewPager();

        CircleIndicator getIndicator();

        TextView getDrugNameView();

        TextView getDrugSpecificationView();

        WebView getActivityRuleView();

        void noData();

        void setGiftPrice(String price);
    }
}
