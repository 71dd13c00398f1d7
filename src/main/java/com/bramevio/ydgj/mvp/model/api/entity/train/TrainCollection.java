/*
 * Holds one collected training as plain fields, with @Keep preserving the names that the JSON keys
 * are matched against; the accessors only read and write.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.support.annotation.Keep;

/**
 * One collected (bookmarked) training. trainingId opens the training detail; type is the training
 * type passed along with it.
 */
@Keep
public class TrainCollection {

    /**
     * The record's own id, a separate field from trainingId; the training detail is reached
     * through trainingId, not through this value.
     */
    private int id;
    private int trainingId;
    private int type;
    private String title;
    /**
     * Raw string as received; no parsing happens here.
     */
    private String attachFilesStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttachFilesStr() {
        return attachFilesStr;
    }

    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }
}
