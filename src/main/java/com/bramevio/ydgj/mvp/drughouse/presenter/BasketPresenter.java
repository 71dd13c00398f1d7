/*
 * Drives a shopping-basket screen: it holds the basket's drug lines, cash tickets and gifts,
 * fetches each from the model through signed requests, and pushes adapters, totals and selection
 * state to the view. The basket list goes to a drugs adapter in the constructor and is afterwards
 * only changed in place. Count, selection and delete operations change its items, notify the
 * adapter and then call updateTotal to recompute the selected count and money. Gift and coupon
 * positions come from the model for a given pay amount. selectGift, updateGiftSelection,
 * refreshGifts and getSelectedGift use the adapter that showGifts creates, and the coupon methods
 * use the one from showCashCoupons, so the show methods must run first. Three flags let the loads
 * finish in any order and hide loading only once all have answered.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.OrderResult;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.BasketDrugsAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.CashCouponAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.GiftAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import log.util.Logger;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import framework.tools.utils.FormatUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BasketPresenter extends com.jess.arms.mvp.BasePresenter<BasketContract.BasketModel, BasketContract.BasketView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    private Application mApplication;

    private ImageLoader mImageLoader;
    private com.jess.arms.base.AppManager mAppManager;

    /**
     * Only cleared and refilled, never reassigned: it is the list the drugs adapter is built with
     * in the constructor, and item clicks index into it by adapter position.
     */
    private List<BasketDrugs.BasketDrugsDetail> basketDrugs = new ArrayList<>();

    /**
     * Replaced as a whole by requestCashTickets; positions handed to the coupon adapter index into
     * this list.
     */
    private List<CashTicket.DataBean> cashTickets = new ArrayList<>();
    private List<GiftBean.DataBean> gifts = new ArrayList<>();
    private BasketDrugsAdapter drugsAdapter;
    // Loading is hidden only once basket, cash tickets and gifts have all finished loading
    private boolean giftLoaded;
    /**
     * Starts false, so loading stays up until requestCashTickets has answered at least once.
     */
    private boolean cashTicketLoaded;
    private boolean basketLoaded = false;
    private CashCouponAdapter cashCouponAdapter;
    private GiftAdapter giftAdapter;

    @Inject
    public BasketPresenter(BasketContract.BasketModel model, BasketContract.BasketView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        drugsAdapter = new BasketDrugsAdapter(basketDrugs);
        // Gifts count as loaded from the start, so the hide-loading check in each response waits
        // only on the basket and cash tickets.
        giftLoaded = true;
        drugsAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Looks up the clicked line in basketDrugs by position, so list order and adapter
                // order must match.
                mRootView.toDrugDetail(basketDrugs.get(position));
            }
        });
        mRootView.setAdapter(drugsAdapter);

    }

    /**
     * Delegates to the model with the current basket so the chosen gift index can depend on what
     * is in it; updateGiftSelection treats -1 as no selection.
     */
    public int findGiftPosition(List<GiftBean.DataBean> gifts, double payMoney) {
        return mModel.calcGiftCount(gifts, payMoney, basketDrugs);
    }

    /**
     * Builds a new gift adapter on every call, preselecting the index the model picks for this
     * amount, then scrolls to it.
     */
    public void showGifts(double money) {
        int position = findGiftPosition(gifts, money);
        giftAdapter = new GiftAdapter(gifts, position, basketDrugs, money);

        mRootView.setGiftAdapter(giftAdapter);

        mRootView.setGiftRecyclerSmoothToPosition(position);
    }

    public int getGiftCount() {
        return gifts.size();
    }

    public void selectGift(double money) {
        int position = findGiftPosition(gifts, money);
        giftAdapter.setSelectedPosition(position);
        mRootView.setGiftRecyclerSmoothToPosition(position);
    }
    /**
     * Keeps any gift the user already picked; only when nothing is selected (-1) does it take the
     * model's position, and it scrolls only when the result is a real index.
     */
    public void updateGiftSelection(double money) {
        int position = findGiftPosition(gifts, money);
        int selectedPosition = giftAdapter.getSelectedPosition();
        if (selectedPosition == -1) {
            selectedPosition = position;
        }

        giftAdapter.setSelectedPosition(selectedPosition);
        if (selectedPosition != -1)
            mRootView.setGiftRecyclerSmoothToPosition(selectedPosition);
    }

    /**
     * Replaces the list reference, but the adapter still holds the list it was built with. The
     * notify call only refreshes what that adapter already shows, unless filterGifts returns the
     * same instance.
     */
    public void refreshGifts(double money) {
        gifts = mModel.filterGifts(gifts, money, basketDrugs);
        giftAdapter.notifyDataSetChanged();
    }

    public List<GiftBean.DataBean> getGifts() {

        return gifts;
    }

    public int getCashTicketCount() {
        return cashTickets.size();
    }

    /**
     * Creates the coupon adapter on the first call only and wires its selection callback to the
     * view's button text; later calls just move the selection to the model's position for the new
     * amount.
     */
    public void showCashCoupons(double money) {
        int position = findCashCouponPosition(money);
        if (cashCouponAdapter == null) {
            cashCouponAdapter = new CashCouponAdapter(cashTickets, position, new CashCouponAdapter.OnCouponSelectListener() {
                @Override
                public void onSelectedChanged(boolean isSelectable) {
                    mRootView.useTicektChangeButtonText(isSelectable);
                }
            });
            mRootView.setCashCouponAdapter(cashCouponAdapter);
        } else {
            cashCouponAdapter.setSelectedPosition(position);
        }


        // No scroll when the model finds no fitting coupon (-1).
        if (position != -1)
            mRootView.setCashRecyclerSmoothToPosition(position);
    }

    /**
     * A coupon the user already selected wins over the computed one: it becomes the only
     * selectable ticket and stays selected. The final scroll still targets the position recomputed
     * from money.
     */
    public void refreshCashCoupon(double money) {
        int position = findCashCouponPosition(money);
        int selectedPosition = cashCouponAdapter.getSelectedPosition();
        Logger.log("position = " + selectedPosition);
        if (selectedPosition != -1) {
            // Example: with three tickets and selection 1, only index 1 ends up selectable and
            // indexes 0 and 2 do not.
            for (int i = 0; i < cashTickets.size(); i++) {
                if (i == selectedPosition) {
                    cashTickets.get(i).setSelectable(true);
                } else {
                    cashTickets.get(i).setSelectable(false);
                }
            }
            position = selectedPosition;
        }
        if (position != -1) {
            cashCouponAdapter.setSelectedPosition(position);
        }
        mRootView.setCashRecyclerSmoothToPosition(findCashCouponPosition(money));
    }

    public int findCashCouponPosition(double payMoney) {
        return mModel.calcCashTicketCount(cashTickets, payMoney);
    }

    /**
     * Requires showCashCoupons to have created the adapter first.
     */
    public CashTicket.DataBean getSelectedCashTicket() {
        return cashCouponAdapter.getSelectedTicket();
    }

    public GiftBean.DataBean getSelectedGift() {
        return giftAdapter.getSelectedGift();
    }

    public void selectAll() {
        for (BasketDrugs.BasketDrugsDetail drug : basketDrugs) {
            drug.setSelected(true);
        }
        mRootView.allSelect();
        drugsAdapter.notifyDataSetChanged();
        updateTotal();
    }

    public void deselectAll() {
        for (BasketDrugs.BasketDrugsDetail drug : basketDrugs) {
            drug.setSelected(false);
        }
        updateTotal();
        mRootView.noAllSelect();
        drugsAdapter.notifyDataSetChanged();
    }

    public String getSelectedDrugIds() {
        return mModel.buildSummary(basketDrugs);
    }

    public int getSelectedDrugCount() {
        return mModel.countSelected(basketDrugs);
    }

    /**
     * Hands the whole basket to the model's checkAll, then refreshes the list and total; the
     * layout is hidden when that leaves the basket empty.
     */
    public void deleteSelected() {
        mModel.checkAll(basketDrugs);
        drugsAdapter.notifyDataSetChanged();
        updateTotal();
        if (basketDrugs.size() == 0) {
            mRootView.hideLayout();
        }

    }

    public void increaseCount(int position) {
        BasketDrugs.BasketDrugsDetail drug = basketDrugs.get(position);
        int count = drug.getDrugsCount();
        drug.setDrugsCount(++count);
        // Unit price is the active price when it is present and non-zero, otherwise the regular
        // price. Example: active "8.5" with the count going from 2 to 3 gives 25.5; active "0"
        // with price 10 and count 3 gives 30.
        double activePrice = FormatUtils.isBlank(drug.getActivePrice()) || Double.parseDouble(drug.getActivePrice()) == 0 ? drug.getPrice() : Double.parseDouble(drug.getActivePrice());
        drug.setDrugsTotalMoney(activePrice * (double) drug.getDrugsCount());
        drugsAdapter.notifyItemChanged(position);
        // The updated line goes to the model's removeDrug after its in-memory total changes, and
        // then the footer totals are recomputed.
        mModel.removeDrug(drug);
        updateTotal();
    }


    public void decreaseCount(int position) {
        BasketDrugs.BasketDrugsDetail drug = basketDrugs.get(position);
        int count = drug.getDrugsCount();
        // The count never drops below 1: at 1 it stays 1, though the total and the model call
        // below still run.
        drug.setDrugsCount(count == 1 ? 1 : --count);
        double activePrice = FormatUtils.isBlank(drug.getActivePrice()) || Double.parseDouble(drug.getActivePrice()) == 0 ? drug.getPrice() : Double.parseDouble(drug.getActivePrice());
        drug.setDrugsTotalMoney(activePrice * (double) drug.getDrugsCount());
        drugsAdapter.notifyItemChanged(position);
        mModel.removeDrug(drug);
        updateTotal();
    }


    public int getBasketSize() {
        return basketDrugs.size();
    }

    /**
     * Passes the basket to the model's deleteDrugs and refreshes the list; totals are not
     * recomputed here.
     */
    public void clearBasket() {
        mModel.deleteDrugs(basketDrugs);
        drugsAdapter.notifyDataSetChanged();

    }

    /**
     * Sums counts and line totals over selected lines only. Example: selected lines with counts 2
     * and 1 and totals 20.0 and 5.5 give 3 items and 25.5. Unselected lines add nothing, and an
     * empty basket gives 0 and 0.
     */
    private void updateTotal() {
        int drugCount = 0;
        double money = 0;
        for (BasketDrugs.BasketDrugsDetail drug : basketDrugs) {
            if (drug.isSelected()) {
                drugCount += drug.getDrugsCount();
                money += drug.getDrugsTotalMoney();
            }
        }
        mRootView.setCountAndMoney(drugCount, money);
    }

    /**
     * Flips one line's selection, then asks the model whether every line is now selected, sets the
     * select-all control to match and recomputes totals.
     */
    public void toggleSelect(int position) {
        if (basketDrugs.get(position).isSelected()) {
            basketDrugs.get(position).setSelected(false);
        } else {
            basketDrugs.get(position).setSelected(true);
        }
        drugsAdapter.notifyItemChanged(position);
        if (mModel.isAllSelected(basketDrugs)) {
            mRootView.allSelect();
        } else {
            mRootView.noAllSelect();
        }


        updateTotal();
    }

    /**
     * Does nothing when the model's commit text is blank. Otherwise it clears the shown basket
     * before the request, so old lines are not displayed while loading.
     */
    public void loadBasketDrugs(List<UpdateDrugs> updateDrugs) {
        final String drugIds = mModel.buildCommitText();
        if (!FormatUtils.isBlank(drugIds)) {
            basketLoaded = false;
            basketDrugs.clear();
            drugsAdapter.notifyDataSetChanged();
            Map<String, String> params = new HashMap<>();
            params.put("userId", "" + AppCache.getUserMessage().getId());
            params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
            params.put("drugIds", drugIds);
            // The signature is computed over the map before sign and token are added, so those two
            // keys are not part of what SignUtils receives; the token is passed as its second
            // argument.
            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
            params.put("token", AppCache.getUserMessage().getToken());
            mModel.loadBasket(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.jess.arms.utils.RxUtils.<BasketDrugs>bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<BasketDrugs>(mApplication, mErrorHandler, mRootView) {
                        @Override
                        public void onNext(BasketDrugs basketDrugs) {
                            if (basketDrugs.isSuccess()) {
                                // The model merges the server lines with the caller's updateDrugs
                                // before they are appended.
                                BasketPresenter.this.basketDrugs.addAll(mModel.updateBasketDrugs(basketDrugs.getData(), updateDrugs));
                                // A message is shown when fewer lines come back than ids were
                                // sent. Example: "a,b,c" splits into 3 ids; if 2 lines return, the
                                // message appears.
                                if (drugIds.split(",").length > BasketPresenter.this.basketDrugs.size()) {
                                    mRootView.showMessage("其余药品已下架");
                                }
                                updateTotal();
                                drugsAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.showMessage(basketDrugs.msg);
                            }
                            // Set on failure too, so a rejected response still lets loading hide
                            // once the other flags are true.
                            basketLoaded = true;
                            if (basketLoaded && cashTicketLoaded && giftLoaded)
                                mRootView.hideLoading();
                        }
                    });
        }
    }

    public void requestCashTickets(String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        params.put("memberId", memberId);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.loadCashTickets(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<CashTicket>bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<CashTicket>(mApplication, mErrorHandler, mRootView) {
                    @Override
                    public void onNext(CashTicket cashTicket) {
                        if (cashTicket.isSuccess()) {
                            // The view receives the ticket list before the field is replaced with
                            // it.
                            mRootView.cashTicketFinish(cashTicket.getData());
                            cashTickets = cashTicket.getData();
                        } else {
                            mRootView.showMessage(cashTicket.msg);
                        }
                        cashTicketLoaded = true;
                        if (basketLoaded && cashTicketLoaded && giftLoaded)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends no memberId, unlike the cash-ticket request.
     */
    public void requestGifts() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.loadGifts(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<GiftBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<GiftBean>(mApplication, mErrorHandler, mRootView) {
                    @Override
                    public void onNext(GiftBean GiftBean) {
                        if (GiftBean.isSuccess()) {
                            mRootView.giftsFinish(GiftBean.getData());
                            gifts = GiftBean.getData();
                        } else {
                            mRootView.showMessage(GiftBean.msg);
                        }
                        giftLoaded = true;
                        if (basketLoaded && cashTicketLoaded && giftLoaded)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * Gift and coupon fields are added only when those arguments are non-null, and they go in
     * before sign, so the signature covers them.
     */
    public void submitOrder(String memberId, String drugsJsonData, GiftBean.DataBean gift, int giftNum, CashTicket.DataBean cashTicket) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("userName", AppCache.getUserMessage().getName());
        params.put("memberTel", AppCache.getMessageDetail().getTel());
        params.put("memberName", AppCache.getMessageDetail().getName());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        params.put("memberId", memberId);
        params.put("orderData", drugsJsonData);
        Logger.log("drugsJsonData = " + drugsJsonData);
        if (gift != null) {
            params.put("giftId", "" + gift.getGiftId());
            params.put("giftActiveId", "" + gift.getId());
            params.put("giftNum", "" + giftNum);
        }
        if (cashTicket != null) {
            params.put("couponId", "" + cashTicket.getId());
            params.put("couponCode", cashTicket.getCode());
            params.put("couponMoney", "" + cashTicket.getCouponMoney());
        }

        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.submitOrder(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<OrderResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<OrderResult>(mApplication, mErrorHandler, mRootView) {
                    @Override
                    public void onNext(OrderResult orderResult) {
                        if (orderResult.isSuccess()) {
                            mRootView.commitSuccess(orderResult);
                        } else {
                            mRootView.showMessage(orderResult.msg);
                        }
                        // Hides loading on every response directly, without the three-flag check
                        // the load requests use.
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
