/*
 * Carries a set of exchange fields like ExchangeDetail's as a Parcelable value, but with its own
 * parcel layout. writeToParcel writes twenty-five fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that sequence. Here id and userId are
 * longs, reviewStatus is a double, and monthCashMoney may be null. The trailing text fields also
 * come in another order, so bytes written by one of the two classes cannot be read by the other.
 * Instances can also be built empty and filled through setters, and no value is checked.
 */
package com.bramevio.ydgj.mvp.model.api.entity.exchange;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeSuccess implements Parcelable {

    private long id;
    private long userId;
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
    /**
     * Held as a double, so it travels with writeDouble and readDouble. A reader using readInt here
     * would take only 4 of its 8 bytes and misalign every field after it.
     */
    private double reviewStatus;
    private String rejectReason;
    private int status;
    private String extractDescribe;
    /**
     * Boxed so that it can be null. That is why it is parcelled with writeValue and readValue
     * rather than the primitive double calls used for the other amounts.
     */
    private Double monthCashMoney;
    private String accountTypeStr;
    private String extractDatetimeStr;
    private String estimateDatetimeStr;
    private String actualDatetimeStr;
    private String reviewStatusStr;
    private String statusStr;

    /**
     * Leaves the primitives at 0, and leaves monthCashMoney and every String null.
     */
    public ExchangeSuccess() {
    }

    /**
     * Mirrors writeToParcel field for field. id and userId are read as 8-byte longs; a readInt in
     * their place would leave 4 bytes each unread and shift every later value.
     */
    protected ExchangeSuccess(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        userName = in.readString();
        billNo = in.readString();
        accountType = in.readInt();
        accountName = in.readString();
        paymentNo = in.readString();
        extractDatetime = in.readLong();
        cloudCoinNum = in.readLong();
        extractMoney = in.readDouble();
        taxesMoney = in.readDouble();
        estimateDatetime = in.readLong();
        arriveMoney = in.readDouble();
        actualDatetime = in.readLong();
        reviewStatus = in.readDouble();
        rejectReason = in.readString();
        status = in.readInt();
        extractDescribe = in.readString();
        // readValue returns what writeValue stored at this position: a Double, or null when
        // monthCashMoney was null. The cast is not checked at compile time, so any other type
        // written here would throw ClassCastException.
        monthCashMoney = (Double) in.readValue(Double.class.getClassLoader());
        accountTypeStr = in.readString();
        extractDatetimeStr = in.readString();
        estimateDatetimeStr = in.readString();
        actualDatetimeStr = in.readString();
        reviewStatusStr = in.readString();
        statusStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(billNo);
        dest.writeInt(accountType);
        dest.writeString(accountName);
        dest.writeString(paymentNo);
        dest.writeLong(extractDatetime);
        dest.writeLong(cloudCoinNum);
        dest.writeDouble(extractMoney);
        dest.writeDouble(taxesMoney);
        dest.writeLong(estimateDatetime);
        dest.writeDouble(arriveMoney);
        dest.writeLong(actualDatetime);
        dest.writeDouble(reviewStatus);
        dest.writeString(rejectReason);
        dest.writeInt(status);
        dest.writeString(extractDescribe);
        // writeValue writes a type tag before the value, so it takes more room than writeDouble
        // and can record null. The reader must use readValue at the same position.
        dest.writeValue(monthCashMoney);
        dest.writeString(accountTypeStr);
        dest.writeString(extractDatetimeStr);
        dest.writeString(estimateDatetimeStr);
        dest.writeString(actualDatetimeStr);
        dest.writeString(reviewStatusStr);
        dest.writeString(statusStr);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled content.
        return 0;
    }

    /**
     * Must keep the public static final name CREATOR, because Android finds it by that name when
     * unparcelling.
     */
    public static final Creator<ExchangeSuccess> CREATOR = new Creator<ExchangeSuccess>() {
        @Override
        public ExchangeSuccess createFromParcel(Parcel in) {
            return new ExchangeSuccess(in);
        }

        @Override
        public ExchangeSuccess[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new ExchangeSuccess[size];
        }
    };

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

    public long getId() {
        return id;
    }

    /**
     * Can return null, so unboxing the result into a double without a check throws
     * NullPointerException.
     */
    public Double getMonthCashMoney() {
        return monthCashMoney;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * Returns a double, so a caller that wants an int must cast; for example, 2.0 casts to 2.
     */
    public double getReviewStatus() {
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

    public long getUserId() {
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

    public void setId(long id) {
        this.id = id;
    }

    public void setMonthCashMoney(Double monthCashMoney) {
        this.monthCashMoney = monthCashMoney;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setReviewStatus(double reviewStatus) {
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
