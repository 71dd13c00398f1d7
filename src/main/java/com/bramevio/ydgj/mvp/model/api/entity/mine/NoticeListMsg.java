/*
 * Wraps one page of notices in the public data field on top of Bean. Data carries the two totals
 * and the list of ListDataBean entries. Each entry holds one notice's fields with plain getters
 * and setters, plus a toString for logging. Data and ListDataBean are inner rather than static
 * classes, so each instance is bound to an enclosing instance of the class around it.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class NoticeListMsg extends Bean {

    /**
     * Public and unchecked; it is null until assigned, so callers test it before reading the page.
     */
    public Data data;

    @Keep
    public class Data {

        /**
         * Neither total is computed from listData; each holds whatever was set, so nothing ties
         * countTotal to listData.size().
         */
        private int countTotal;
        private int pageTotal;
        /**
         * Null until set. getListData returns the stored list itself, so changes made through it
         * alter this Data.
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
        public class ListDataBean {

            private String attachFiles;
            private String content;
            private String drugstoreIds;
            private String drugstoreNames;
            private long expireDate;
            private int groupId;
            private String groupName;
            private int id;
            /**
             * Held as an int here, whereas NoticeDetail in NoticeDetailMsg keeps its read flag as
             * a String, so values moved between the two need converting.
             */
            private int isRead;
            private long operationDate;
            private int operatorId;
            private String operatorName;
            private int position;
            /**
             * Typed as Object, so any value can be stored, and callers must check and cast it
             * before using it as anything more specific.
             */
            private Object positionName;
            private String remark;
            private long sendDate;
            private String sendDateStr;
            private int status;
            private String title;
            /**
             * Like sendDateStr, a string form kept separately from its long date, with no
             * conversion in the class.
             */
            private String expireDateStr;
            private String statusStr;
            /**
             * An int flag with a getter and setter only; the class gives its values no meaning.
             */
            private int isEnd;
            public int getIsEnd() {
                return isEnd;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setIsEnd(int isEnd) {
                this.isEnd = isEnd;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getExpireDateStr() {
                return expireDateStr;
            }

            public void setExpireDateStr(String expireDateStr) {
                this.expireDateStr = expireDateStr;
            }



            public String getAttachFiles() {
                return attachFiles;
            }

            public void setAttachFiles(String attachFiles) {
                this.attachFiles = attachFiles;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDrugstoreIds() {
                return drugstoreIds;
            }

            public void setDrugstoreIds(String drugstoreIds) {
                this.drugstoreIds = drugstoreIds;
            }

            public String getDrugstoreNames() {
                return drugstoreNames;
            }

            public void setDrugstoreNames(String drugstoreNames) {
                this.drugstoreNames = drugstoreNames;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public long getOperationDate() {
                return operationDate;
            }

            public void setOperationDate(long operationDate) {
                this.operationDate = operationDate;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public Object getPositionName() {
                return positionName;
            }

            public void setPositionName(Object positionName) {
                this.positionName = positionName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getSendDate() {
                return sendDate;
            }

            public void setSendDate(long sendDate) {
                this.sendDate = sendDate;
            }

            public String getSendDateStr() {
                return sendDateStr;
            }

            public void setSendDateStr(String sendDateStr) {
                this.sendDateStr = sendDateStr;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "ListDataBean{" +
                        "id=" + id +
                        ", groupId=" + groupId +
                        ", groupName='" + groupName + '\'' +
                        ", drugstoreIds='" + drugstoreIds + '\'' +
                        ", drugstoreNames='" + drugstoreNames + '\'' +
                        ", position=" + position +
                        ", title='" + title + '\'' +
                        ", content='" + content + '\'' +
                        ", attachFiles='" + attachFiles + '\'' +
                        ", sendDate=" + sendDate +
                        ", expireDate=" + expireDate +
                        ", operatorId=" + operatorId +
                        ", operatorName='" + operatorName + '\'' +
                        ", operationDate=" + operationDate +
                        ", status=" + status +
                        ", remark='" + remark + '\'' +
                        ", positionName=" + positionName +
                        ", sendDateStr='" + sendDateStr + '\'' +
                        ", statusStr='" + statusStr + '\'' +
                        ", expireDateStr='" + expireDateStr + '\'' +
                        '}';
            }


        }
    }
}
