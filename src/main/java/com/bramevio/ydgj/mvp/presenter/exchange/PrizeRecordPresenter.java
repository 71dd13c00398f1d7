/*
 * Loads one type of prize record into a list and lets the user start an exchange for one record.
 * Two methods are marked for event-bus tags: one opens the exchange screen for a tapped record,
 * and the other marks that record as exchanged. The `prizes` list and `adapter` are created on the
 * first `loadPrizes` call, and both event handlers read them, so a load must come first.
 * `selectedPosition` carries the tapped index from `convertPrize` to `convertPrizeSuccess`.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;
import com.bramevio.ydgj.mvp.view.adapter.PrizeRecordAdapter;
import framework.rx.ErrorSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrizeRecordPresenter extends BasePresenter<PrizeRecordContract.Model, PrizeRecordContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    /**
     * Stays null until the first `loadPrizes`. It wraps the same `prizes` instance, so edits to
     * that list show after a notify call.
     */
    private PrizeRecordAdapter adapter;
    private List<PrizeRecord> prizes;
    /**
     * The last index passed to `convertPrize`. `convertPrizeSuccess` marks whatever record sits at
     * this index when it runs.
     */
    private int selectedPosition;

    public PrizeRecordPresenter(PrizeRecordContract.Model model, PrizeRecordContract.View2 view
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public void loadPrizes(String recordType) {

        // The list and adapter are built once, so later reloads change the list the view already
        // holds instead of binding a new one.
        if (adapter == null) {
            prizes = new ArrayList<>();
            adapter = new PrizeRecordAdapter(prizes);
            mRootView.setAdapter(adapter);
        }

        mModel.getPrizeRecords(recordType)
                .subscribe(new ErrorSubscriber<BaseJson<List<PrizeRecord>>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<List<PrizeRecord>> data) {
                        if (data.isSuccess()) {
                            List<PrizeRecord> list = data.getData();
                            // A successful response with null data keeps the earlier contents and
                            // only refreshes the empty state.
                            if (list != null) {
                                // The previous results are replaced, so calling this again with
                                // the same type shows each record once.
                                prizes.clear();
                                prizes.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // The empty state follows the whole list, which holds the latest
                            // loaded result.
                            mRootView.nodata(prizes.size() == 0);
                        } else {
                            // A failed response shows the server message and leaves the list and
                            // the empty state unchanged.
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Copies the record's id, name, type and image into a goods object with zero required coin and
     * exchange type 2, then opens the exchange screen. The position must be a valid index into
     * `prizes`, or `get` throws.
     */
    @Subscriber(tag = "convert_prize")
    public void convertPrize(int position) {
        selectedPosition = position;
        //处理兑换逻辑
        ConvertibleGoods goods = new ConvertibleGoods();
        goods.setId(prizes.get(position).getPrizeId());
        goods.setName(prizes.get(position).getPrizeName());
        goods.setType(prizes.get(position).getPrizeType());
        // The record's own id is carried separately from the prize id.
        goods.setRecordId(prizes.get(position).getId());
        // The single image string is wrapped in a one-element list, because the goods object takes
        // a list of attachments.
        List<String> prizesu = new ArrayList<>();
        prizesu.add(prizes.get(position).getPrizeImgStr());
        goods.setAttachFilesStrs(prizesu);
        goods.setRequiredCoin(0);
        goods.setExchangeType(2);
        Intent intent = new Intent(mRootView.getActivity(), ConvertActivity.class);
        // The exchange screen reads the goods object back from the "data" extra.
        intent.putExtra("data", goods);
        mRootView.getActivity().startActivity(intent);
    }


    /**
     * 兑换成功刷新界面
     */
    @Subscriber(tag = "convert_success")
    public void convertPrizeSuccess(String data) {
        // Sets the exchanged flag to 1 and redraws only that row, not the whole list.
        prizes.get(selectedPosition).setIsExchange(1);
        adapter.notifyItemChanged(selectedPosition);
    }
}
