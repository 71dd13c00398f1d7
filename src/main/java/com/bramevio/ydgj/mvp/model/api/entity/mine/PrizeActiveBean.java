/*
 * Holds one prize draw activity as plain private fields, each with a getter and a setter, with no
 * annotations, validation or derived values. All getters come first and all setters after, and
 * every setter stores its argument as given. Dates are longs, several image and time fields have a
 * parallel Str field, and three fields are lists whose element type the class never states.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import java.util.List;

/**
 * Extends nothing and declares no constructor, so the implicit no-argument one leaves ints and
 * longs at 0 and references at null.
 */
public class PrizeActiveBean {
    private String drugstoreIds;
    private String drugstoreNames;
    /**
     * An int count with no range check; negative values are stored as they are.
     */
    private int eachConsumption;
    private long endDate;
    /**
     * groupIds and groupNames, like drugstoreIds and drugstoreNames, are single strings; the class
     * does not split them or pair up their entries.
     */
    private String groupIds;
    private String groupNames;
    private int id;
    /**
     * isPush, isRepeatedly and isShow are int flags, not booleans, and the class gives their
     * values no meaning.
     */
    private int isPush;
    private int isRepeatedly;
    private int isShow;
    private long operationDate;
    private int operatorId;
    private String operatorName;
    /**
     * An int code with no meaning assigned in this class.
     */
    private int participationType;
    /**
     * Declared List<?>, so elements read back are known only as Object and must be checked and
     * cast by the caller. Nothing but null can be added through this type.
     */
    private List<?> prizeDrawPrizeList;
    private List<?> prizeDrawRecordList;
    private List<?> prizeDrawUserList;
    private String pushImg;
    /**
     * Kept separate from pushImg, and neither setter fills the other; the same holds for themeImg,
     * titleImg and releaseDatetime against their Str fields.
     */
    private String pushImgStr;
    private long releaseDatetime;
    private String releaseDatetimeStr;
    private String remark;
    /**
     * Free text with no length or format check.
     */
    private String rule;
    /**
     * startDate and endDate are stored without any check that the start comes before the end.
     */
    private long startDate;
    private int status;
    private String themeImg;
    private String themeImgStr;
    private String title;
    private String titleImg;
    private String titleImgStr;

    public String getDrugstoreIds() {
        return drugstoreIds;
    }

    public String getDrugstoreNames() {
        return drugstoreNames;
    }

    public int getEachConsumption() {
        return eachConsumption;
    }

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

    public int getIsShow() {
        return isShow;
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
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<?> getPrizeDrawPrizeList() {
        return prizeDrawPrizeList;
    }

    public List<?> getPrizeDrawRecordList() {
        return prizeDrawRecordList;
    }

    public List<?> getPrizeDrawUserList() {
        return prizeDrawUserList;
    }

    public String getPushImg() {
        return pushImg;
    }

    public String getPushImgStr() {
        return pushImgStr;
    }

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

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsRepeatedly(int isRepeatedly) {
        this.isRepeatedly = isRepeatedly;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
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

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setPrizeDrawPrizeList(List<?> prizeDrawPrizeList) {
        this.prizeDrawPrizeList = prizeDrawPrizeList;
    }

    public void setPrizeDrawRecordList(List<?> prizeDrawRecordList) {
        this.prizeDrawRecordList = prizeDrawRecordList;
    }

    public void setPrizeDrawUserList(List<?> prizeDrawUserList) {
        this.prizeDrawUserList = prizeDrawUserList;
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

    /**
     * Any int is accepted; no rule ties status to the dates.
     */
    public void setStatus(int status) {
        this.status = status;
    }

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
