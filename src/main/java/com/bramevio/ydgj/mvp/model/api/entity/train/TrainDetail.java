/*
 * Plain data holder for one training's detail: identity, text fields, time values, coin and
 * integral amounts, grouping and several int-coded flags. Each field is reached only through a
 * getter and setter pair. It has no logic of its own. Unlike Examination and ExerciseItem, it does
 * not implement Parcelable, so it cannot travel through a Parcel as they do.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.support.annotation.Keep;

@Keep
public class TrainDetail {
    private int id;
    private String tag;
    private int status;
    private String title;
    private int type;
    private String profile;
    private int integral;
    /**
     * currentDate and endDate are held as long values, while endDateStr is a separate text field.
     * The class never derives one from the other, so each must be set on its own.
     */
    private long currentDate ;
    private long endDate ;
    private String endDateStr ;
    private int groupId ;
    private String groupName ;
    /**
     * isEnd, isCollected and isAnswered are int codes, not booleans. Nothing in this class
     * interprets their values.
     */
    private int isEnd ;
    private int testTime ;//考试时间
    private int isCollected;
    private int cloudCoin ;
    private int isAnswered ;

    public int getCloudCoin() {
        return cloudCoin;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsAnswered() {
        return isAnswered;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public String getProfile() {
        return profile;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public int getTestTime() {
        return testTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCloudCoin(int cloudCoin) {
        this.cloudCoin = cloudCoin;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAnswered(int isAnswered) {
        this.isAnswered = isAnswered;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
