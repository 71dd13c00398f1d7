/*
 * Static helpers over AppCache's pending drug-update list, keyed by drug id. New ids are appended,
 * and known ids get their count replaced. getTotalCount sums the counts across all entries.
 */
package com.bramevio.ydgj.mvp.model.api.session;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;

import log.util.Logger;

public class DrugCache {


    /**
     * Adds up the counts of all entries; an empty list gives 0.
     */
    public static int getTotalCount() {
        int sum = 0;
        for (UpdateDrugs drugs : AppCache.getUpdateDrugs()) {
            sum += drugs.getCount();
        }
        return sum;
    }

    //更新数据
    public static void addOrUpdate(int drugId, int count) {
        // The count overwrites rather than accumulates. For example, if drug 5 holds 2,
        // addOrUpdate(5, 3) leaves it at 3, and an unknown id appends a new entry.
        if (containsDrug(drugId))
            updateCount(drugId, count);
        else {
            AppCache.getUpdateDrugs().add(new UpdateDrugs(drugId, count));
        }
    }

    //是否已经存在
    static boolean containsDrug(int drugId) {
        for (UpdateDrugs drugs : AppCache.getUpdateDrugs()) {
            if (drugs.getDrugId() == drugId) return true;
        }

        return false;
    }


    /**
     * Sets the count on every entry whose id matches, not just the first; an unknown id changes
     * nothing.
     */
    static void updateCount(int drugId, int cnt) {
        int size = AppCache.getUpdateDrugs().size();
        for (int i = 0; i < size; i++) {
            if (AppCache.getUpdateDrugs().get(i).getDrugId() == drugId) {
                Logger.log("AppCache drugId = " + AppCache.getUpdateDrugs().get(i).getDrugId());
                Logger.log("drugId = " + drugId);
                AppCache.getUpdateDrugs().get(i).setCount(cnt);
            }
        }
    }

}
