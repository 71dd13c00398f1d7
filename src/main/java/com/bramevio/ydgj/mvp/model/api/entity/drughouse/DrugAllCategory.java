/*
 * Response envelope for the category listing: Bean supplies status and msg, and data holds the
 * top-level categories. Each category entry carries its own fields plus childList, whose elements
 * are DrugsCategory.DataBean rather than this class, so parent and child are declared with
 * different types. Gson reads the JSON key status into the field statusX through its
 * @SerializedName.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class DrugAllCategory extends Bean {


    /**
     * 数据
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Ids such as id, operatorId and parentId are ints and read 0 when absent, while operationDate
     * is a long with a separate text form in operationDateStr.
     */
    @Keep
    public static class DataBean {
        /**
         * 子分类
         */
        private List<DrugsCategory.DataBean> childList;
        /**
         * 图片路径
         */
        private String icon;
        /**
         * 图片路径path
         */
        private String iconStr;
        /**
         * Reads 0 when never set, the same default as parentId, so 0 alone can't tell a missing id
         * from a real one.
         */
        private int id;
        /**
         * 级别
         */
        private int levels;
        /**
         * 分类名
         */
        private String name;
        /**
         * 操作时间
         */
        private long operationDate;
        /**
         * 操作时间字符串
         */
        private String operationDateStr;
        /**
         * 操作人id
         */
        private int operatorId;
        /**
         * 操作人名字
         */
        private String operatorName;
        /**
         * 父分类id
         */
        private int parentId;
        /**
         * 父分类名
         */
        private String parentIdStr;
        /**
         * 描述
         */
        private String remark;
        /**
         * 状态
         */
        @SerializedName(value = "status")
        private int statusX;

        /**
         * May return null when no childList was set, so a caller walking the tree must check
         * before iterating.
         */
        public List<DrugsCategory.DataBean> getChildList() {
            return childList;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconStr() {
            return iconStr;
        }

        public int getId() {
            return id;
        }

        public int getLevels() {
            return levels;
        }

        public String getName() {
            return name;
        }

        public long getOperationDate() {
            return operationDate;
        }

        public String getOperationDateStr() {
            return operationDateStr;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getParentId() {
            return parentId;
        }

        public String getParentIdStr() {
            return parentIdStr;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setChildList(List<DrugsCategory.DataBean> childList) {
            this.childList = childList;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconStr(String iconStr) {
            this.iconStr = iconStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevels(int levels) {
            this.levels = levels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public void setOperationDateStr(String operationDateStr) {
            this.operationDateStr = operationDateStr;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentIdStr(String parentIdStr) {
            this.parentIdStr = parentIdStr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Writes statusX only; Bean.status on the enclosing response is untouched, since DataBean
         * does not extend Bean.
         */
        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
    }
}
