/*
 * Holds a parsed ranking reply as plain fields: the outer object wraps one DataBean, which carries
 * the paging totals and one page of ranked rows. Every class is marked @Keep so code shrinking
 * leaves the field names that the JSON keys are matched against. The getters and setters only read
 * and write their fields, with no checks or conversion.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

/**
 * Reply to statistics/rankList: {"status","msg","data":{countTotal,pageTotal,listData:[row]}}.
 * With statisticalType 1 the rows are clerks (id = user id), with 2 they are stores
 * (id = store id).
 */
@Keep
public class PerformaceRank extends Bean {

    /**
     * Stays null if the reply carries no data object, so callers must check getData() before
     * reaching the totals or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        /**
         * Counts rows across all pages, while listData holds only the current page; if the reply
         * omits it, the field keeps the Java default of 0.
         */
        private int countTotal;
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

        @Keep
        public static class ListDataBean {

            /**
             * This one int field holds either kind of id, so its meaning depends on the request
             * that produced the reply and cannot be told from the row alone.
             */
            private int id;
            private String name;
            private String headPortraitStr;
            /**
             * Rank of a clerk within the group.
             */
            private int groupRank;
            private int rank;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadPortraitStr() {
                return headPortraitStr;
            }

            public void setHeadPortraitStr(String headPortraitStr) {
                this.headPortraitStr = headPortraitStr;
            }

            public int getGroupRank() {
                return groupRank;
            }

            public void setGroupRank(int groupRank) {
                this.groupRank = groupRank;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }
    }
}
