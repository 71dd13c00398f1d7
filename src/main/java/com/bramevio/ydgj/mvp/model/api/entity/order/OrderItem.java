/*
 * Carries one order's data (store, member, delivery, pricing, coupon, status and operator fields
 * plus a list of line items) as a plain bean with getters and setters, and flattens it to and from
 * an Android Parcel. The Parcel constructor and writeToParcel must visit the same fields in the
 * same order with the same primitive calls, because a Parcel is read back by position and holds no
 * field names. Line items live in the nested OrderDetailListBean, which is Serializable rather
 * than Parcelable, so the list is passed through writeList and readList. Many amounts and dates
 * exist twice, as a raw int, long or double field and as a matching ...Str text field. Each is set
 * on its own, and nothing here derives one from the other.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class OrderItem implements Parcelable {


    /**
     * id : 0
     * groupId : 0
     * groupName : string
     * drugstoreId : 0
     * drugstoreName : string
     * memberId : 0
     * orderNo : string
     * payDate : string
     * expectDate : string
     * consignee : string
     * tel : string
     * address : string
     * orderDate : 0
     * paymentMethod : 0
     * receiveType : 0
     * isValetOrder : 0
     * originalPrice : 0
     * discountTotal : 0
     * price : string
     * freight : 0
     * couponId : 0
     * couponCode : string
     * couponMoney : 0
     * payTotal : 0
     * status : 0
     * orderStatus : 0
     * closeReason : string
     * operatorId : 0
     * operatorName : string
     * saleUserId : 0
     * saleUserName : string
     * operationDate : 0
     * remark : string
     * verificateCode : 0
     * isSynchronous : 0
     * memberName : string
     * headPortraitfiles : string
     * totalPrice : string
     * goodsNum : 0
     * isInventory : string
     * mobileSystemType : string
     * deviceToken : string
     * packageName : string
     * mobileSystemVersion : string
     * orderDateStr : string
     * statusStr : string
     * paymentMethodStr : string
     * receiveTypeStr : string
     * couponMoneyStr : string
     * originalPriceStr : string
     * headPortraitfilesStr : string
     * expectDateStr : string
     * payTotalStr : string
     * freightStr : string
     * payDateStr : string
     * priceStr : string
     * totalPriceStr : string
     * operationDateStr : string
     * discountTotalStr : string
     * orderDetailList : [{"id":0,"orderId":0,"drugId":0,"drugName":"string","approvalNumber":"string","packingSpec":"string","price":0,"num":0,"attachFiles":"string","attachFilesStr":"string","priceStr":"string","priceTotalStr":"string"}]
     */
    private int id;
    private int groupId;
    private String groupName;
    private int drugstoreId;
    private String drugstoreName;
    private int memberId;
    private String orderNo;
    /**
     * payDate and expectDate are Strings, while orderDate and operationDate are longs. Each is
     * parceled with the matching readString/writeString or readLong/writeLong call, so changing a
     * field's type means changing both Parcel methods.
     */
    private String payDate;
    private String expectDate;
    private String consignee;
    private String tel;
    private String address;
    /**
     * This is a long, so it takes 8 bytes in the Parcel. If it were read as an int while still
     * written as a long, every field read after it would be shifted.
     */
    private long orderDate;
    private int paymentMethod;
    private int receiveType;
    private int isValetOrder;
    /**
     * originalPrice, discountTotal, freight, couponMoney and payTotal are doubles, but price and
     * totalPrice are Strings. The two groups go through writeDouble and writeString respectively.
     */
    private double originalPrice;
    private double discountTotal;
    /**
     * This is text here, while OrderDetailListBean.price is a double. No conversion between the
     * two happens in this class.
     */
    private String price;
    private double freight;
    private int couponId;
    private String couponCode;
    private double couponMoney;
    private double payTotal;
    private int status;
    private int orderStatus;
    private String closeReason;
    private int operatorId;
    private String operatorName;
    private int saleUserId;
    private String saleUserName;
    private long operationDate;
    private String remark;

    /**
     * This is an int and is parceled with writeInt/readInt like the other int flags and ids.
     */
    private int verificateCode;
    private int isSynchronous;
    private String memberName;
    private String headPortraitfiles;

    private String totalPrice;
    private int goodsNum;
    /**
     * Unlike isValetOrder and isSynchronous, which are ints, this flag is a String and is parceled
     * with writeString.
     */
    private String isInventory;
    private String mobileSystemType;
    private String deviceToken;
    private String packageName;
    private String mobileSystemVersion;
    /**
     * The ...Str fields hold text forms of other fields and are stored separately. For example,
     * setOrderDate(x) leaves orderDateStr unchanged, so a caller that updates one must update the
     * other itself.
     */
    private String orderDateStr;
    private String statusStr;
    private String paymentMethodStr;
    private String receiveTypeStr;
    private String couponMoneyStr;
    private String originalPriceStr;
    private String headPortraitfilesStr;
    private String expectDateStr;
    private String payTotalStr;
    private String freightStr;
    private String payDateStr;
    private String priceStr;
    private String totalPriceStr;
    private String operationDateStr;
    private String discountTotalStr;
    /**
     * This is null on an instance made with the no-argument constructor until setOrderDetailList
     * is called. After a Parcel round trip it is always a non-null ArrayList.
     */
    private List<OrderItem.OrderDetailListBean> orderDetailList;

    /**
     * Getters and setters are plain field access with no validation or copying. An unset field
     * reads as 0 for numbers and null for Strings and the list.
     */
    public String getAddress() {
        return address;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponId() {
        return couponId;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getCouponMoneyStr() {
        return couponMoneyStr;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public double getDiscountTotal() {
        return discountTotal;
    }

    public String getDiscountTotalStr() {
        return discountTotalStr;
    }

    public int getDrugstoreId() {
        return drugstoreId;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public String getExpectDateStr() {
        return expectDateStr;
    }

    public double getFreight() {
        return freight;
    }

    public String getFreightStr() {
        return freightStr;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadPortraitfiles() {
        return headPortraitfiles;
    }

    public String getHeadPortraitfilesStr() {
        return headPortraitfilesStr;
    }

    public int getId() {
        return id;
    }

    public String getIsInventory() {
        return isInventory;
    }

    public int getIsSynchronous() {
        return isSynchronous;
    }

    public int getIsValetOrder() {
        return isValetOrder;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobileSystemType() {
        return mobileSystemType;
    }

    public String getMobileSystemVersion() {
        return mobileSystemVersion;
    }

    public long getOperationDate() {
        return operationDate;
    }

    public String getOperationDateStr() {
        return operationDateStr;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public String getOrderDateStr() {
        return orderDateStr;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through it changes this
     * order and what writeToParcel later writes.
     */
    public List<OrderItem.OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayDateStr() {
        return payDateStr;
    }

    public double getPayTotal() {
        return payTotal;
    }

    public String getPayTotalStr() {
        return payTotalStr;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodStr() {
        return paymentMethodStr;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getReceiveTypeStr() {
        return receiveTypeStr;
    }

    public String getRemark() {
        return remark;
    }

    public int getSaleUserId() {
        return saleUserId;
    }

    public String getSaleUserName() {
        return saleUserName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTel() {
        return tel;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public int getVerificateCode() {
        return verificateCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponMoneyStr(String couponMoneyStr) {
        this.couponMoneyStr = couponMoneyStr;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDiscountTotal(double discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setDiscountTotalStr(String discountTotalStr) {
        this.discountTotalStr = discountTotalStr;
    }

    public void setDrugstoreId(int drugstoreId) {
        this.drugstoreId = drugstoreId;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public void setExpectDateStr(String expectDateStr) {
        this.expectDateStr = expectDateStr;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFreightStr(String freightStr) {
        this.freightStr = freightStr;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeadPortraitfiles(String headPortraitfiles) {
        this.headPortraitfiles = headPortraitfiles;
    }

    public void setHeadPortraitfilesStr(String headPortraitfilesStr) {
        this.headPortraitfilesStr = headPortraitfilesStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsInventory(String isInventory) {
        this.isInventory = isInventory;
    }

    public void setIsSynchronous(int isSynchronous) {
        this.isSynchronous = isSynchronous;
    }

    public void setIsValetOrder(int isValetOrder) {
        this.isValetOrder = isValetOrder;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobileSystemType(String mobileSystemType) {
        this.mobileSystemType = mobileSystemType;
    }

    public void setMobileSystemVersion(String mobileSystemVersion) {
        this.mobileSystemVersion = mobileSystemVersion;
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationDateStr(String operationDateStr) {
        this.operationDateStr = operationDateStr;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDateStr(String orderDateStr) {
        this.orderDateStr = orderDateStr;
    }

    /**
     * Keeps the reference exactly as given, including null. Later changes the caller makes to that
     * list show up in this order.
     */
    public void setOrderDetailList(List<OrderItem.OrderDetailListBean> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayDateStr(String payDateStr) {
        this.payDateStr = payDateStr;
    }

    public void setPayTotal(double payTotal) {
        this.payTotal = payTotal;
    }

    public void setPayTotalStr(String payTotalStr) {
        this.payTotalStr = payTotalStr;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodStr(String paymentMethodStr) {
        this.paymentMethodStr = paymentMethodStr;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setReceiveTypeStr(String receiveTypeStr) {
        this.receiveTypeStr = receiveTypeStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleUserId(int saleUserId) {
        this.saleUserId = saleUserId;
    }

    public void setSaleUserName(String saleUserName) {
        this.saleUserName = saleUserName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public void setVerificateCode(int verificateCode) {
        this.verificateCode = verificateCode;
    }

    /**
     * OrderDetailListBean is one order line (drug, quantity, prices, attachments). It is
     * Serializable so that writeList can store each element through Java serialization. Because it
     * is a static nested class, serializing it does not pull in an enclosing OrderItem. Every
     * field added here must itself be serializable, or writing the parent order to a Parcel fails.
     */
    @Keep
    public static class OrderDetailListBean implements Serializable {
        /**
         * id : 0
         * orderId : 0
         * drugId : 0
         * drugName : string
         * approvalNumber : string
         * packingSpec : string
         * price : 0
         * num : 0
         * attachFiles : string
         * attachFilesStr : string
         * priceStr : string
         * priceTotalStr : string
         */

        private int id;
        private int orderId;
        private int drugId;
        private String drugName;
        private String approvalNumber;
        private String packingSpec;
        /**
         * price is a double and priceStr is its separate text form. num is an int count, and
         * priceTotalStr is text that is never computed from price and num in this class.
         */
        private double price;
        private int num;
        private String attachFiles;
        private String attachFilesStr;
        private String priceStr;
        private String priceTotalStr;

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public String getAttachFiles() {
            return attachFiles;
        }

        public String getAttachFilesStr() {
            return attachFilesStr;
        }

        public int getDrugId() {
            return drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getPriceTotalStr() {
            return priceTotalStr;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
        }

        public void setAttachFilesStr(String attachFilesStr) {
            this.attachFilesStr = attachFilesStr;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public void setPriceTotalStr(String priceTotalStr) {
            this.priceTotalStr = priceTotalStr;
        }
    }

    /**
     * Android looks up a public static final field named CREATOR when unparceling.
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array of the requested size filled with nulls.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    /**
     * Leaves every numeric field at 0 and every reference, including orderDetailList, at null.
     * Callers then fill the fields through the setters.
     */
    public OrderItem() {
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them. A mismatch shifts every later
     * value: for example, reading freight (a double) where price (a String) was written would
     * interpret the string's bytes as a number, and all following reads would be misaligned.
     */
    protected OrderItem(Parcel in) {
        id = in.readInt();
        groupId = in.readInt();
        groupName = in.readString();
        drugstoreId = in.readInt();
        drugstoreName = in.readString();
        memberId = in.readInt();
        orderNo = in.readString();
        payDate = in.readString();
        expectDate = in.readString();
        consignee = in.readString();
        tel = in.readString();
        address = in.readString();
        // readLong pairs with writeLong for orderDate in writeToParcel. It must stay a long on
        // both sides.
        orderDate = in.readLong();
        paymentMethod = in.readInt();
        receiveType = in.readInt();
        isValetOrder = in.readInt();
        // The double reads for originalPrice and discountTotal must stay exactly where writeDouble
        // put them. price, which sits between them and freight, is read as a String.
        originalPrice = in.readDouble();
        discountTotal = in.readDouble();
        price = in.readString();
        freight = in.readDouble();
        couponId = in.readInt();
        couponCode = in.readString();
        couponMoney = in.readDouble();
        payTotal = in.readDouble();
        status = in.readInt();
        orderStatus = in.readInt();
        closeReason = in.readString();
        operatorId = in.readInt();
        operatorName = in.readString();
        saleUserId = in.readInt();
        saleUserName = in.readString();
        operationDate = in.readLong();
        remark = in.readString();
        verificateCode = in.readInt();
        isSynchronous = in.readInt();
        memberName = in.readString();
        headPortraitfiles = in.readString();
        totalPrice = in.readString();
        goodsNum = in.readInt();
        isInventory = in.readString();
        mobileSystemType = in.readString();
        deviceToken = in.readString();
        packageName = in.readString();
        mobileSystemVersion = in.readString();
        orderDateStr = in.readString();
        statusStr = in.readString();
        paymentMethodStr = in.readString();
        receiveTypeStr = in.readString();
        couponMoneyStr = in.readString();
        originalPriceStr = in.readString();
        headPortraitfilesStr = in.readString();
        expectDateStr = in.readString();
        payTotalStr = in.readString();
        freightStr = in.readString();
        payDateStr = in.readString();
        priceStr = in.readString();
        totalPriceStr = in.readString();
        operationDateStr = in.readString();
        discountTotalStr = in.readString();
        // A fresh ArrayList is needed because readList adds elements into an existing list rather
        // than creating one. If null had been written, nothing is added, so the order comes back
        // with an empty list instead of null. Passing OrderDetailListBean's class loader lets the
        // serialized line items be resolved to their class.
        orderDetailList = new ArrayList<OrderDetailListBean>();
        in.readList(this.orderDetailList, OrderDetailListBean.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the parceled fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeInt(this.drugstoreId);
        dest.writeString(this.drugstoreName);
        dest.writeInt(this.memberId);
        dest.writeString(this.orderNo);
        dest.writeString(this.payDate);
        dest.writeString(this.expectDate);
        dest.writeString(this.consignee);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        // Paired with readLong in the constructor. orderDate and operationDate are the only longs
        // in the stream.
        dest.writeLong(this.orderDate);
        dest.writeInt(this.paymentMethod);
        dest.writeInt(this.receiveType);
        dest.writeInt(this.isValetOrder);
        dest.writeDouble(this.originalPrice);
        dest.writeDouble(this.discountTotal);
        dest.writeString(this.price);
        // freight is written as a double between the String price and the int couponId, which
        // fixes where the constructor must read it.
        dest.writeDouble(this.freight);
        dest.writeInt(this.couponId);
        dest.writeString(this.couponCode);
        dest.writeDouble(this.couponMoney);
        dest.writeDouble(this.payTotal);
        dest.writeInt(this.status);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.closeReason);
        dest.writeInt(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeInt(this.saleUserId);
        dest.writeString(this.saleUserName);
        dest.writeLong(this.operationDate);
        dest.writeString(this.remark);
        dest.writeInt(this.verificateCode);
        dest.writeInt(this.isSynchronous);
        dest.writeString(this.memberName);
        dest.writeString(this.headPortraitfiles);
        dest.writeString(this.totalPrice);
        dest.writeInt(this.goodsNum);
        dest.writeString(this.isInventory);
        dest.writeString(this.mobileSystemType);
        dest.writeString(this.deviceToken);
        dest.writeString(this.packageName);
        dest.writeString(this.mobileSystemVersion);
        dest.writeString(this.orderDateStr);
        dest.writeString(this.statusStr);
        dest.writeString(this.paymentMethodStr);
        dest.writeString(this.receiveTypeStr);
        dest.writeString(this.couponMoneyStr);
        dest.writeString(this.originalPriceStr);
        dest.writeString(this.headPortraitfilesStr);
        dest.writeString(this.expectDateStr);
        dest.writeString(this.payTotalStr);
        dest.writeString(this.freightStr);
        dest.writeString(this.payDateStr);
        dest.writeString(this.priceStr);
        dest.writeString(this.totalPriceStr);
        dest.writeString(this.operationDateStr);
        dest.writeString(this.discountTotalStr);
        // writeList writes the element count and then each element tagged by type, so every
        // OrderDetailListBean goes through Java serialization. A null list is written as a
        // negative count and comes back empty, because the constructor reads it into its own new
        // list.
        dest.writeList(this.orderDetailList);
    }
}
