/*
 * Holds a server reply whose data member is one DataBean, a flat record of a member's profile,
 * device, location, points, join and referral values. The record is shaped for Gson, which binds
 * JSON keys to field names, and it implements Parcelable so it can travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must visit the same fields in the same order with the
 * same types, because a parcel stores only values and no names. Beyond data, the outer class
 * relies on whatever Bean declares.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class HasVip extends Bean {

    /**
     * Stays null when the JSON has no data key or a null value, so callers must check it before
     * reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is plain state with a getter and setter; the only logic is the Parcelable pair,
     * which writes all 40 fields and reads them back in the same sequence.
     */
    @Keep
    public static class DataBean  implements Parcelable{

        /**
         * Int fields such as id, sex and the counters read 0 when their key is absent from the
         * JSON, since the default from the no-argument constructor is left in place; String fields
         * read null.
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
         * regDate is a long and is never turned into text here; likewise joinDateStr and
         * joinDateString are independent Strings, set only by JSON, setters or the parcel, never
         * derived from joinDate.
         */
        private long regDate;
        /**
         * Doubles go through writeDouble and readDouble, so coordinates come back from the parcel
         * exactly as written.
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
         * Maps the JSON key status to statusX, e.g. {"status": 1} yields getStatusX() == 1; a JSON
         * key spelled statusX would not bind.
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
         * countNum arrives as a String, not a number, so it keeps whatever text the server sends
         * and is null when the key is absent.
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
         * The accessors keep the X suffix of the field while the wire name stays status; renaming
         * the field keeps the JSON mapping only as long as the SerializedName annotation stays on
         * it.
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
         * Returns 0 because no field is a file descriptor, the only special content this value
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in declaration order and ignores flags, since nothing nested is
         * Parcelable; null Strings are allowed, as writeString records the null and readString
         * returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order from here down is the wire layout: inserting, removing or retyping a write
            // without the same change at the matching read shifts every later field, e.g. dropping
            // the tel write would make the constructor put name's value into tel and tel's slot
            // would go on misaligning to the end.
            dest.writeInt(this.id);
            dest.writeString(this.tel);
            dest.writeString(this.name);
            dest.writeString(this.headPortraitFiles);
            dest.writeInt(this.sex);
            dest.writeInt(this.ageGroups);
            dest.writeString(this.birthday);
            dest.writeString(this.socialSecurityNumber);
            // writeLong pairs with readLong; reading this slot as an int would misalign every
            // field after it.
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
         * Public no-argument constructor, which Gson can use so defaults of 0 and null apply to
         * keys missing from the JSON.
         */
        public DataBean() {
        }

        /**
         * Mirror of writeToParcel; protected, so only CREATOR, subclasses and this package build
         * from a Parcel.
         */
        protected DataBean(Parcel in) {
            // Each read must match the type and position of its write, e.g. the third read is a
            // String because the third write is name.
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
         * The platform looks up a public static final field named exactly CREATOR to unmarshal
         * this type, so its name and modifiers must stay.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates all reading to the Parcel constructor, so the read order lives in one
                // place.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the platform fills when
                // reading a Parcelable array.
                return new DataBean[size];
            }
        };
    }
}
