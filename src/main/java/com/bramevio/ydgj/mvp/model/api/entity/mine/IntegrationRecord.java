/*
 * Describes one coin record, with amount, source and type codes, operator, and operation time as
 * both a number and a text form, passed between Android components through a Parcel. The Parcel
 * constructor and writeToParcel are the only behaviour, reached through CREATOR, and they must
 * keep the same field order. The getters and setters plainly read and assign fields. The two
 * operation-time fields are stored independently, so setting one never updates the other.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class IntegrationRecord implements Parcelable {

    /**
     * The Parcel order follows the read and write methods, not this declaration order.
     */
    private int id;
    private int coinNumber;
    private int sourceType;
    private String recordDate;
    private int type;
    private int operatorId;
    private String operatorName;
    private String operationTimeStr;
    private long operationTime;
    private String sourceTypeStr;

    /**
     * Reads nine values in exactly the order writeToParcel writes them. type comes straight after
     * sourceType here, and operationTime is read as a long to match writeLong.
     */
    protected IntegrationRecord(Parcel in) {
        id = in.readInt();
        coinNumber = in.readInt();
        sourceType = in.readInt();
        type = in.readInt();
        operatorId = in.readInt();
        operatorName = in.readString();
        operationTimeStr = in.readString();
        operationTime = in.readLong();
        sourceTypeStr = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<IntegrationRecord> CREATOR = new Creator<IntegrationRecord>() {
        @Override
        public IntegrationRecord createFromParcel(Parcel in) {
            return new IntegrationRecord(in);
        }

        @Override
        public IntegrationRecord[] newArray(int size) {
            return new IntegrationRecord[size];
        }
    };

    public int getCoinNumber() {
        return coinNumber;
    }

    public int getId() {
        return id;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public String getOperationTimeStr() {
        return operationTimeStr;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceTypeStr() {
        return sourceTypeStr;
    }

    public int getType() {
        return type;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Nothing here keeps operationTimeStr in step with this value.
     */
    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperationTimeStr(String operationTimeStr) {
        this.operationTimeStr = operationTimeStr;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceTypeStr(String sourceTypeStr) {
        this.sourceTypeStr = sourceTypeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values: five ints, two strings, one long and a final string. Any change must
        // be mirrored in the constructor's reads. flags is not used.
        dest.writeInt(this.id);
        dest.writeInt(this.coinNumber);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.type);
        dest.writeInt(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.operationTimeStr);
        dest.writeLong(this.operationTime);
        dest.writeString(this.sourceTypeStr);
    }
}
