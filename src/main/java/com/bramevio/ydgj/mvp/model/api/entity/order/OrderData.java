/*
 * Holds one page of order results, an OrderItem list plus two integer totals, stored and returned
 * exactly as set; @Keep stops code shrinking from removing or renaming its members.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class OrderData {
   private List<OrderItem> listData;
   private int countTotal, pageTotal;

   public int getCountTotal() {
      return countTotal;
   }

   /**
    * Returns the stored list itself, or null if setListData was never called.
    */
   public List<OrderItem> getListData() {
      return listData;
   }

   public int getPageTotal() {
      return pageTotal;
   }

   public void setCountTotal(int countTotal) {
      this.countTotal = countTotal;
   }

   public void setListData(List<OrderItem> listData) {
      this.listData = listData;
   }

   public void setPageTotal(int pageTotal) {
      this.pageTotal = pageTotal;
   }
}
