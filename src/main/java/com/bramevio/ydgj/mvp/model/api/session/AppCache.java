/*
 * Process-wide static store for the session: the signed-in user, the current drugstore and shop
 * ids, shop details, a member message and the list of pending drug updates. Every member is
 * static, so all callers share one copy for the life of the process. DrugCache edits the drug list
 * in place through getUpdateDrugs, and setUpdateDrugs swaps in a whole new list. Only the user
 * message accessors are synchronized.
 */
package com.bramevio.ydgj.mvp.model.api.session;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存app相关的静态变量
 */

public class AppCache {

    public static Map<Integer, String> valueMap = new HashMap<Integer, String>();
    private static String drugstoreId;//当前药店id
    private static String shopId;//用户店的id
    private static LoginResult.UserMessage userMessage;//用户信息
    private static ShopDetailMsg shopDetail;//门店信息
    private static List<ShopDetailMsg> shopDetails;//门店信息列表
    private static MemberMessage.MessageDetail messageDetail;//消息详情

    /**
     * Starts as an empty list, so DrugCache can sum or add to it before any setUpdateDrugs call.
     */
    private static List<UpdateDrugs> updateDrugs = new ArrayList<UpdateDrugs>();


    //更新的药品清单
    public static List<UpdateDrugs> getUpdateDrugs() {
        // Returns the stored list itself, not a copy; DrugCache adds to and changes entries
        // through this reference.
        return updateDrugs;
    }


    /**
     * Synchronized on the AppCache class, paired with getUserMessage; the other fields' accessors
     * take no lock.
     */
    synchronized public static void setUserMessage(LoginResult.UserMessage uMessage) {
        userMessage = uMessage;
    }

    public static void setShopDetail(ShopDetailMsg shopDetail) {
        AppCache.shopDetail = shopDetail;
    }

    public static void setMessageDetail(MemberMessage.MessageDetail message) {
        messageDetail = message;
    }

    public static void setDrugstoreId(String drugstoreId) {
        AppCache.drugstoreId = drugstoreId;
    }

    public static void setUpdateDrugs(List<UpdateDrugs> updateDrugsList) {
        // Replaces the reference outright; later DrugCache calls work on this new list.
        updateDrugs = updateDrugsList;
    }


    public static MemberMessage.MessageDetail getMessageDetail() {
        return messageDetail;
    }

    public static void setShopId(String shopId) {
        AppCache.shopId = shopId;
    }

    public static void setShopDetails(List<ShopDetailMsg> list) {
        shopDetails = list;
    }

    public static List<ShopDetailMsg> getShopDetails() {
        return shopDetails;
    }

    public static String getDrugstoreId() {
        return drugstoreId;
    }

    public static String getShopId() {
        return shopId;
    }


    public static ShopDetailMsg getShopDetail() {
        return shopDetail;
    }


    synchronized public static LoginResult.UserMessage getUserMessage() {
        return userMessage;
    }


    /**
     * True only when a user is set and its login count is at most 1. For example, a count of 0 or
     * 1 gives true, a count of 2 gives false, and no user gives false.
     */
    public static boolean isSingleLogin() {
        if (userMessage != null && userMessage.getLoginNum() <= 1) {
            return true;
        } else {
            return false;
        }
    }
}
