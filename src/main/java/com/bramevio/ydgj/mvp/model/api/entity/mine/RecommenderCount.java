/*
 * Holds a response object whose data field carries one ReCount record, a bundle of device, login,
 * contact and counter values exposed through getters and setters. The outer class extends Bean and
 * adds only the public data field, while ReCount keeps everything else private. No method here
 * computes or checks anything. Each getter returns exactly what was last stored, and unset fields
 * keep Java defaults: null for references and 0 for int and long.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class RecommenderCount extends Bean {

    /**
     * Public and unassigned by default, so data is null until something sets it; a caller writing
     * data.getName() needs a null check first.
     */
    public ReCount data;

    @Keep
    public class ReCount {
        private String appVersion;

        private String deviceToken;

        /**
         * Typed as Object, so the stored value comes back with no static type; callers must test
         * with instanceof before casting.
         */
        private Object drugstoreList;

        /**
         * Plain int with no bounds; nothing here increments it or stops it going negative.
         */
        private int failedTimes;

        private String headPortrait;

        private String headPortraitStr;

        private int id;

        /**
         * Stored as a long with no unit conversion or validation in this class.
         */
        private long loginTime;
        private String mobileModel;
        private String mobileSystemType;
        private String mobileSystemVersion;
        private String name;
        /**
         * These four fields are Object as well, and their getters hand back the stored reference
         * unchanged, which may be null.
         */
        private Object operationDate;
        private Object operatorId;
        private Object operatorName;
        private String packageName;
        private String passWord;
        private Object position;
        private String qrCode;
        /**
         * Defaults to 0 when never set, so this class alone cannot tell a real count of 0 from a
         * missing value.
         */
        private int recommenderCount;

        private String remark;
        private Object roleName;

        private int status;
        private String tel;

        private String token;
        private String userName;
        private String uuid;

        /**
         * The getters below only read fields. None trims, copies or substitutes a default, so a
         * null String stays null for the caller.
         */
        public String getAppVersion() {
            return this.appVersion;
        }
        public String getDeviceToken() {
            return this.deviceToken;
        }
        public Object getDrugstoreList() {
            return this.drugstoreList;
        }
        public int getFailedTimes() {
            return this.failedTimes;
        }
        public String getHeadPortrait() {
            return this.headPortrait;
        }
        public String getHeadPortraitStr() {
            return this.headPortraitStr;
        }
        public int getId() {
            return this.id;
        }
        public long getLoginTime() {
            return this.loginTime;
        }
        public String getMobileModel() {
            return this.mobileModel;
        }
        public String getMobileSystemType() {
            return this.mobileSystemType;
        }
        public String getMobileSystemVersion() {
            return this.mobileSystemVersion;
        }
        public String getName() {
            return this.name;
        }
        public Object getOperationDate() {
            return this.operationDate;
        }
        public Object getOperatorId() {
            return this.operatorId;
        }
        public Object getOperatorName() {
            return this.operatorName;
        }
        public String getPackageName() {
            return this.packageName;
        }
        public String getPassWord() {
            return this.passWord;
        }
        public Object getPosition() {
            return this.position;
        }
        public String getQrCode() {
            return this.qrCode;
        }
        /**
         * Returns the stored int directly; with no setter call it yields 0.
         */
        public int getRecommenderCount() {
            return this.recommenderCount;
        }
        public String getRemark() {
            return this.remark;
        }
        public Object getRoleName() {
            return this.roleName;
        }
        public int getStatus() {
            return this.status;
        }
        public String getTel() {
            return this.tel;
        }
        public String getToken() {
            return this.token;
        }
        public String getUserName() {
            return this.userName;
        }
        public String getUuid() {
            return this.uuid;
        }

        /**
         * Setters overwrite without checks. Null, empty or repeated values are all accepted, and
         * the last call wins.
         */
        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }
        /**
         * Accepts any Object, such as a list or a map. The type is not checked here, so a mismatch
         * only shows up at a later cast in a caller.
         */
        public void setDrugstoreList(Object drugstoreList) {
            this.drugstoreList = drugstoreList;
        }
        public void setFailedTimes(int failedTimes) {
            this.failedTimes = failedTimes;
        }
        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
        public void setHeadPortraitStr(String headPortraitStr) {
            this.headPortraitStr = headPortraitStr;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setLoginTime(long loginTime) {
            this.loginTime = loginTime;
        }
        public void setMobileModel(String mobileModel) {
            this.mobileModel = mobileModel;
        }
        public void setMobileSystemType(String mobileSystemType) {
            this.mobileSystemType = mobileSystemType;
        }
        public void setMobileSystemVersion(String mobileSystemVersion) {
            this.mobileSystemVersion = mobileSystemVersion;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setOperationDate(Object operationDate) {
            this.operationDate = operationDate;
        }
        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }
        public void setOperatorName(Object operatorName) {
            this.operatorName = operatorName;
        }
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
        /**
         * Stored exactly as passed; nothing in this class transforms the value before getPassWord
         * returns it.
         */
        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
        public void setPosition(Object position) {
            this.position = position;
        }
        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
        public void setRecommenderCount(int recommenderCount) {
            this.recommenderCount = recommenderCount;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public void setRoleName(Object roleName) {
            this.roleName = roleName;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public void setTel(String tel) {
            this.tel = tel;
        }
        public void setToken(String token) {
            this.token = token;
        }
        public void setUserName(String userName) {
            this.userName = userName;
        }
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
