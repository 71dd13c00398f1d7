/*
 * Holds a server reply whose data member is one MessageDetail, a flat member record of profile,
 * device, location, points, join and referral values. It is bound from JSON by Gson field names
 * and implements Parcelable for passing between components. Its fields, types and parcel order
 * match HasVip.DataBean one for one, yet the two are separate types, so one cannot be passed where
 * the other is expected and a change to one layout is not carried to the other. Writing and
 * reading the parcel must keep the same field sequence.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class MemberMessage extends Bean {
    /**
     * Null if the reply has no data key or sends null, so read MessageDetail fields only after a
     * check.
     */
    private MessageDetail data;

    public MessageDetail getData() {
        return data;
    }

    public void setData(MessageDetail data) {
        this.data = data;
    }

    /**
     * Forty fields with plain accessors; the Parcelable methods below are the only code that
     * touches them as a group.
     */
    @Keep
    public static class MessageDetail implements Parcelable{

        /**
         * Missing JSON keys leave ints such as id and sex at 0 and Strings at null, because the
         * no-argument constructor sets nothing.
         */
        private int id;
        private String tel;
        private String name;
        private String headPortraitFiles;
        private int sex;
        private int ageGroups;
        private String birthday;
        private String socialSecurityNumber;
        /**
         * regDate and joinDate stay raw longs; the joinDateStr and joinDateString Strings are
         * filled separately and nothing here computes them from joinDate.
         */
        private long regDate;
        /**
         * Coordinates travel as doubles in both directions, so no precision is lost in the parcel.
         */
        private double longitude;
        private double latitude;
        private String uuid;
        private String pushId;
        private String channelId;
        private String appVersion;
        private String mobileModel;
        private String mobileSystemVersion;
        private String mobileSystemType;
        private String qrCode;
        private int currentIntegral;
        private int orderSum;
        private int memberIntegral;
        private String deviceToken;
        /**
         * Binds the JSON key status to statusX, e.g. {"status": 2} gives getStatusX() == 2; the
         * field name itself is not a wire name.
         */
        @SerializedName(value = "status")
        private int statusX;
        private int sourceType;
        private String remark;
        private String token;
        private int isRepeatedReminders;
        private int isNew;
        private long joinDate;
        private String recommendedId;
        private String recommendedName;
        /**
         * Kept as a String, so numeric text from the server is not parsed and an absent key leaves
         * null.
         */
        private String countNum;
        private String birthdayStr;
        private String sexStr;
        private String qrStr;
        private String headPortraitFilesStr;
        private String ageGroupsStr;
        private String joinDateStr;
        private String joinDateString;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadPortraitFiles() {
            return headPortraitFiles;
        }

        public void setHeadPortraitFiles(String headPortraitFiles) {
            this.headPortraitFiles = headPortraitFiles;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAgeGroups() {
            return ageGroups;
        }

        public void setAgeGroups(int ageGroups) {
            this.ageGroups = ageGroups;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSocialSecurityNumber() {
            return socialSecurityNumber;
        }

        public void setSocialSecurityNumber(String socialSecurityNumber) {
            this.socialSecurityNumber = socialSecurityNumber;
        }

        public long getRegDate() {
            return regDate;
        }

        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPushId() {
            return pushId;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getMobileModel() {
            return mobileModel;
        }

        public void setMobileModel(String mobileModel) {
            this.mobileModel = mobileModel;
        }

        public String getMobileSystemVersion() {
            return mobileSystemVersion;
        }

        public void setMobileSystemVersion(String mobileSystemVersion) {
            this.mobileSystemVersion = mobileSystemVersion;
        }

        public String getMobileSystemType() {
            return mobileSystemType;
        }

        public void setMobileSystemType(String mobileSystemType) {
            this.mobileSystemType = mobileSystemType;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getCurrentIntegral() {
            return currentIntegral;
        }

        public void setCurrentIntegral(int currentIntegral) {
            this.currentIntegral = currentIntegral;
        }

        public int getOrderSum() {
            return orderSum;
        }

        public void setOrderSum(int orderSum) {
            this.orderSum = orderSum;
        }

        public int getMemberIntegral() {
            return memberIntegral;
        }

        public void setMemberIntegral(int memberIntegral) {
            this.memberIntegral = memberIntegral;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        /**
         * Accessor names follow the field, not the wire key; the JSON mapping survives a field
         * rename only while the SerializedName annotation stays.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIsRepeatedReminders() {
            return isRepeatedReminders;
        }

        public void setIsRepeatedReminders(int isRepeatedReminders) {
            this.isRepeatedReminders = isRepeatedReminders;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public long getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(long joinDate) {
            this.joinDate = joinDate;
        }

        public String getRecommendedId() {
            return recommendedId;
        }

        public void setRecommendedId(String recommendedId) {
            this.recommendedId = recommendedId;
        }

        public String getRecommendedName() {
            return recommendedName;
        }

        public void setRecommendedName(String recommendedName) {
            this.recommendedName = recommendedName;
        }

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public String getBirthdayStr() {
            return birthdayStr;
        }

        public void setBirthdayStr(String birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public String getQrStr() {
            return qrStr;
        }

        public void setQrStr(String qrStr) {
            this.qrStr = qrStr;
        }

        public String getHeadPortraitFilesStr() {
            return headPortraitFilesStr;
        }

        public void setHeadPortraitFilesStr(String headPortraitFilesStr) {
            this.headPortraitFilesStr = headPortraitFilesStr;
        }

        public String getAgeGroupsStr() {
            return ageGroupsStr;
        }

        public void setAgeGroupsStr(String ageGroupsStr) {
            this.ageGroupsStr = ageGroupsStr;
        }

        public String getJoinDateStr() {
            return joinDateStr;
        }

        public void setJoinDateStr(String joinDateStr) {
            this.joinDateStr = joinDateStr;
        }

        public String getJoinDateString() {
            return joinDateString;
        }

        public void setJoinDateString(String joinDateString) {
            this.joinDateString = joinDateString;
        }

        /**
         * Returns 0 since no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in declaration order and does not use flags; null Strings are fine
         * because writeString and readString carry null through.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the parcel layout: the constructor below reads the same slots in
            // the same order, e.g. adding a String after tel here without adding a read at the
            // same spot would put that String into name and shift every field after it.
            dest.writeInt(this.id);
            dest.writeString(this.tel);
            dest.writeString(this.name);
            dest.writeString(this.headPortraitFiles);
            dest.writeInt(this.sex);
            dest.writeInt(this.ageGroups);
            dest.writeString(this.birthday);
            dest.writeString(this.socialSecurityNumber);
            // A long written here must be read with readLong; any type mismatch corrupts all later
            // reads.
            dest.writeLong(this.regDate);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            dest.writeString(this.uuid);
            dest.writeString(this.pushId);
            dest.writeString(this.channelId);
            dest.writeString(this.appVersion);
            dest.writeString(this.mobileModel);
            dest.writeString(this.mobileSystemVersion);
            dest.writeString(this.mobileSystemType);
            dest.writeString(this.qrCode);
            dest.writeInt(this.currentIntegral);
            dest.writeInt(this.orderSum);
            dest.writeInt(this.memberIntegral);
            dest.writeString(this.deviceToken);
            dest.writeInt(this.statusX);
            dest.writeInt(this.sourceType);
            dest.writeString(this.remark);
            dest.writeString(this.token);
            dest.writeInt(this.isRepeatedReminders);
            dest.writeInt(this.isNew);
            dest.writeLong(this.joinDate);
            dest.writeString(this.recommendedId);
            dest.writeString(this.recommendedName);
            dest.writeString(this.countNum);
            dest.writeString(this.birthdayStr);
            dest.writeString(this.sexStr);
            dest.writeString(this.qrStr);
            dest.writeString(this.headPortraitFilesStr);
            dest.writeString(this.ageGroupsStr);
            dest.writeString(this.joinDateStr);
            dest.writeString(this.joinDateString);
        }

        /**
         * No-argument constructor for Gson, so fields missing from the JSON keep their defaults.
         */
        public MessageDetail() {
        }

        /**
         * Reads back what writeToParcel wrote; protected, so construction from a Parcel goes
         * through CREATOR, subclasses or this package.
         */
        protected MessageDetail(Parcel in) {
            // Position and type must match the writes, e.g. the ninth read is readLong because the
            // ninth write is regDate.
            this.id = in.readInt();
            this.tel = in.readString();
            this.name = in.readString();
            this.headPortraitFiles = in.readString();
            this.sex = in.readInt();
            this.ageGroups = in.readInt();
            this.birthday = in.readString();
            this.socialSecurityNumber = in.readString();
            this.regDate = in.readLong();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.uuid = in.readString();
            this.pushId = in.readString();
            this.channelId = in.readString();
            this.appVersion = in.readString();
            this.mobileModel = in.readString();
            this.mobileSystemVersion = in.readString();
            this.mobileSystemType = in.readString();
            this.qrCode = in.readString();
            this.currentIntegral = in.readInt();
            this.orderSum = in.readInt();
            this.memberIntegral = in.readInt();
            this.deviceToken = in.readString();
            this.statusX = in.readInt();
            this.sourceType = in.readInt();
            this.remark = in.readString();
            this.token = in.readString();
            this.isRepeatedReminders = in.readInt();
            this.isNew = in.readInt();
            this.joinDate = in.readLong();
            this.recommendedId = in.readString();
            this.recommendedName = in.readString();
            this.countNum = in.readString();
            this.birthdayStr = in.readString();
            this.sexStr = in.readString();
            this.qrStr = in.readString();
            this.headPortraitFilesStr = in.readString();
            this.ageGroupsStr = in.readString();
            this.joinDateStr = in.readString();
            this.joinDateString = in.readString();
        }

        /**
         * The platform finds this field by the exact name CREATOR when unmarshalling, so it must
         * stay public, static and final.
         */
        public static final Creator<MessageDetail> CREATOR = new Creator<MessageDetail>() {
            @Override
            public MessageDetail createFromParcel(Parcel source) {
                // All parsing stays in the Parcel constructor, so only one read order has to track
                // writeToParcel.
                return new MessageDetail(source);
            }

            @Override
            public MessageDetail[] newArray(int size) {
                // Allocates a null-filled array of the given size for the platform to populate
                // when reading arrays of this type.
                return new MessageDetail[size];
            }
        };
    }
}
