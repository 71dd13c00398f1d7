/*
 * Models a login response whose data field holds the logged-in user's profile in UserMessage. That
 * covers identity and contact fields, drugstore, role and group ids, coin counters and money
 * amounts, device and app details, location, and linked WeChat and Alipay account fields.
 * UserMessage has no logic of its own. Every field is private and reached through a plain getter
 * and setter, with no validation, conversion or derived values. Numbers held as String, such as
 * money amounts, counts and id lists, stay text here, so any parsing is left to callers.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class LoginResult extends Bean{

    /**
     * Public field read directly by callers, since it has no accessor. It is null until assigned.
     */
    public UserMessage data;


    /**
     * This is a non-static inner class, so creating one in code needs an enclosing LoginResult,
     * written as outer.new UserMessage().
     */
    @Keep
    public class UserMessage{
        private String deviceToken;
        /**
         * Plural id lists such as this one and roleIds or groupIds are kept as single Strings. No
         * splitting happens in this class.
         */
        private String drugstoreIds;
        /**
         * Money values are text. Arithmetic on them needs parsing by the caller first.
         */
        private String cashMoney;
        /**
         * Primitive long, so an unset value reads as 0 rather than null. The same applies to
         * loginTime.
         */
        private long operationDate;
        private String tel;
        private String realName;
        /**
         * The coin counters firstLoginCoin, totalCoin, currentCoin, todayCoin and useCoin are
         * independent ints. This class keeps no relation between them.
         */
        private int firstLoginCoin;
        private int totalCoin;
        private String passWord;
        /**
         * This is the only boxed number in the class, so unlike the primitive fields it can be
         * null.
         */
        private Long coinLastChangeTime;
        private String headPortrait;
        /**
         * The count is held as a String, not an int.
         */
        private String recommenderCount;
        private String mobileModel;
        private int failedTimes;
        private int status;
        /**
         * Despite the name, this is a single String, not a collection.
         */
        private String drugstoreList;
        private int currentCoin;
        /**
         * Independent of headPortrait. Neither field is derived from the other.
         */
        private String headPortraitStr;
        private String mobileManufacturers;
        private String showIdCardNo;
        private String roleIds;
        /**
         * Stored separately from drugstoreIds, and neither is computed from the other.
         */
        private String drugstoreId;
        private String idCardNo;
        private String groupIds;
        private String appVersion;
        /**
         * Primitive double that defaults to 0.0 when unset. It pairs with longitude, and neither
         * is range-checked.
         */
        private double latitude;
        private int drugstoreStatistics;
        private String loginDevice;
        private String qrCode;
        private int drugstoreRank;
        private int id;
        private String mobileSystemType;
        private String monthMoney;
        private int todayCoin;
        private int operatorId;
        /**
         * Kept as a raw int rather than a boolean. Its values are not interpreted here, and the
         * same goes for isInternalStaff.
         */
        private int isRealName;
        private String packageName;
        private String remark;
        /**
         * Ranks are plain ints with no bounds enforced, and the same holds for drugstoreRank.
         */
        private int groupRank;
        private long loginTime;
        private String userName;
        private int position;
        private String roleName;
        private String mobileSystemVersion;
        private String name;
        private int loginNum;
        private String token;
        private int isInternalStaff;
        private double longitude;
        private String uuid;
        private String operatorName;
        /**
         * The wx-prefixed fields are separate Strings set only through their setters.
         */
        private String wxSex;
        private String wxProvince;
        private String wxOpenid;
        private String aliPayeeAccount;
        private int useCoin;
        private String wxUnionid;
        private String wxCity;
        private String wxNickname;
        private String wxCountry;
        /**
         * Stored apart from realName, and not computed from it. showIdCardNo and idCardNo are
         * likewise independent.
         */
        private String showRealName;

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getDrugstoreIds() {
            return drugstoreIds;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public long getOperationDate() {
            return operationDate;
        }

        public String getTel() {
            return tel;
        }

        public String getRealName() {
            return realName;
        }

        public int getFirstLoginCoin() {
            return firstLoginCoin;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public String getPassWord() {
            return passWord;
        }

        /**
         * Returns the boxed value as it is. Unboxing the result into a long throws
         * NullPointerException when it is null.
         */
        public Long getCoinLastChangeTime() {
            return coinLastChangeTime;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        /**
         * Callers needing a number must parse this String themselves.
         */
        public String getRecommenderCount() {
            return recommenderCount;
        }

        public String getMobileModel() {
            return mobileModel;
        }

        public int getFailedTimes() {
            return failedTimes;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the raw String, with no parsing into a list.
         */
        public String getDrugstoreList() {
            return drugstoreList;
        }

        public int getCurrentCoin() {
            return currentCoin;
        }

        public String getHeadPortraitStr() {
            return headPortraitStr;
        }

        public String getMobileManufacturers() {
            return mobileManufacturers;
        }

        /**
         * Returns only what was stored. It does not derive anything from idCardNo.
         */
        public String getShowIdCardNo() {
            return showIdCardNo;
        }

        public String getRoleIds() {
            return roleIds;
        }

        public String getDrugstoreId() {
            return drugstoreId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getGroupIds() {
            return groupIds;
        }

        public String getAppVersion() {
            return appVersion;
        }

        /**
         * Returns 0.0 when no latitude was set, the same value as a real zero coordinate.
         */
        public double getLatitude() {
            return latitude;
        }

        public int getDrugstoreStatistics() {
            return drugstoreStatistics;
        }

        public String getLoginDevice() {
            return loginDevice;
        }

        public String getQrCode() {
            return qrCode;
        }

        public int getDrugstoreRank() {
            return drugstoreRank;
        }

        public int getId() {
            return id;
        }

        public String getMobileSystemType() {
            return mobileSystemType;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public int getTodayCoin() {
            return todayCoin;
        }

        public int getOperatorId() {
            return operatorId;
        }

        /**
         * Returns the raw int, leaving its meaning to the caller.
         */
        public int getIsRealName() {
            return isRealName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getRemark() {
            return remark;
        }

        public int getGroupRank() {
            return groupRank;
        }

        public long getLoginTime() {
            return loginTime;
        }

        public String getUserName() {
            return userName;
        }

        public int getPosition() {
            return position;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getMobileSystemVersion() {
            return mobileSystemVersion;
        }

        public String getName() {
            return name;
        }

        public int getLoginNum() {
            return loginNum;
        }

        public String getToken() {
            return token;
        }

        /**
         * Returns the stored int unchanged, with no mapping to a boolean.
         */
        public int getIsInternalStaff() {
            return isInternalStaff;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getUuid() {
            return uuid;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getWxSex() {
            return wxSex;
        }

        public String getWxProvince() {
            return wxProvince;
        }

        public String getWxOpenid() {
            return wxOpenid;
        }

        public String getAliPayeeAccount() {
            return aliPayeeAccount;
        }

        public int getUseCoin() {
            return useCoin;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public String getWxCity() {
            return wxCity;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public String getWxCountry() {
            return wxCountry;
        }

        /**
         * Returns the stored value directly. No derivation from realName happens here.
         */
        public String getShowRealName() {
            return showRealName;
        }

        /**
         * Setters assign the argument directly, with no validation. String setters accept null.
         */
        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setDrugstoreIds(String drugstoreIds) {
            this.drugstoreIds = drugstoreIds;
        }

        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setFirstLoginCoin(int firstLoginCoin) {
            this.firstLoginCoin = firstLoginCoin;
        }

        public void setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        /**
         * Accepts null, which later makes getCoinLastChangeTime return null.
         */
        public void setCoinLastChangeTime(Long coinLastChangeTime) {
            this.coinLastChangeTime = coinLastChangeTime;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setRecommenderCount(String recommenderCount) {
            this.recommenderCount = recommenderCount;
        }

        public void setMobileModel(String mobileModel) {
            this.mobileModel = mobileModel;
        }

        public void setFailedTimes(int failedTimes) {
            this.failedTimes = failedTimes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDrugstoreList(String drugstoreList) {
            this.drugstoreList = drugstoreList;
        }

        public void setCurrentCoin(int currentCoin) {
            this.currentCoin = currentCoin;
        }

        public void setHeadPortraitStr(String headPortraitStr) {
            this.headPortraitStr = headPortraitStr;
        }

        public void setMobileManufacturers(String mobileManufacturers) {
            this.mobileManufacturers = mobileManufacturers;
        }

        public void setShowIdCardNo(String showIdCardNo) {
            this.showIdCardNo = showIdCardNo;
        }

        public void setRoleIds(String roleIds) {
            this.roleIds = roleIds;
        }

        public void setDrugstoreId(String drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setGroupIds(String groupIds) {
            this.groupIds = groupIds;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        /**
         * No range check is applied to the coordinate, and the same is true of setLongitude.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setDrugstoreStatistics(int drugstoreStatistics) {
            this.drugstoreStatistics = drugstoreStatistics;
        }

        public void setLoginDevice(String loginDevice) {
            this.loginDevice = loginDevice;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setDrugstoreRank(int drugstoreRank) {
            this.drugstoreRank = drugstoreRank;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobileSystemType(String mobileSystemType) {
            this.mobileSystemType = mobileSystemType;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public void setTodayCoin(int todayCoin) {
            this.todayCoin = todayCoin;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setIsRealName(int isRealName) {
            this.isRealName = isRealName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setGroupRank(int groupRank) {
            this.groupRank = groupRank;
        }

        public void setLoginTime(long loginTime) {
            this.loginTime = loginTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setMobileSystemVersion(String mobileSystemVersion) {
            this.mobileSystemVersion = mobileSystemVersion;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLoginNum(int loginNum) {
            this.loginNum = loginNum;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setIsInternalStaff(int isInternalStaff) {
            this.isInternalStaff = isInternalStaff;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setWxSex(String wxSex) {
            this.wxSex = wxSex;
        }

        public void setWxProvince(String wxProvince) {
            this.wxProvince = wxProvince;
        }

        public void setWxOpenid(String wxOpenid) {
            this.wxOpenid = wxOpenid;
        }

        public void setAliPayeeAccount(String aliPayeeAccount) {
            this.aliPayeeAccount = aliPayeeAccount;
        }

        public void setUseCoin(int useCoin) {
            this.useCoin = useCoin;
        }

        public void setWxUnionid(String wxUnionid) {
            this.wxUnionid = wxUnionid;
        }

        public void setWxCity(String wxCity) {
            this.wxCity = wxCity;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public void setWxCountry(String wxCountry) {
            this.wxCountry = wxCountry;
        }

        /**
         * Like every setter here, this one does not touch the related realName field.
         */
        public void setShowRealName(String showRealName) {
            this.showRealName = showRealName;
        }
    }
}
