/*
 * Holds a parsed reply listing recommended members: a paging wrapper around the member rows, and a
 * per-day count map beside it at the top level. All classes are @Keep so their field names survive
 * shrinking and still match the JSON keys. Rows carry server values together with two fields the
 * app sets afterwards. The nested types only store values and derive nothing, so every formatted
 * or grouped field is written by outside code.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;
import java.util.Map;

/**
 * Reply to statistics/recommendMemberList (members recommended by clerks):
 * {"status","msg","data":{countTotal,pageTotal,listData:[member]},"count":{"yyyy-MM-dd":n}}.
 */
@Keep
public class RecommendMembers extends Bean {

    /**
     * Null when the reply has no data object; it is held apart from count, so one can be present
     * without the other.
     */
    private DataBean data;
    /**
     * Number of members who joined per day ("yyyy-MM-dd"), top level beside data.
     */
    private Map<String, Integer> count;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the parsed map itself, keyed by day string; it is null when the reply has no count
     * object, and a day with no key is not filled in with 0 here.
     */
    public Map<String, Integer> getCount() {
        return count;
    }

    public void setCount(Map<String, Integer> count) {
        this.count = count;
    }

    @Keep
    public static class DataBean {

        private int countTotal;
        private int pageTotal;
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
         * One recommended member. dateString and totalCount are filled in by the app, not by the
         * server.
         */
        @Keep
        public static class ListDataBean {

            private String name;
            private String tel;
            /**
             * 1 male, otherwise female (picks the default portrait).
             */
            private int sex;
            /**
             * Not linked to sex: setSex() leaves this text unchanged, so both must be set to keep
             * them in step.
             */
            private String sexStr;
            private String ageGroupsStr;
            /**
             * Stored as the raw string from the reply; nothing here splits or validates it.
             */
            private String headPortraitFilesStr;
            /**
             * Join time in epoch milliseconds.
             */
            private long joinDate;
            /**
             * Independent of joinDate; setJoinDate() does not refresh this string, so code that
             * changes one has to update the other.
             */
            private String joinDateString;
            /**
             * Name of the clerk who recommended the member.
             */
            private String recommendedName;
            private String dateString;
            /**
             * Defaults to 0 and stays 0 until the app calls setTotalCount(); dateString likewise
             * stays null until it is set.
             */
            private int totalCount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSexStr() {
                return sexStr;
            }

            public void setSexStr(String sexStr) {
                this.sexStr = sexStr;
            }

            public String getAgeGroupsStr() {
                return ageGroupsStr;
            }

            public void setAgeGroupsStr(String ageGroupsStr) {
                this.ageGroupsStr = ageGroupsStr;
            }

            public String getHeadPortraitFilesStr() {
                return headPortraitFilesStr;
            }

            public void setHeadPortraitFilesStr(String headPortraitFilesStr) {
                this.headPortraitFilesStr = headPortraitFilesStr;
            }

            /**
             * Kept as long because epoch milliseconds overflow int: a time such as
             * 1,500,000,000,000 ms is far above the int limit of 2,147,483,647.
             */
            public long getJoinDate() {
                return joinDate;
            }

            public void setJoinDate(long joinDate) {
                this.joinDate = joinDate;
            }

            public String getJoinDateString() {
                return joinDateString;
            }

            public void setJoinDateString(String joinDateString) {
                this.joinDateString = joinDateString;
            }

            public String getRecommendedName() {
                return recommendedName;
            }

            public void setRecommendedName(String recommendedName) {
                this.recommendedName = recommendedName;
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
