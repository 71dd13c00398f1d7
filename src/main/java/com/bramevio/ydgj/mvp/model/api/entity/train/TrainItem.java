/*
 * Carries one training entry: identity, title and profile text, type and type name, status,
 * reward, integral and coin values, operator, group, several timestamps with text forms,
 * attachment data and int-coded flags. Apart from plain accessors, its only logic is getCoverIco,
 * which takes the first entry of the attachment list as a cover. Attachments appear in three
 * forms: two strings and a list of strings. Only the list feeds the cover.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class TrainItem {
    /**
     * attachFiles and attachFilesStr are stored as given. Neither is split or read by getCoverIco.
     */
    private String attachFiles;
    private String tag;
    private int status;
    private int reward;
    private int operatorId;
    private String operatorName;
    private String title;
    private int type;
    private String typeName;
    private String profile;
    private int integral;
    /**
     * operationDate, endDate, currentDate and answerDate are long values. endDateStr and
     * answerDateStr are separate fields that no method here fills from them.
     */
    private long operationDate;
    private long endDate;
    private long currentDate;
    private String endDateStr;
    private int id;
    private int groupId ;
    private String groupName ;
    private String attachFilesStr;
    private int cloudCoin;
    /**
     * isEnd, isAnswered and isCollected are int codes, and this class gives their values no
     * meaning.
     */
    private int isEnd;
    private long answerDate;
    private String answerDateStr;
    /**
     * This is the only attachment form that getCoverIco reads.
     */
    private List<String> attachFilesStrs;
    private int isAnswered;
    private int isCollected;

    public long getAnswerDate() {
        return answerDate;
    }

    public String getAnswerDateStr() {
        return answerDateStr;
    }

    public String getAttachFiles() {
        return attachFiles;
    }

    public String getAttachFilesStr() {
        return attachFilesStr;
    }

    public List<String> getAttachFilesStrs() {
        // Returns the stored list itself, so any change a caller makes to it shows up in later
        // getCoverIco results.
        return attachFilesStrs;
    }

    public int getCloudCoin() {
        return cloudCoin;
    }

    /**
     * Returns the first attachment entry, or an empty string when the list is null or empty. For
     * ["a.png", "b.png"] it yields "a.png". It returns null only when that first entry is itself
     * null.
     */
    public String getCoverIco() {
        return attachFilesStrs != null && !attachFilesStrs.isEmpty() ? attachFilesStrs.get(0) : "";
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

    public long getOperationDate() {
        return operationDate;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getProfile() {
        return profile;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAnswerDate(long answerDate) {
        this.answerDate = answerDate;
    }

    public void setAnswerDateStr(String answerDateStr) {
        this.answerDateStr = answerDateStr;
    }

    public void setAttachFiles(String attachFiles) {
        this.attachFiles = attachFiles;
    }

    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }

    public void setAttachFilesStrs(List<String> attachFilesStrs) {
        this.attachFilesStrs = attachFilesStrs;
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

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
