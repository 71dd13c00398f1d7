/*
 * Holds one exchange list entry as a Parcelable value with twenty-three fields. It has no
 * accountTypeStr or reviewStatusStr, which ExchangeDetail carries. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order with matching widths, so both methods must change together. An empty instance can also be
 * made and filled through the setters, and nothing here checks or derives a value.
 */
package com.bramevio.ydgj.mvp.model.api.entity.exchange;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordList implements Parcelable {

   private int id;
   private int userId;
   private String userName;
   private String billNo;
   private int accountType;
   private String accountName;
   private String paymentNo;
   private long extractDatetime;
   /**
    * An int in this class, not a long, so it travels with writeInt and readInt and holds at most
    * 2,147,483,647. A caller holding a long must narrow it before setCloudCoinNum.
    */
   private int cloudCoinNum;
   private double extractMoney;
   private double taxesMoney;
   private long estimateDatetime;
   private double arriveMoney;
   private long actualDatetime;
   private int reviewStatus;
   private String rejectReason;
   private int status;
   private String extractDescribe;
   /**
    * A primitive double, so a fresh instance holds 0.0 and the field is never null.
    */
   private double monthCashMoney;
   private String extractDatetimeStr;
   private String estimateDatetimeStr;
   private String actualDatetimeStr;
   /**
    * statusStr is the last field written and read, and it is the only status text kept in this
    * class.
    */
   private String statusStr;

   /**
    * Leaves every number at 0 and every String at null until the setters fill them.
    */
   public RecordList() {
   }

   /**
    * Reads each field in the exact order and width writeToParcel used. id and userId come first as
    * two 4-byte ints, and the three dates are 8-byte longs. Any mismatch shifts all later reads.
    */
   protected RecordList(Parcel in) {
      id = in.readInt();
      userId = in.readInt();
      userName = in.readString();
      billNo = in.readString();
      accountType = in.readInt();
      accountName = in.readString();
      paymentNo = in.readString();
      extractDatetime = in.readLong();
      // readInt pairs with the writeInt used for cloudCoinNum. Switching one side to long without
      // the other misaligns the rest of the parcel.
      cloudCoinNum = in.readInt();
      extractMoney = in.readDouble();
      taxesMoney = in.readDouble();
      estimateDatetime = in.readLong();
      arriveMoney = in.readDouble();
      actualDatetime = in.readLong();
      reviewStatus = in.readInt();
      rejectReason = in.readString();
      status = in.readInt();
      extractDescribe = in.readString();
      monthCashMoney = in.readDouble();
      extractDatetimeStr = in.readString();
      estimateDatetimeStr = in.readString();
      actualDatetimeStr = in.readString();
      statusStr = in.readString();
   }

   public String getAccountName() {
      return accountName;
   }

   public int getAccountType() {
      return accountType;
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

   /**
    * Returns an int, unlike the long returned by the same getter in the other two classes.
    */
   public int getCloudCoinNum() {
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

   public void setCloudCoinNum(int cloudCoinNum) {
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
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(id);
      parcel.writeInt(userId);
      parcel.writeString(userName);
      parcel.writeString(billNo);
      parcel.writeInt(accountType);
      parcel.writeString(accountName);
      parcel.writeString(paymentNo);
      parcel.writeLong(extractDatetime);
      // writeInt because cloudCoinNum is an int in this class, which keeps this line matched with
      // the readInt in the constructor.
      parcel.writeInt(cloudCoinNum);
      parcel.writeDouble(extractMoney);
      parcel.writeDouble(taxesMoney);
      parcel.writeLong(estimateDatetime);
      parcel.writeDouble(arriveMoney);
      parcel.writeLong(actualDatetime);
      parcel.writeInt(reviewStatus);
      parcel.writeString(rejectReason);
      parcel.writeInt(status);
      parcel.writeString(extractDescribe);
      // A plain writeDouble suffices because this field cannot be null.
      parcel.writeDouble(monthCashMoney);
      parcel.writeString(extractDatetimeStr);
      parcel.writeString(estimateDatetimeStr);
      parcel.writeString(actualDatetimeStr);
      parcel.writeString(statusStr);
   }

   @Override
   public int describeContents() {
      // Returning 0 declares that the content holds no file descriptors.
      return 0;
   }

   /**
    * Android locates this creator by the field name CREATOR, so the name and the public static
    * final modifiers must stay.
    */
   public static final Creator<RecordList> CREATOR = new Creator<RecordList>() {
      @Override
      public RecordList createFromParcel(Parcel in) {
         // Delegates to the protected constructor, which consumes the bytes written for one
         // instance.
         return new RecordList(in);
      }

      @Override
      public RecordList[] newArray(int size) {
         // Returns an array of the given size, with every slot null, for rebuilding typed arrays
         // from a Parcel.
         return new RecordList[size];
      }
   };
}
