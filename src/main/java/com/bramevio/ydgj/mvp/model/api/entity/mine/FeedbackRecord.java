/*
 * Carries one feedback entry, covering drugstore and submitter details, the description text, time
 * and status strings, and the reply opinions, between Android components through a Parcel. Its
 * behaviour is the Parcel round trip. writeToParcel writes the fields, and the protected
 * constructor reads them back in the same order, through CREATOR. The getters and setters only
 * read and assign fields, with no validation. Any field added to or moved on one side of the round
 * trip must be mirrored on the other.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class FeedbackRecord implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray supplies correctly typed arrays.
     */
    public static final Creator<FeedbackRecord> CREATOR = new Creator<FeedbackRecord>() {
        @Override
        public FeedbackRecord createFromParcel(Parcel source) {
            return new FeedbackRecord(source);
        }

        @Override
        public FeedbackRecord[] newArray(int size) {
            return new FeedbackRecord[size];
        }
    };

    private int id;
    private int drugstoreId;
    private String drugstoreName;
    private int userId;
    private String userName;
    private String userTel;
    private String Email;
    private String description;
    private String feedbackTimeStr;
    private String statusStr;
    private int status;
    private String opinions;

    /**
     * This is the only declared constructor, so instances normally come from a Parcel. The reads
     * must follow writeToParcel exactly. opinions is read before statusStr and status, which is
     * not the field declaration order, and moving any read shifts values into the wrong fields.
     */
    protected FeedbackRecord(Parcel in) {
        id = in.readInt();
        drugstoreId = in.readInt();
        drugstoreName = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userTel = in.readString();
        Email = in.readString();
        description = in.readString();
        feedbackTimeStr = in.readString();
        opinions = in.readString();
        statusStr = in.readString();
        status = in.readInt();
    }

    public String getDescription() {
        return description;
    }

    public int getDrugstoreId() {
        return drugstoreId;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public String getEmail() {
        return Email;
    }

    public String getFeedbackTimeStr() {
        return feedbackTimeStr;
    }

    public int getId() {
        return id;
    }

    public String getOpinions() {
        return opinions;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrugstoreId(int drugstoreId) {
        this.drugstoreId = drugstoreId;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    /**
     * The lowercase parameter is stored in the capitalised field Email.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public void setFeedbackTimeStr(String feedbackTimeStr) {
        this.feedbackTimeStr = feedbackTimeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpinions(String opinions) {
        this.opinions = opinions;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve values: four ints (the last one status) and eight strings. flags is not
        // used.
        dest.writeInt(this.id);
        dest.writeInt(this.drugstoreId);
        dest.writeString(this.drugstoreName);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userTel);
        dest.writeString(this.Email);
        dest.writeString(this.description);
        dest.writeString(this.feedbackTimeStr);
        dest.writeString(this.opinions);
        dest.writeString(this.statusStr);
        dest.writeInt(this.status);
    }
}
