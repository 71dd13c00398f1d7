/*
 * Holds one page of valet orders plus a per-day order count kept beside the page. DataBean carries
 * the paging totals and rows, and ListDataBean is one row. count's keys are yyyy-MM-dd day
 * strings, so the key used to look up a row's day must be formatted the same way.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;
import java.util.Map;

/**
 * Reply to statistics/valetOrderList (orders placed for members):
 * {"status","msg","data":{countTotal,pageTotal,listData:[order]},"count":{"yyyy-MM-dd":n}}.
 */
@Keep
public class HelpOrder extends Bean {

    /**
     * Null when the reply has no data key; check it before reading listData.
     */
    private DataBean data;
    /**
     * Number of orders per day ("yyyy-MM-dd"), top level beside data. The first row of each day
     * is labelled with it.
     */
    private Map<String, Integer> count;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Example: a day whose value is 3 labels that day's first row with 3. A lookup for a day
     * absent from the map returns null, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Map<String, Integer> getCount() {
        return count;
    }

    public void setCount(Map<String, Integer> count) {
        this.count = count;
    }

    /**
     * Paging wrapper inside data: countTotal and pageTotal describe the whole result, while
     * listData holds only the current page.
     */
    @Keep
    public static class DataBean {

        private int countTotal;
        /**
         * Compare the page just loaded with pageTotal to decide whether more pages remain; equal
         * means this was the last page.
         */
        private int pageTotal;
        /**
         * Callers add it to their list without a null check, so it must be sent as [] when empty.
         */
        private List<ListDataBean> listData;

        public int getCountTotal() {
            return countTotal;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One valet order. dateString and totalCount are filled in by the app, not by the server.
         */
        @Keep
        public static class ListDataBean {

            private String memberName;
            private String tel;
            /**
             * Order time in epoch milliseconds.
             */
            private long orderDate;
            /**
             * Money is held as a double, so sums of several rows can pick up binary rounding (0.1
             * + 0.2 gives 0.30000000000000004); format the value before display.
             */
            private double payTotal;
            /**
             * Whole-number freight; a decimal value fails the parse.
             */
            private int freight;
            private int goodsNum;
            /**
             * 1 when the order was placed by a clerk for the member.
             */
            private int isValetOrder;
            /**
             * The clerk who placed the order; meaningful when isValetOrder is 1.
             */
            private String saleUserName;
            /**
             * Null until set; to match a key in count it must use the yyyy-MM-dd form, for example
             * formatted from orderDate.
             */
            private String dateString;
            /**
             * 0 until set; copying count's value for the row's dateString is what gives it a
             * number.
             */
            private int totalCount;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(long orderDate) {
                this.orderDate = orderDate;
            }

            public double getPayTotal() {
                return payTotal;
            }

            public void setPayTotal(double payTotal) {
                this.payTotal = payTotal;
            }

            public int getFreight() {
                return freight;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getIsValetOrder() {
                return isValetOrder;
            }

            public void setIsValetOrder(int isValetOrder) {
                this.isValetOrder = isValetOrder;
            }

            public String getSaleUserName() {
                return saleUserName;
            }

            public void setSaleUserName(String saleUserName) {
                this.saleUserName = saleUserName;
            }

            public String getDateString() {
                return dateString;
            }

            public void setDateString(String dateString) {
                this.dateString = dateString;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }
}
