/*
 * Backs the shopping basket screen. It forwards basket, order, coupon and gift requests to the
 * remote service and returns the resulting Observables, and it does the local bookkeeping on the
 * basket item list. The selection flag on each item drives isAllSelected, countSelected and
 * buildSummary; buildSummary turns the selected items into a JSON array for an order. The gift and
 * coupon helpers mark each offer as selectable or not against the current total and item counts,
 * and return an index for a default choice. removeDrug, checkAll, deleteDrugs and buildCommitText
 * read or replace the drug update list held in AppCache, so item counts carry between calls
 * through that shared cache.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import log.util.Logger;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.OrderResult;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.tools.utils.FormatUtils;
import rx.Observable;

public class BasketModel extends BaseModel<ServiceModel, CacheModel> implements BasketContract.BasketModel {

    /**
     * Kept for the model's lifetime but not read by any method here; onDestroy releases both.
     */
    private Gson gson;
    private Application application;

    public BasketModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BasketDrugs> loadBasket(Map<String, String> map) {
        // The map is passed straight through as the request parameters, with no local
        // transformation of the response.
        return mServiceManager.getService().getMemberCartData(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references means the model no longer holds the Application once its owner
        // is destroyed.
        this.gson = null;
        this.application = null;
    }

    @Override
    public boolean isAllSelected(List<BasketDrugs.BasketDrugsDetail> list) {
        // An empty list returns true, because no item fails the check.
        for (BasketDrugs.BasketDrugsDetail detail : list) {
            if (!detail.isSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String buildSummary(List<BasketDrugs.BasketDrugsDetail> list) {
        // Runs in two passes: it first collects the selected items and then maps each one to field
        // pairs, keeping list order. When nothing is selected it returns null rather than an empty
        // array, so callers must check the result before submitting. For example, two selected
        // items give an array of two objects, each with drugId, drugName, approvalNumber,
        // packingSpec, price and num.
        List<BasketDrugs.BasketDrugsDetail> commitDetail = new ArrayList<>();
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (BasketDrugs.BasketDrugsDetail detail : list) {
            if (detail.isSelected()) {
                commitDetail.add(detail);
            }
        }
        if (commitDetail.size() == 0) {
            return null;
        }
        for (BasketDrugs.BasketDrugsDetail detail : commitDetail) {
            Map<String, Object> map = new HashMap<>();
            map.put("drugId", detail.getDrugId());
            map.put("drugName", detail.getDrugName());
            map.put("approvalNumber", detail.getApprovalNumber());
            map.put("packingSpec", detail.getPackingSpec());
            map.put("price", detail.getPrice());
            // num carries the item's basket count and is not derived from the price.
            map.put("num", detail.getDrugsCount());
            mapList.add(map);
        }
        return FormatUtils.toJsonArrayString(mapList);
    }

    @Override
    public Observable<OrderResult> submitOrder(Map<String, String> map) {
        return mServiceManager.getService().saveOrder(map);
    }

    @Override
    public Observable<CashTicket> loadCashTickets(Map<String, String> map) {
        return mServiceManager.getService().getCouponUseRecordList(map);
    }

    @Override
    public Observable<GiftBean> loadGifts(Map<String, String> map) {
        return mServiceManager.getService().getGiftList(map);
    }

    @Override
    public List<GiftBean.DataBean> filterGifts(List<GiftBean.DataBean> dataBeans, double totalMoney,
                                               List<BasketDrugs.BasketDrugsDetail> drugsList) {
        Logger.debug("totalMoney = " + totalMoney);
        // Each gift bean is changed in place and the same list is returned. A type 1 offer becomes
        // selectable only when totalMoney is strictly above buyTotal: with a buyTotal of 100, a
        // total of 100 fails and 100.01 passes. A type 2 offer depends on isGiftSatisfied. Any
        // offer that fails has its selected count reset to 0, which drops a gift chosen earlier
        // once the basket no longer qualifies. Offers of any other type are left untouched.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getActiveType() == 1) { // 满赠
                if (totalMoney > dataBeans.get(i).getBuyTotal()) {
                    dataBeans.get(i).setSelectable(true);
                } else {
                    dataBeans.get(i).setSelectedCount(0);
                    dataBeans.get(i).setSelectable(false);
                }
            } else if (dataBeans.get(i).getActiveType() == 2) { // 买赠
                boolean satisfied = isGiftSatisfied(dataBeans.get(i).getGiftActiveDetailList(), drugsList);
                if (satisfied) {
                    dataBeans.get(i).setSelectable(true);
                } else {
                    dataBeans.get(i).setSelectedCount(0);
                    dataBeans.get(i).setSelectable(false);
                }
            }
        }
        return dataBeans;
    }

    public boolean isGiftSatisfied(List<GiftBean.DataBean.GiftActiveDetailListBean> list,
                                   List<BasketDrugs.BasketDrugsDetail> mList) {
        // An empty requirement list never qualifies.
        if (list.size() == 0) {
            return false;
        }
        // The counter goes up once for every pair of a required entry and a basket item that share
        // a drug id where the basket count is at least buyNum. The check passes only when the
        // counter equals the number of required entries. For example, drug 5 needing 2 and drug 7
        // needing 1, with basket counts 3 and 0, give a counter of 1 against 2 entries, so the
        // check fails.
        int satisfied = 0;
        for (GiftBean.DataBean.GiftActiveDetailListBean detailListBean : list) {
            for (BasketDrugs.BasketDrugsDetail drugsDetail : mList) {
                Logger.debug(detailListBean.getBuyNum() + " : " + detailListBean.getDrugId() + " : " + drugsDetail.getDrugsCount());
                if (detailListBean.getDrugId() == drugsDetail.getDrugId() && detailListBean.getBuyNum() <= drugsDetail.getDrugsCount()) {
                    satisfied = satisfied + 1;
                }
            }
        }
        if (satisfied == list.size()) {
            return true;
        }
        return false;
    }

    // Selects the first gift activity the basket qualifies for and returns its index, or -1.
    @Override
    public int calcGiftCount(List<GiftBean.DataBean> dataBeans, double totalMoney, List<BasketDrugs.BasketDrugsDetail> drugsList) {
        if (dataBeans.size() <= 0) {
            return -1;
        } else {
            // Uses the same thresholds as filterGifts but walks in list order and stops at the
            // first match. Unlike filterGifts, offers that fail are not reset here, and offers
            // after the match are not visited at all.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getActiveType() == 1) { // 满赠
                    if (totalMoney > dataBeans.get(i).getBuyTotal()) {
                        dataBeans.get(i).setSelectedCount(1);
                        dataBeans.get(i).setSelectable(true);
                        return i;
                    }
                } else if (dataBeans.get(i).getActiveType() == 2) { // 买赠
                    boolean satisfied = isGiftSatisfied(dataBeans.get(i).getGiftActiveDetailList(), drugsList);
                    if (satisfied) {
                        dataBeans.get(i).setSelectedCount(1);
                        dataBeans.get(i).setSelectable(true);
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    // Marks the tickets the total qualifies for and returns the index of the one with the largest coupon, or -1.
    @Override
    public int calcCashTicketCount(List<CashTicket.DataBean> dataBeans, double totalMoney) {
        // cMoney starts at 0, so a qualifying ticket whose couponMoney is 0 or less is marked
        // selectable but never picked. The comparison is strict, so on equal coupon values the
        // earlier ticket wins. For example, a total of 150 with tickets (full 100, coupon 10),
        // (full 120, coupon 20) and (full 200, coupon 50) marks them selectable, selectable and
        // not selectable, and returns 1.
        int cashIndex = -1;
        double cMoney = 0;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (totalMoney > dataBeans.get(i).getFullMoney()) {
                if (cMoney < dataBeans.get(i).getCouponMoney()) {
                    cMoney = dataBeans.get(i).getCouponMoney();
                    cashIndex = i;
                }
                dataBeans.get(i).setSelectable(true);
            } else {
                dataBeans.get(i).setSelectable(false);
            }
        }
        return cashIndex;
    }

    // Writes the item's count into its cached update entry.
    @Override
    public void removeDrug(BasketDrugs.BasketDrugsDetail detail) {
        // Sets the count on each UpdateDrugs entry that AppCache returns with a matching id. If no
        // entry matches, nothing is added.
        List<UpdateDrugs> updateDrugs = AppCache.getUpdateDrugs();
        for (UpdateDrugs updateDrug : updateDrugs) {
            if (updateDrug.getDrugId() == detail.getDrugId()) {
                updateDrug.setCount(detail.getDrugsCount());
            }
        }
    }

    @Override
    public int countSelected(List<BasketDrugs.BasketDrugsDetail> list) {
        int ct = 0;
        for (BasketDrugs.BasketDrugsDetail detail : list) {
            if (detail.isSelected()) {
                ct++;
            }
        }
        return ct;
    }

    // Drops the selected items and stores the remaining ones in the cache.
    @Override
    public void checkAll(List<BasketDrugs.BasketDrugsDetail> mList) {
        // The i-- after each removal makes the loop re-check the element that shifted into slot i.
        // Without it, the second of two adjacent selected items would be skipped.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                mList.remove(i);
                i--;
            }
        }
        // The cache list is replaced as a whole with the remaining items' ids and counts, so
        // cached entries for the removed items disappear.
        List<UpdateDrugs> drugs = new ArrayList<>();
        for (BasketDrugs.BasketDrugsDetail detail : mList) {
            drugs.add(new UpdateDrugs(detail.getDrugId(), detail.getDrugsCount()));
        }
        AppCache.setUpdateDrugs(drugs);
    }

    // Copies the cached counts onto the matching basket items.
    @Override
    public void deleteDrugs(List<BasketDrugs.BasketDrugsDetail> list) {
        // Items with no cached entry keep their current count. When cached ids repeat, the last
        // matching entry wins.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < AppCache.getUpdateDrugs().size(); j++) {
                if (list.get(i).getDrugId() == AppCache.getUpdateDrugs().get(j).getDrugId()) {
                    list.get(i).setDrugsCount(AppCache.getUpdateDrugs().get(j).getCount());
                }
            }
        }
    }

    @Override
    public List<BasketDrugs.BasketDrugsDetail> updateBasketDrugs(List<BasketDrugs.BasketDrugsDetail> list,
                                                                 List<UpdateDrugs> updateDrugs) {
        // For each item, the count is taken from the last matching update entry; the item is then
        // marked selected and in edit mode, and its line total is recomputed.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < updateDrugs.size(); j++) {
                if (updateDrugs.get(j).getDrugId() == list.get(i).getDrugId()) {
                    list.get(i).setDrugsCount(updateDrugs.get(j).getCount());
                }
            }
            list.get(i).setSelected(true);
            list.get(i).setEditor(true);
            double usePrice;
            // activePrice is a string: a blank or zero value falls back to price, and any other
            // value is parsed and used. For example, count 3 with price 12.5 gives 30 when
            // activePrice is "10" and 37.5 when it is "0". A non-numeric activePrice makes
            // Double.parseDouble throw NumberFormatException.
            if (FormatUtils.isBlank(list.get(i).getActivePrice())) {
                usePrice = list.get(i).getPrice();
            } else {
                if (Double.parseDouble(list.get(i).getActivePrice()) == 0) {
                    usePrice = list.get(i).getPrice();
                } else {
                    usePrice = Double.parseDouble(list.get(i).getActivePrice());
                }
            }
            list.get(i).setDrugsTotalMoney(list.get(i).getDrugsCount() * usePrice);
        }
        return list;
    }

    // Comma-separated ids of the cached drugs whose count is positive.
    @Override
    public String buildCommitText() {
        // An empty cache gives "". Entries with a count of 0 or less are skipped, and a comma is
        // written after each kept id except one at the final list position. For example, ids 4, 9
        // and 2 with counts 1, 0 and 3 give "4,2".
        String delIdString = "";
        if (AppCache.getUpdateDrugs().size() > 0) {
            for (int i = 0; i < AppCache.getUpdateDrugs().size(); i++) {
                if (AppCache.getUpdateDrugs().get(i).getCount() > 0) {
                    if (i != AppCache.getUpdateDrugs().size() - 1) {
                        delIdString += (AppCache.getUpdateDrugs().get(i).getDrugId() + ",");
                    } else {
                        delIdString += (AppCache.getUpdateDrugs().get(i).getDrugId());
                    }
                }
            }
        }
        return delIdString;
    }
}
