/*
 * Holds one answer record for a training: record, training and user ids, a type, a coin amount,
 * the answer time as a long plus a text form, attachment strings and a list, the training title
 * and a user name. Beyond plain accessors, its only logic derives a cover entry from the first
 * attachment in the list.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class TrainRecord {
    private int id;
    private int trainingId;
    private int type;
    private int userId;
    private int cloudCoin;
    /**
     * answerDate and answerDateStr are set independently, and neither is computed from the other
     * here.
     */
    private long answerDate;
    private String attachFiles;
    private String answerDateStr;
    private String attachFilesStr;
    private String trainingTitle;
    private String userName ;
    /**
     * Only this list feeds getCoverIco; attachFiles and attachFilesStr are stored untouched.
     */
    private List<String> attachFilesStrs;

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
        // Hands out the stored list itself, not a copy.
        return attachFilesStrs;
    }

    public int getCloudCoin() {
        return cloudCoin;
    }

    /**
     * Returns the first list entry, or an empty string when the list is null or empty. For
     * ["x.jpg"] it yields "x.jpg", the same rule TrainItem.getCoverIco follows.
     */
    public String getCoverIco() {
        return attachFilesStrs != null && !attachFilesStrs.isEmpty() ? attachFilesStrs.get(0) : "";
    }

    public int getId() {
        return id;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public void setTrainingTitle(String trainingTitle) {
        this.trainingTitle = trainingTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
