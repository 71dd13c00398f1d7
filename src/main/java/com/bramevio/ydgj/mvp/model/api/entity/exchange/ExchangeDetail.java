/*
 * Holds one exchange record as plain fields and lets Android pass it between components inside a
 * Parcel. writeToParcel writes all twenty-five fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order and with the same widths, so the two
 * field lists form one layout that must change together. An instance can also be made empty and
 * filled through the setters. Nothing in the class checks or derives any value.
 */
package com.bramevio.ydgj.mvp.model.api.entity.exchange;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeDetail implements Parcelable {

    private int id;
    private int userId;
    private String userName;
    private String billNo;
    private int accountType;
    private String accountName;
    private String paymentNo;
    private long extractDatetime;
    private long cloudCoinNum;
    private double extractMoney;
    private double taxesMoney;
    private long estimateDatetime;
    private double arriveMoney;
    private long actualDatetime;
    private int reviewStatus;
    private String rejectReason;
    private int status;
    private String extractDescribe;
    private double monthCashMoney;
    /**
     * The text fields from here down are separate from their numeric counterparts. Nothing here
     * derives one from the other, so setting extractDatetime alone leaves extractDatetimeStr as it
     * was, which is null on a fresh instance.
     */
    private String extractDatetimeStr;
    private String estimateDatetimeStr;
    private String actualDatetimeStr;
    private String accountTypeStr;
    private String statusStr;
    private String reviewStatusStr;

    /**
     * Leaves every numeric field at 0 and every String at null until the setters fill them.
     */
    public ExchangeDetail() {
    }


    /**
     * Reads back exactly what writeToParcel wrote, one read per field in the same position and
     * width. For example, id and userId come first as two 4-byte ints, 8 bytes in all, before
     * userName. A read of the wrong width, such as readInt where a long was written, shifts every
     * later read and gives wrong values rather than an error.
     */
    protected ExchangeDetail(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        userName = in.readString();
        billNo = in.readString();
        accountType = in.readInt();
        accountName = in.readString();
        paymentNo = in.readString();
        // extractDatetime, cloudCoinNum, estimateDatetime and actualDatetime are longs in this
        // class, so each must stay paired with writeLong at the same position.
        extractDatetime = in.readLong();
        cloudCoinNum = in.readLong();
        extractMoney = in.readDouble();
        taxesMoney = in.readDouble();
        estimateDatetime = in.readLong();
        arriveMoney = in.readDouble();
        actualDatetime = in.readLong();
        reviewStatus = in.readInt();
        rejectReason = in.readString();
        status = in.readInt();
        extractDescribe = in.readString();
        // monthCashMoney is a primitive double, so it is 0.0 when unset and can never be null on
        // either side of the parcel.
        monthCashMoney = in.readDouble();
        extractDatetimeStr = in.readString();
        estimateDatetimeStr = in.readString();
        actualDatetimeStr = in.readString();
        accountTypeStr = in.readString();
        statusStr = in.readString();
        reviewStatusStr = in.readString();
    }

    /**
     * The getters and setters only return or store a field. A negative amount or an unset date is
     * kept exactly as given.
     */
    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAccountTypeStr() {
        return accountTypeStr;
    }

    public long getActualDatetime() {
        return actualDatetime;
    }

    public String getActualDatetimeStr() {
        return actualDatetimeStr;
    }

    public double getArriveMoney() {
        return arriveMoney;
    }

    public String getBillNo() {
        return billNo;
    }

    public long getCloudCoinNum() {
        return cloudCoinNum;
    }

    public long getEstimateDatetime() {
        return estimateDatetime;
    }

    public String getEstimateDatetimeStr() {
        return estimateDatetimeStr;
    }

    public long getExtractDatetime() {
        return extractDatetime;
    }

    public String getExtractDatetimeStr() {
        return extractDatetimeStr;
    }

    public String getExtractDescribe() {
        return extractDescribe;
    }

    public double getExtractMoney() {
        return extractMoney;
    }

    public int getId() {
        return id;
    }

    public double getMonthCashMoney() {
        return monthCashMoney;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewStatusStr() {
        return reviewStatusStr;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public double getTaxesMoney() {
        return taxesMoney;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeStr(String accountTypeStr) {
        this.accountTypeStr = accountTypeStr;
    }

    public void setActualDatetime(long actualDatetime) {
        this.actualDatetime = actualDatetime;
    }

    public void setActualDatetimeStr(String actualDatetimeStr) {
        this.actualDatetimeStr = actualDatetimeStr;
    }

    public void setArriveMoney(double arriveMoney) {
        this.arriveMoney = arriveMoney;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCloudCoinNum(long cloudCoinNum) {
        this.cloudCoinNum = cloudCoinNum;
    }

    public void setEstimateDatetime(long estimateDatetime) {
        this.estimateDatetime = estimateDatetime;
    }

    public void setEstimateDatetimeStr(String estimateDatetimeStr) {
        this.estimateDatetimeStr = estimateDatetimeStr;
    }

    public void setExtractDatetime(long extractDatetime) {
        this.extractDatetime = extractDatetime;
    }

    public void setExtractDatetimeStr(String extractDatetimeStr) {
        this.extractDatetimeStr = extractDatetimeStr;
    }

    public void setExtractDescribe(String extractDescribe) {
        this.extractDescribe = extractDescribe;
    }

    public void setExtractMoney(double extractMoney) {
        this.extractMoney = extractMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonthCashMoney(double monthCashMoney) {
        this.monthCashMoney = monthCashMoney;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewStatusStr(String reviewStatusStr) {
        this.reviewStatusStr = reviewStatusStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaxesMoney(double taxesMoney) {
        this.taxesMoney = taxesMoney;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(userId);
        parcel.writeString(userName);
        parcel.writeString(billNo);
        parcel.writeInt(accountType);
        parcel.writeString(accountName);
        parcel.writeString(paymentNo);
        parcel.writeLong(extractDatetime);
        parcel.writeLong(cloudCoinNum);
        parcel.writeDouble(extractMoney);
        parcel.writeDouble(taxesMoney);
        parcel.writeLong(estimateDatetime);
        parcel.writeDouble(arriveMoney);
        parcel.writeLong(actualDatetime);
        parcel.writeInt(reviewStatus);
        parcel.writeString(rejectReason);
        parcel.writeInt(status);
        parcel.writeString(extractDescribe);
        parcel.writeDouble(monthCashMoney);
        parcel.writeString(extractDatetimeStr);
        parcel.writeString(estimateDatetimeStr);
        parcel.writeString(actualDatetimeStr);
        parcel.writeString(accountTypeStr);
        parcel.writeString(statusStr);
        parcel.writeString(reviewStatusStr);
    }


    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and final under that exact name.
     */
    public static final Creator<ExchangeDetail> CREATOR = new Creator<ExchangeDetail>() {
        @Override
        public ExchangeDetail createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which consumes the bytes written for
            // one instance.
            return new ExchangeDetail(in);
        }

        @Override
        public ExchangeDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for use when a Parcel
            // rebuilds a typed array of these objects.
            return new ExchangeDetail[size];
        }
    };


}
