/*
 * Backs the member screen with data and views: six methods forward a parameter map to matching
 * service calls and return their streams untouched, while two builders turn a list of drug entries
 * into inflated tag views. Both builders style each entry by its main-drug flag and, on click,
 * post the entry's drug id on the default EventBus under one shared tag, so whatever subscribes to
 * that tag handles what happens next. Gson and Application are kept from construction and released
 * on destroy.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberCollect;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberOftenBuy;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import framework.tools.click.DebouncedClickListener;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @desc 会员功能
 */
public class MemberModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements MemberContract.MemberModel {
    /**
     * Set in the constructor and nulled in onDestroy.
     */
    private Application application;
    private Gson gson;

    public MemberModel(ServiceModel serviceModel, CacheModel cacheModel
            , Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<Bean> loadBean(Map<String, String> params) {
        // Calls the service's order-status update with the map as given and returns its plain
        // result bean.
        return mServiceManager.getService().updateOrderStatus(params);
    }

    @Override
    public Observable<MemberMessage> loadMemberMessage(Map<String, String> params) {
        return mServiceManager.getService().getMemberDetail(params);
    }

    @Override
    public Observable<MemberOftenBuy> loadOftenBuy(Map<String, String> params) {
        return mServiceManager.getService().getMemberOftenBuy(params);
    }

    @Override
    public Observable<MemberCollect> loadCollect(Map<String, String> params) {
        return mServiceManager.getService().getMemberCollection(params);
    }

    @Override
    public Observable<SystemDate> loadSystemDate(@QueryMap Map<String, String> params) {
        return mServiceManager.getService().getSystemDate(params);
    }

    @Override
    public Observable<OrderDataBean> loadOrderData(Map<String, String> params, boolean showLoadingDialog) {
        return mServiceManager.getService().getOrderList(params);
    }

    @Override
    public List<View> buildOftenBuyViews(final Activity context, final List<MemberOftenBuy.MemberOftenBuyDetail> details) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            // Inflated with no parent, so each view comes back detached for the caller to place in
            // its own container.
            View view = LayoutInflater.from(context).inflate(R.layout.item_often_buy, null);
            final TextView tv_drug_name = (TextView) view.findViewById(R.id.tv_drug_name);
            // Flag 1 gives the highlighted style with a left icon, flag 0 the outlined gray style
            // with no icon; any other value leaves the layout's default look, though text and
            // click handling still apply.
            if (details.get(i).getIsMain() == 1) {
                tv_drug_name.setBackgroundResource(R.drawable.often_buy_main_drug_bg);
                tv_drug_name.setTextColor(Color.WHITE);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.main_drug_left_icon);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; without this the icon would have no size to draw in.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_drug_name.setCompoundDrawables(drawable, null, null, null);
            } else if (details.get(i).getIsMain() == 0) {
                tv_drug_name.setBackgroundResource(R.drawable.half_gray_stroke_45);
                tv_drug_name.setTextColor(context.getResources().getColor(R.color.black_text));
                tv_drug_name.setCompoundDrawables(null, null, null, null);
            }
            tv_drug_name.setText(details.get(i).getDrugName());
            // Copied into a final local so the anonymous listener can capture it; the listener
            // reads the list at click time, so it sees whatever entry sits at this position then.
            final int index = i;
            tv_drug_name.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Subscribers registered for this tag receive the drug id as payload; the
                    // collection builder posts under the same tag, so both lists reach the same
                    // handler.
                    EventBus.getDefault().post(details.get(index).getDrugId(), "memberMessageToDrugDetail");
                }
            });
            views.add(view);
        }
        return views;
    }

    @Override
    public List<View> buildCollectionViews(Activity activity, final List<MemberCollect.MemberCollectDetail> details) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_often_buy, null);
            final TextView tv_drug_name = (TextView) view.findViewById(R.id.tv_drug_name);
            if (details.get(i).getIsMain() == 1) {
                tv_drug_name.setBackgroundResource(R.drawable.often_buy_main_drug_bg);
                tv_drug_name.setTextColor(Color.WHITE);
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.main_drug_left_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_drug_name.setCompoundDrawables(drawable, null, null, null);
            } else if (details.get(i).getIsMain() == 0) {
                tv_drug_name.setBackgroundResource(R.drawable.half_gray_stroke_45);
                tv_drug_name.setTextColor(activity.getResources().getColor(R.color.black_text));
                tv_drug_name.setCompoundDrawables(null, null, null, null);
            }
            final int index = i;
            tv_drug_name.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    EventBus.getDefault().post(details.get(index).getDrugId(), "memberMessageToDrugDetail");
                }
            });
            tv_drug_name.setText(details.get(i).getDrugName());
            views.add(view);
        }
        return views;
    }
}
