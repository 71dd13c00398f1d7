/*
 * Declares the shopping basket screen. The model loads cash tickets, gifts and basket drugs and
 * submits the order, each as an Observable from a string map. It also holds local logic over
 * BasketDrugsDetail lists: removing items, selecting all, counting the selected items, building
 * summary and commit text, and filtering or counting tickets and gifts against a subtotal. The
 * view receives three adapters, count and money totals, select-all state, scroll targets for the
 * gift and coupon lists, and the loaded tickets, gifts and order result.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.OrderResult;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.BasketDrugsAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.CashCouponAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.GiftAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BasketContract {
    interface BasketView extends com.jess.arms.mvp.BaseView {
        void hideLayout();

        void setAdapter(BasketDrugsAdapter adapter);

        void setCashCouponAdapter(CashCouponAdapter adapter);

        void toDrugDetail(BasketDrugs.BasketDrugsDetail drug);

        /**
         * Money is a double, the same type as the amount that the ticket and gift calculations
         * take, and count is an int like the result of countSelected.
         */
        void setCountAndMoney(int count, double money);

        /**
         * allSelect and noAllSelect are two separate callbacks rather than one boolean, matching
         * the two outcomes of isAllSelected.
         */
        void allSelect();

        void noAllSelect();

        // 设置满减的recyclerview滚动位置
        void setGiftRecyclerSmoothToPosition(int position);

        // 设置优惠券的recyclerview滚动位置
        void setCashRecyclerSmoothToPosition(int position);

        void setGiftAdapter(GiftAdapter adapter);

        // 优惠券加载完成
        void cashTicketFinish(List<CashTicket.DataBean> ticket);

        // 修改button样式
        void useTicektChangeButtonText(boolean isSelect);

        // 礼品加载完成
        void giftsFinish(List<GiftBean.DataBean> gift);

        // 提交订单成功
        void commitSuccess(OrderResult result);
    }

    interface BasketModel extends com.jess.arms.mvp.IModel {
        // 加载优惠券
        Observable<CashTicket> loadCashTickets(Map<String, String> params);

        // 加载满减
        Observable<GiftBean> loadGifts(Map<String, String> params);

        // 加载购物车药品
        Observable<BasketDrugs> loadBasket(Map<String, String> params);

        /**
         * Returns void and takes one item, so its effect can only land in state the model keeps or
         * in the item itself.
         */
        void removeDrug(BasketDrugs.BasketDrugsDetail dara);

        /**
         * Returns void, so selecting all works by changing the passed items or the model's state,
         * not by handing back a new list.
         */
        void checkAll(List<BasketDrugs.BasketDrugsDetail> data);

        // 统计数量
        int countSelected(List<BasketDrugs.BasketDrugsDetail> data);

        // 构建标题
        String buildSummary(List<BasketDrugs.BasketDrugsDetail> data);

        /**
         * 全选按钮显示
         */
        boolean isAllSelected(List<BasketDrugs.BasketDrugsDetail> data);

        /**
         * 计算优惠券使用的数量
         *
         * @param tickets 优惠券列表
         * @param amount  小计
         */
        int calcCashTicketCount(List<CashTicket.DataBean> tickets, double amount);

        /**
         * 计算礼品使用的数量
         *
         * @param gifts  礼品列表
         * @param amount 小计
         * @param drugs  药品列表
         */
        int calcGiftCount(List<GiftBean.DataBean> gifts, double amount, List<BasketDrugs.BasketDrugsDetail> drugs);

        // 筛选出可以使用的礼品
        List<GiftBean.DataBean> filterGifts(List<GiftBean.DataBean> gifts, double amount, List<BasketDrugs.BasketDrugsDetail> drugs);

        // 提交订单
        Observable<OrderResult> submitOrder(Map<String, String> params);

        // 删除选中药品
        void deleteDrugs(List<BasketDrugs.BasketDrugsDetail> drugs);

        // 生成选中
        String buildCommitText();

        // 根据最新的热销药品列表更新购物车
        List<BasketDrugs.BasketDrugsDetail> updateBasketDrugs(List<BasketDrugs.BasketDrugsDetail> drugs, List<UpdateDrugs> hotDrugsList);
    }
}
