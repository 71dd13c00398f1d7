/*
 * Wraps one notice detail in the public data field on top of Bean. The nested NoticeDetail holds
 * the notice's fields with plain getters and setters and implements Parcelable, so an instance can
 * be written into a Parcel and rebuilt by CREATOR through the Parcel constructor. That round trip
 * works only while writeToParcel and the Parcel constructor handle the same fields in the same
 * order, with matching read and write types.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class NoticeDetailMsg extends Bean {

    /**
     * Public and unchecked, so it stays null when no detail was assigned, and readers must test it
     * before use.
     */
    public NoticeDetail data;

    @Keep
    public static class NoticeDetail implements Parcelable {

        private int id;
        private int groupId; //群发对象ID
        private String groupName; //群发对象名称
        private String drugstoreIds;
        private String drugstoreNames;
        private int position;
        private String title; //标题
        private String content; //内容
        private String attachFiles; //附件路径
        /**
         * Each date is a long paired with a string form; both are parcelled separately, and
         * nothing here converts one into the other.
         */
        private long sendDate; //发送日期
        private String sendDateStr; //发送日期字符串
        private long expireDate; //截至日期
        private String expireDateStr; //截至日期字符串
        private int operatorId;
        private String operatorName;
        private long operationDate;
        private int status;
        private String remark;
        /**
         * Held as a String, so the read flag arrives as text and is parcelled with writeString.
         */
        private String isRead; // 是否已读
        private String isReadStr; // 是否已读字符串

        /**
         * The no-argument constructor leaves ints and longs at 0 and strings at null until the
         * setters run.
         */
        public NoticeDetail() {
        }


        /**
         * Reads the twenty fields in exactly the order writeToParcel writes them: int for int,
         * string for string, long for long. Inserting, removing or reordering a field on one side
         * only shifts every later read; for example, dropping groupName here would make
         * drugstoreIds read the string meant for groupName.
         */
        protected NoticeDetail(Parcel in) {
            id = in.readInt();
            groupId = in.readInt();
            groupName = in.readString();
            drugstoreIds = in.readString();
            drugstoreNames = in.readString();
            position = in.readInt();
            title = in.readString();
            content = in.readString();
            attachFiles = in.readString();
            sendDate = in.readLong();
            sendDateStr = in.readString();
            expireDate = in.readLong();
            expireDateStr = in.readString();
            operatorId = in.readInt();
            operatorName = in.readString();
            operationDate = in.readLong();
            status = in.readInt();
            remark = in.readString();
            isRead = in.readString();
            isReadStr = in.readString();
        }

        /**
         * Android finds the unpacking factory through this public static final field named
         * CREATOR. createFromParcel delegates to the Parcel constructor, and newArray returns an
         * array of the requested size whose slots are all null.
         */
        public static final Creator<NoticeDetail> CREATOR = new Creator<NoticeDetail>() {
            @Override
            public NoticeDetail createFromParcel(Parcel in) {
                return new NoticeDetail(in);
            }

            @Override
            public NoticeDetail[] newArray(int size) {
                return new NoticeDetail[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAttachFiles() {
            return attachFiles;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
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

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }

        public String getExpireDateStr() {
            return expireDateStr;
        }

        public void setExpireDateStr(String expireDateStr) {
            this.expireDateStr = expireDateStr;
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

        public long getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getIsReadStr() {
            return isReadStr;
        }

        public void setIsReadStr(String isReadStr) {
            this.isReadStr = isReadStr;
        }

        /**
         * Returns 0 because no field is a file descriptor, the only special content this flag
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(groupId);
            dest.writeString(groupName);
            dest.writeString(drugstoreIds);
            dest.writeString(drugstoreNames);
            dest.writeInt(position);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(attachFiles);
            dest.writeLong(sendDate);
            dest.writeString(sendDateStr);
            dest.writeLong(expireDate);
            dest.writeString(expireDateStr);
            dest.writeInt(operatorId);
            dest.writeString(operatorName);
            dest.writeLong(operationDate);
            dest.writeInt(status);
            dest.writeString(remark);
            dest.writeString(isRead);
            dest.writeString(isReadStr);
        }
    }
}
