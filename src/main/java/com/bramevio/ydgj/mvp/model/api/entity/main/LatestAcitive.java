/*
 * Holds one marketing activity record as plain mutable fields, each read and written only through
 * its own getter and setter with no logic between them. Times are stored as long values, and the
 * release time also has a separate display string. Image references come in pairs of a raw value
 * and a companion string, and stores and business groups come as id strings with matching name
 * strings. No setter updates a companion field, checks a range or rejects null, so the object
 * holds exactly what its last caller set, and the code that fills it must keep paired fields
 * consistent.
 */
package com.bramevio.ydgj.mvp.model.api.entity.main;

/**
 * No constructor is declared, so a new instance starts with every String null and every int and
 * long at zero. Callers must treat null and zero as unset, because nothing here fills in defaults.
 */
public class LatestAcitive {

    /**
     * 标题
     */
    private String title;
    /**
     * 主题内容
     */
    private String remark;
    /**
     * 主题图片id
     */
    private String themeImg;
    /**
     * 主题图片id-map
     */
    private String themeImgStr;
    /**
     * 标题图片id
     */
    private String titleImg;
    /**
     * 标题图片id-map
     */
    private String titleImgStr;
    /**
     * 推送图片id
     */
    private String pushImg;
    /**
     * 推送图片id-map
     */
    private String pushImgStr;
    /**
     * 营销id
     */
    private int id;
    /**
     * 营销状态
     */
    private int status;
    /**
     * 是否多次参与
     */
    private int isRepeatedly;
    /**
     * 开始时间
     */
    private long startDate;
    /**
     * 结束时间
     */
    private long endDate;
    /**
     * 参与类型
     */
    private int participationType;
    /**
     * 每次消耗智慧币
     */
    private int eachConsumption;
    /**
     * 是否推送
     */
    private int isPush;
    /**
     * 商圈名称集
     */
    private String groupNames;
    /**
     * 门店名称集
     */
    private String drugstoreNames;
    /**
     * 活动奖品
     */
    private String prizeDrawPrizeList;
    /**
     * 抽奖包-记录
     */
    private String prizeDrawRecordList;
    /**
     * 抽奖包-用户
     */
    private String prizeDrawUser;
    /**
     * 推送时间
     */
    private long releaseDatetime;
    /**
     * 推送时间字符串
     */
    private String releaseDatetimeStr;
    /**
     * 操作人
     */
    private int operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 操作时间
     */
    private long operationDate;

    /**
     * 门店ids
     */
    private String drugstoreIds;
    /**
     * 商圈ids
     */
    private String groupIds;



    /**
     * Unlike the other fields, rule has no description. The class only stores and returns it.
     */
    private String rule;

    public String getDrugstoreIds() {
        return drugstoreIds;
    }

    public String getDrugstoreNames() {
        return drugstoreNames;
    }

    public int getEachConsumption() {
        return eachConsumption;
    }

    /**
     * Returns the stored long as it is. Nothing here relates it to startDate, so code that
     * compares the two must handle an end before the start, or both left at zero.
     */
    public long getEndDate() {
        return endDate;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public int getId() {
        return id;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsRepeatedly() {
        return isRepeatedly;
    }

    public long getOperationDate() {
        return operationDate;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getParticipationType() {
        return participationType;
    }

    /**
     * Despite the List in the name, this and the other prize draw fields are plain Strings. The
     * class never parses them, so any structure inside them is up to the code that reads them.
     */
    public String getPrizeDrawPrizeList() {
        return prizeDrawPrizeList;
    }

    public String getPrizeDrawRecordList() {
        return prizeDrawRecordList;
    }

    public String getPrizeDrawUser() {
        return prizeDrawUser;
    }

    public String getPushImg() {
        return pushImg;
    }

    public String getPushImgStr() {
        return pushImgStr;
    }

    /**
     * releaseDatetime and releaseDatetimeStr are independent. Setting one leaves the other
     * unchanged, so a caller that changes the time must also set the string if both are shown.
     */
    public long getReleaseDatetime() {
        return releaseDatetime;
    }

    public String getReleaseDatetimeStr() {
        return releaseDatetimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getRule() {
        return rule;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getThemeImg() {
        return themeImg;
    }

    public String getThemeImgStr() {
        return themeImgStr;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getTitleImgStr() {
        return titleImgStr;
    }

    /**
     * The id string and drugstoreNames are set separately, and nothing checks that they list the
     * same stores in the same order. The same holds for groupIds and groupNames.
     */
    public void setDrugstoreIds(String drugstoreIds) {
        this.drugstoreIds = drugstoreIds;
    }

    public void setDrugstoreNames(String drugstoreNames) {
        this.drugstoreNames = drugstoreNames;
    }

    public void setEachConsumption(int eachConsumption) {
        this.eachConsumption = eachConsumption;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int. No allowed values are defined or checked here.
     */
    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsRepeatedly(int isRepeatedly) {
        this.isRepeatedly = isRepeatedly;
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setParticipationType(int participationType) {
        this.participationType = participationType;
    }

    public void setPrizeDrawPrizeList(String prizeDrawPrizeList) {
        this.prizeDrawPrizeList = prizeDrawPrizeList;
    }

    public void setPrizeDrawRecordList(String prizeDrawRecordList) {
        this.prizeDrawRecordList = prizeDrawRecordList;
    }

    public void setPrizeDrawUser(String prizeDrawUser) {
        this.prizeDrawUser = prizeDrawUser;
    }

    public void setPushImg(String pushImg) {
        this.pushImg = pushImg;
    }

    public void setPushImgStr(String pushImgStr) {
        this.pushImgStr = pushImgStr;
    }

    public void setReleaseDatetime(long releaseDatetime) {
        this.releaseDatetime = releaseDatetime;
    }

    public void setReleaseDatetimeStr(String releaseDatetimeStr) {
        this.releaseDatetimeStr = releaseDatetimeStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Changing themeImg does not touch themeImgStr. The same is true of the title and push image
     * pairs.
     */
    public void setThemeImg(String themeImg) {
        this.themeImg = themeImg;
    }

    public void setThemeImgStr(String themeImgStr) {
        this.themeImgStr = themeImgStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public void setTitleImgStr(String titleImgStr) {
        this.titleImgStr = titleImgStr;
    }

}
