/*
 * Models a JSON reply made of two parts: a string-keyed map of double totals, and a page object
 * holding a total count, a page total and a list of order records. Gson-style field mapping fills
 * it, as the @SerializedName on the status field shows, and callers read it through chained
 * getters such as getData().getListData(). No method checks, converts or copies anything: each
 * getter returns its field as stored and each setter overwrites it. Any level can therefore be
 * null when the matching key is absent, so callers must test before reading deeper.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;
import java.util.Map;

@Keep
public class Saleroom extends Bean {

    /**
     * Null when the reply has no data key, and then getData().getListData() throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * Each JSON number is read as a Double, so an integer such as 3 in the reply comes back as
     * 3.0. A missing key leaves the whole map null rather than empty, and keys are kept exactly as
     * sent. A JSON null value becomes a null entry, which throws when unboxed to double.
     */
    private Map<String,Double> count;

    /**
     * Returns the live map, not a copy, so changes made through it show up in this object.
     */
    public Map<String, Double> getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setCount(Map<String, Double> count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper nested inside the reply. The three fields are independent, and nothing ties
     * pageTotal or countTotal to the size of listData.
     */
    @Keep
    public static class DataBean {

        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from a real zero. A
         * fractional number here makes Gson fail the whole parse.
         */
        private int countTotal;
        /**
         * Follows the same int rules as countTotal, and no method here computes it from countTotal
         * and a page size.
         */
        private int pageTotal;
        /**
         * Null, not an empty list, when the key is missing; an empty JSON array gives an empty
         * list.
         */
        private List<ListDataBean> listData;

        public int getCountTotal() {
            return countTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        /**
         * Hands back the stored list itself, in the same order as the JSON array.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are visible through
         * getListData.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One order record whose fields mix raw values with ...Str siblings, such as couponMoney
         * and couponMoneyStr or payTotal and payTotalStr. Both halves are plain fields read
         * straight from the reply, and no method derives one from the other. Setting one leaves
         * the other unchanged.
         */
        @Keep
        public static class ListDataBean {

            /**
             * Text fields stay null when their key is absent. A JSON number sent for a String
             * field is kept as its text, so a reply value 12 reads as "12".
             */
            private String address;
            private String closeReason;
            private String consignee;
            private String couponCode;
            private String couponId;
            /**
             * Stored as text, so callers must parse it before doing any arithmetic.
             */
            private String couponMoney;
            private String couponMoneyStr;
            private String dateString;
            private String deviceToken;
            private String discountTotal;
            private String discountTotalStr;
            private String drugstoreId;
            private String drugstoreName;
            private String expectDate;
            private String expectDateStr;
            /**
             * freight, goodsNum, id, memberId, originalPrice and the other int fields accept only
             * whole numbers. A value of 12 parses, but 12.5 in the reply makes Gson throw and no
             * Saleroom is produced, while a missing key gives 0.
             */
            private int freight;
            private String freightStr;
            private int goodsNum;
            private String groupId;
            private String groupName;
            private String headPortraitfiles;
            private String headPortraitfilesStr;
            private int id;
            private String isInventory;
            private String isSynchronous;
            /**
             * Held as an int, although isInventory and isSynchronous are Strings. A value from the
             * reply lands here unchanged, and no method interprets it.
             */
            private int isValetOrder;
            private int memberId;
            private String memberName;
            private String mobileSystemType;
            private String mobileSystemVersion;
            private String operationDate;
            private String operationDateStr;
            private String operatorId;
            private String operatorName;
            /**
             * A long, unlike the other date fields, which are Strings, so a number above
             * 2147483647 still fits. orderDateStr is a separate field and is not produced from
             * this one.
             */
            private long orderDate;
            private String orderDateStr;
            /**
             * Declared as a String, so the reply must send a string or a number here; a JSON array
             * or object under this key would make Gson throw.
             */
            private String orderDetailList;
            private String orderNo;
            private int originalPrice;
            private String originalPriceStr;
            private String packageName;
            private String payDate;
            private String payDateStr;
            /**
             * A double, so a reply value of 19.9 is kept as the nearest binary double. payTotalStr
             * holds whatever text the reply sent, and its format may differ.
             */
            private double payTotal;
            private String payTotalStr;
            private String paymentMethod;
            private String paymentMethodStr;
            private String price;
            private String priceStr;
            private String receiveType;
            private String receiveTypeStr;
            private String remark;
            /**
             * saleUerId (int) and saleUserId (String, below) are distinct fields bound to distinct
             * keys. A value sent under one never fills the other, and the same holds for
             * saleUerName and saleUserName.
             */
            private int saleUerId;
            private String saleUerName;
            private String saleUserId;
            private String saleUserName;
            private String statusStr;
            @SerializedName(value = "status")
            private String statusX;
            private String tel;
            /**
             * Kept as a double, while totalPrice and totalPriceStr are separate String fields;
             * none of the three is computed from another.
             */
            private double totalMoney;
            private String totalPrice;
            private String totalPriceStr;
            /**
             * Primitive int, so a value above 2147483647 in the reply makes parsing fail.
             */
            private int verificateCode;
            /**
             * Independent of statusX and statusStr: each of the three is filled only from its own
             * key.
             */
            private String orderStatus;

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

            public String getCouponId() {
                return couponId;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getCouponMoneyStr() {
                return couponMoneyStr;
            }

            public String getDateString() {
                return dateString;
            }

            public String getDeviceToken() {
                return deviceToken;
            }

            public String getDiscountTotal() {
                return discountTotal;
            }

            public String getDiscountTotalStr() {
                return discountTotalStr;
            }

            public String getDrugstoreId() {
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

            public int getFreight() {
                return freight;
            }

            public String getFreightStr() {
                return freightStr;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getGroupId() {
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

            public String getIsSynchronous() {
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

            public String getOperationDate() {
                return operationDate;
            }

            public String getOperationDateStr() {
                return operationDateStr;
            }

            public String getOperatorId() {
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

            public String getOrderDetailList() {
                return orderDetailList;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public int getOriginalPrice() {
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

            public String getPaymentMethod() {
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

            public String getReceiveType() {
                return receiveType;
            }

            public String getReceiveTypeStr() {
                return receiveTypeStr;
            }

            public String getRemark() {
                return remark;
            }

            public int getSaleUerId() {
                return saleUerId;
            }

            public String getSaleUerName() {
                return saleUerName;
            }

            public String getSaleUserId() {
                return saleUserId;
            }

            public String getSaleUserName() {
                return saleUserName;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getTel() {
                return tel;
            }

            public double getTotalMoney() {
                return totalMoney;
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

            /**
             * Every setter from here on stores its argument directly, with no null check, trimming
             * or copy.
             */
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

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public void setCouponMoneyStr(String couponMoneyStr) {
                this.couponMoneyStr = couponMoneyStr;
            }

            public void setDateString(String dateString) {
                this.dateString = dateString;
            }

            public void setDeviceToken(String deviceToken) {
                this.deviceToken = deviceToken;
            }

            public void setDiscountTotal(String discountTotal) {
                this.discountTotal = discountTotal;
            }

            public void setDiscountTotalStr(String discountTotalStr) {
                this.discountTotalStr = discountTotalStr;
            }

            public void setDrugstoreId(String drugstoreId) {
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

            public void setFreight(int freight) {
                this.freight = freight;
            }

            public void setFreightStr(String freightStr) {
                this.freightStr = freightStr;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setGroupId(String groupId) {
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

            public void setIsSynchronous(String isSynchronous) {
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

            public void setOperationDate(String operationDate) {
                this.operationDate = operationDate;
            }

            public void setOperationDateStr(String operationDateStr) {
                this.operationDateStr = operationDateStr;
            }

            public void setOperatorId(String operatorId) {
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

            public void setOrderDetailList(String orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOriginalPrice(int originalPrice) {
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

            /**
             * Nothing updates the matching ...Str field here, so setPayTotal(20.0) leaves
             * payTotalStr with its old text.
             */
            public void setPayTotal(double payTotal) {
                this.payTotal = payTotal;
            }

            public void setPayTotalStr(String payTotalStr) {
                this.payTotalStr = payTotalStr;
            }

            public void setPaymentMethod(String paymentMethod) {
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

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public void setReceiveTypeStr(String receiveTypeStr) {
                this.receiveTypeStr = receiveTypeStr;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSaleUerId(int saleUerId) {
                this.saleUerId = saleUerId;
            }

            public void setSaleUerName(String saleUerName) {
                this.saleUerName = saleUerName;
            }

            public void setSaleUserId(String saleUserId) {
                this.saleUserId = saleUserId;
            }

            public void setSaleUserName(String saleUserName) {
                this.saleUserName = saleUserName;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            /**
             * Writes the field that Gson fills from the status key, so a value set here is the one
             * emitted as status if this object is serialized again with Gson.
             */
            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTotalPriceStr(String totalPriceStr) {
                this.totalPriceStr = totalPriceStr;
            }

            /**
             * No range check is made: any int, including a negative one, is stored as given.
             */
            public void setVerificateCode(int verificateCode) {
                this.verificateCode = verificateCode;
            }
        }
    }
}
