/*
 * Carries the details of one order: OrderDetail wraps a single OrderMessage, which holds the
 * order's header values and a list of OrderDetailListBean line entries. Both nested classes
 * implement Parcelable by hand, so an instance can be flattened into a Parcel and rebuilt later
 * through its CREATOR. Rebuilding works only because each Parcel constructor reads the fields in
 * exactly the order its writeToParcel writes them. OrderMessage hands its nested list to
 * OrderDetailListBean's own write and read methods. Beyond that, the classes only store and return
 * values, and none of the setters validates or derives anything.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

/**
 * The outer wrapper is not itself Parcelable in this code; only the nested OrderMessage and
 * OrderDetailListBean write themselves to a Parcel, so passing an order through a Parcel means
 * passing getData(), not this object.
 */
@Keep
public class OrderDetail extends Bean {

    /**
     * Null until setData is called or another mechanism fills it, so callers of getData must
     * expect null.
     */
    private OrderMessage data;

    public OrderMessage getData() {
        return data;
    }

    public void setData(OrderMessage data) {
        this.data = data;
    }

    /**
     * Holds every header value of one order, flattened into plain fields. Many values appear
     * twice, once as a raw number or String and once as a separately supplied ...Str String. No
     * method here converts one into the other, so the pair can disagree if only one side is set.
     */
    @Keep
    public static class OrderMessage implements Parcelable {
        private String memberTel;

        private int id;

        private int groupId;

        private String groupName;

        private int drugstoreId;

        private String drugstoreName;

        private int memberId;

        private String orderNo;

        private String payDate;

        private String expectDate;

        private String consignee;

        private String tel;

        private String address;

        /**
         * A long, so the Parcel code moves it with readLong/writeLong; reading it with readInt
         * would take only four of its eight bytes and shift every field after it.
         */
        private long orderDate;

        private int paymentMethod;

        private int receiveType;
        /**
         * Stored as an int, not a boolean, so the Parcel carries it with readInt/writeInt like the
         * other int flags in this class.
         */
        private int isValetOrder;

        /**
         * Amount fields use mixed types: originalPrice and price are Strings, discountTotal,
         * freight and couponMoney are ints, payTotal is a double. Each one must keep the matching
         * Parcel call (readString, readInt or readDouble) on both sides.
         */
        private String originalPrice;

        private int discountTotal;

        private String price;

        private int freight;

        private int couponId;

        private String couponCode;

        private int couponMoney;

        /**
         * The only double in the header, carried with readDouble/writeDouble. Changing its type
         * means changing both Parcel calls together.
         */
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

        private int verificateCode;

        private int isSynchronous;

        private String memberName;

        private String headPortraitfiles;

        private String totalPrice;

        private int goodsNum;

        private String isInventory;

        private String mobileSystemType;

        private String deviceToken;

        private String packageName;

        private String mobileSystemVersion;

        /**
         * From here to freightStr, the ...Str fields are independent Strings. For example,
         * setPayTotal(12.5) leaves payTotalStr unchanged, so code that shows payTotalStr still
         * shows the old text.
         */
        private String operationDateStr;

        private String discountTotalStr;

        private String couponMoneyStr;

        private String originalPriceStr;

        private String headPortraitfilesStr;

        private String orderDateStr;

        private String statusStr;

        private String paymentMethodStr;

        private String receiveTypeStr;

        private String expectDateStr;

        private String payDateStr;

        private String priceStr;

        private String payTotalStr;

        private String totalPriceStr;

        private String freightStr;

        /**
         * Declared before orderDetailList, but the Parcel writes and reads it after the list. Only
         * the Parcel order matters for unmarshalling, not the declaration order.
         */
        private int memberSex;
        /**
         * Line entries of the order, written with writeTypedList and rebuilt with
         * createTypedArrayList. A null list goes through the Parcel as null, not as an empty list.
         */
        private List<OrderDetailListBean> orderDetailList;

        /**
         * Leaves every field at its Java default (null for Strings and the list, 0 for ints and
         * longs, 0.0 for payTotal) until setters fill it.
         */
        public OrderMessage() {
        }

        /**
         * Rebuilds an instance by reading values back in the same sequence writeToParcel wrote
         * them. The Parcel holds no field names, only a stream of values. If one read were moved,
         * for example groupName read before groupId, the int slot would be read as a String and
         * every later field would come back misaligned or fail.
         */
        protected OrderMessage(Parcel in) {
            memberTel = in.readString();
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
            // Must stay readLong to match writeLong in writeToParcel.
            orderDate = in.readLong();
            paymentMethod = in.readInt();
            receiveType = in.readInt();
            isValetOrder = in.readInt();
            originalPrice = in.readString();
            discountTotal = in.readInt();
            price = in.readString();
            freight = in.readInt();
            couponId = in.readInt();
            couponCode = in.readString();
            couponMoney = in.readInt();
            // Must stay readDouble to match writeDouble; payTotal is the only double in this
            // stream.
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
            // The formatted ...Str Strings follow the raw values, in the same order as the block
            // in writeToParcel.
            operationDateStr = in.readString();
            discountTotalStr = in.readString();
            couponMoneyStr = in.readString();
            originalPriceStr = in.readString();
            headPortraitfilesStr = in.readString();
            orderDateStr = in.readString();
            statusStr = in.readString();
            paymentMethodStr = in.readString();
            receiveTypeStr = in.readString();
            expectDateStr = in.readString();
            payDateStr = in.readString();
            priceStr = in.readString();
            payTotalStr = in.readString();
            totalPriceStr = in.readString();
            freightStr = in.readString();
            // Reads the list size and then each entry through OrderDetailListBean.CREATOR. A size
            // written as -1 for a null list gives null here.
            orderDetailList = in.createTypedArrayList(OrderDetailListBean.CREATOR);
            // Read last because writeToParcel writes memberSex after the list; moving it before
            // the list would read the list's size as memberSex.
            memberSex = in.readInt();
        }

        /**
         * Android finds this factory by its exact name CREATOR when unmarshalling, so it must stay
         * public, static, final and named as it is. createFromParcel simply calls the Parcel
         * constructor.
         */
        public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {
            @Override
            public OrderMessage createFromParcel(Parcel in) {
                // Delegates all field reading to the protected Parcel constructor, so the read
                // order is kept in one place.
                return new OrderMessage(in);
            }

            @Override
            public OrderMessage[] newArray(int size) {
                // Returns an array of the requested size with every slot null; the Parcel
                // machinery fills it afterwards.
                return new OrderMessage[size];
            }
        };

        /**
         * The accessors from here to setMemberSex only read or assign one field each, with no
         * checks. Setting a raw value does not update its ...Str twin, and the reverse holds too.
         */
        public String getMemberTel() {
            return memberTel;
        }

        public void setMemberTel(String memberTel) {
            this.memberTel = memberTel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getDrugstoreId() {
            return drugstoreId;
        }

        public void setDrugstoreId(int drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public int getIsValetOrder() {
            return isValetOrder;
        }

        public void setIsValetOrder(int isValetOrder) {
            this.isValetOrder = isValetOrder;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(int discountTotal) {
            this.discountTotal = discountTotal;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }

        /**
         * Returns the double exactly as stored; no rounding is applied here, so any formatting for
         * display happens elsewhere or comes from payTotalStr.
         */
        public double getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(double payTotal) {
            this.payTotal = payTotal;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public int getSaleUserId() {
            return saleUserId;
        }

        public void setSaleUserId(int saleUserId) {
            this.saleUserId = saleUserId;
        }

        public String getSaleUserName() {
            return saleUserName;
        }

        public void setSaleUserName(String saleUserName) {
            this.saleUserName = saleUserName;
        }

        public long getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getVerificateCode() {
            return verificateCode;
        }

        public void setVerificateCode(int verificateCode) {
            this.verificateCode = verificateCode;
        }

        public int getIsSynchronous() {
            return isSynchronous;
        }

        public void setIsSynchronous(int isSynchronous) {
            this.isSynchronous = isSynchronous;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getHeadPortraitfiles() {
            return headPortraitfiles;
        }

        public void setHeadPortraitfiles(String headPortraitfiles) {
            this.headPortraitfiles = headPortraitfiles;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getIsInventory() {
            return isInventory;
        }

        public void setIsInventory(String isInventory) {
            this.isInventory = isInventory;
        }

        public String getMobileSystemType() {
            return mobileSystemType;
        }

        public void setMobileSystemType(String mobileSystemType) {
            this.mobileSystemType = mobileSystemType;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getMobileSystemVersion() {
            return mobileSystemVersion;
        }

        public void setMobileSystemVersion(String mobileSystemVersion) {
            this.mobileSystemVersion = mobileSystemVersion;
        }

        public String getOperationDateStr() {
            return operationDateStr;
        }

        public void setOperationDateStr(String operationDateStr) {
            this.operationDateStr = operationDateStr;
        }

        public String getDiscountTotalStr() {
            return discountTotalStr;
        }

        public void setDiscountTotalStr(String discountTotalStr) {
            this.discountTotalStr = discountTotalStr;
        }

        public String getCouponMoneyStr() {
            return couponMoneyStr;
        }

        public void setCouponMoneyStr(String couponMoneyStr) {
            this.couponMoneyStr = couponMoneyStr;
        }

        public String getOriginalPriceStr() {
            return originalPriceStr;
        }

        public void setOriginalPriceStr(String originalPriceStr) {
            this.originalPriceStr = originalPriceStr;
        }

        public String getHeadPortraitfilesStr() {
            return headPortraitfilesStr;
        }

        public void setHeadPortraitfilesStr(String headPortraitfilesStr) {
            this.headPortraitfilesStr = headPortraitfilesStr;
        }

        public String getOrderDateStr() {
            return orderDateStr;
        }

        public void setOrderDateStr(String orderDateStr) {
            this.orderDateStr = orderDateStr;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getPaymentMethodStr() {
            return paymentMethodStr;
        }

        public void setPaymentMethodStr(String paymentMethodStr) {
            this.paymentMethodStr = paymentMethodStr;
        }

        public String getReceiveTypeStr() {
            return receiveTypeStr;
        }

        public void setReceiveTypeStr(String receiveTypeStr) {
            this.receiveTypeStr = receiveTypeStr;
        }

        public String getExpectDateStr() {
            return expectDateStr;
        }

        public void setExpectDateStr(String expectDateStr) {
            this.expectDateStr = expectDateStr;
        }

        public String getPayDateStr() {
            return payDateStr;
        }

        public void setPayDateStr(String payDateStr) {
            this.payDateStr = payDateStr;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getPayTotalStr() {
            return payTotalStr;
        }

        public void setPayTotalStr(String payTotalStr) {
            this.payTotalStr = payTotalStr;
        }

        public String getTotalPriceStr() {
            return totalPriceStr;
        }

        public void setTotalPriceStr(String totalPriceStr) {
            this.totalPriceStr = totalPriceStr;
        }

        public String getFreightStr() {
            return freightStr;
        }

        public void setFreightStr(String freightStr) {
            this.freightStr = freightStr;
        }

        public int getMemberSex() {
            return memberSex;
        }

        public void setMemberSex(int memberSex) {
            this.memberSex = memberSex;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object's list, and the result may be null.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show up here and in the next writeToParcel.
         */
        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only content kind this flag
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order that the Parcel constructor reads back one for one.
         * To add a field, add its write here and its read in the constructor at the same position
         * with the matching type. The flags argument is not consulted, so the output is the same
         * in every context.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // First value in the stream; the Parcel constructor starts with readString for
            // memberTel to match.
            dest.writeString(memberTel);
            dest.writeInt(id);
            dest.writeInt(groupId);
            dest.writeString(groupName);
            dest.writeInt(drugstoreId);
            dest.writeString(drugstoreName);
            dest.writeInt(memberId);
            dest.writeString(orderNo);
            dest.writeString(payDate);
            dest.writeString(expectDate);
            dest.writeString(consignee);
            dest.writeString(tel);
            dest.writeString(address);
            // Eight bytes, paired with readLong in the constructor.
            dest.writeLong(orderDate);
            dest.writeInt(paymentMethod);
            dest.writeInt(receiveType);
            dest.writeInt(isValetOrder);
            dest.writeString(originalPrice);
            dest.writeInt(discountTotal);
            dest.writeString(price);
            dest.writeInt(freight);
            dest.writeInt(couponId);
            dest.writeString(couponCode);
            dest.writeInt(couponMoney);
            // Paired with readDouble; payTotal is written as a double even though several other
            // amounts are Strings or ints.
            dest.writeDouble(payTotal);
            dest.writeInt(status);
            dest.writeInt(orderStatus);
            dest.writeString(closeReason);
            dest.writeInt(operatorId);
            dest.writeString(operatorName);
            dest.writeInt(saleUserId);
            dest.writeString(saleUserName);
            dest.writeLong(operationDate);
            dest.writeString(remark);
            dest.writeInt(verificateCode);
            dest.writeInt(isSynchronous);
            dest.writeString(memberName);
            dest.writeString(headPortraitfiles);
            dest.writeString(totalPrice);
            dest.writeInt(goodsNum);
            dest.writeString(isInventory);
            dest.writeString(mobileSystemType);
            dest.writeString(deviceToken);
            dest.writeString(packageName);
            dest.writeString(mobileSystemVersion);
            // Start of the formatted String block, written in the same order the constructor reads
            // it.
            dest.writeString(operationDateStr);
            dest.writeString(discountTotalStr);
            dest.writeString(couponMoneyStr);
            dest.writeString(originalPriceStr);
            dest.writeString(headPortraitfilesStr);
            dest.writeString(orderDateStr);
            dest.writeString(statusStr);
            dest.writeString(paymentMethodStr);
            dest.writeString(receiveTypeStr);
            dest.writeString(expectDateStr);
            dest.writeString(payDateStr);
            dest.writeString(priceStr);
            dest.writeString(payTotalStr);
            dest.writeString(totalPriceStr);
            dest.writeString(freightStr);
            // Writes the list size (or -1 for null), then each entry through
            // OrderDetailListBean.writeToParcel. The entries therefore follow that class's own
            // field order.
            dest.writeTypedList(orderDetailList);
            // Written after the list so the constructor can read it last; both sides must keep
            // this position.
            dest.writeInt(memberSex);
        }

        /**
         * One line of an order: a drug reference with its price and quantity. It is Parcelable on
         * its own so the enclosing OrderMessage can write its list with writeTypedList and rebuild
         * it with its CREATOR.
         */
        @Keep
        public static class OrderDetailListBean implements Parcelable {

            private int id;

            private int orderId;

            private int drugId;

            private String drugName;

            private String approvalNumber;

            private String packingSpec;

            private double price;

            private int num;

            private String attachFiles;

            private String attachFilesStr;

            private String priceTotalStr;

            private String priceStr;

            /**
             * Held as a boolean but sent through the Parcel as one byte, since the code uses
             * writeByte and readByte for it.
             */
            private boolean isGift;

            /**
             * Leaves all fields at defaults: null Strings, 0 ids and num, 0.0 price, isGift false.
             */
            public OrderDetailListBean() {
            }

            /**
             * Reads the fields in the exact order writeToParcel writes them. The same alignment
             * rule as the outer class applies: a moved or missing read shifts every value after
             * it.
             */
            protected OrderDetailListBean(Parcel in) {
                id = in.readInt();
                orderId = in.readInt();
                drugId = in.readInt();
                drugName = in.readString();
                approvalNumber = in.readString();
                packingSpec = in.readString();
                // Matches writeDouble for price; price here is a double while priceStr carries a
                // separate String.
                price = in.readDouble();
                num = in.readInt();
                attachFiles = in.readString();
                attachFilesStr = in.readString();
                priceTotalStr = in.readString();
                priceStr = in.readString();
                // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel comes
                // back as true or false.
                isGift = in.readByte() != 0;
            }

            /**
             * Used by OrderMessage's createTypedArrayList to rebuild each entry, so it must keep
             * the name CREATOR and stay public static final.
             */
            public static final Creator<OrderDetailListBean> CREATOR = new Creator<OrderDetailListBean>() {
                @Override
                public OrderDetailListBean createFromParcel(Parcel in) {
                    return new OrderDetailListBean(in);
                }

                @Override
                public OrderDetailListBean[] newArray(int size) {
                    return new OrderDetailListBean[size];
                }
            };

            /**
             * Accessor pair is named isGift/setGift, so bean-style tools see a property called
             * gift even though the field is isGift.
             */
            public boolean isGift() {
                return isGift;
            }

            /**
             * Only assigns the flag; nothing else in the entry changes with it.
             */
            public void setGift(boolean gift) {
                isGift = gift;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getDrugId() {
                return drugId;
            }

            public void setDrugId(int drugId) {
                this.drugId = drugId;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getApprovalNumber() {
                return approvalNumber;
            }

            public void setApprovalNumber(String approvalNumber) {
                this.approvalNumber = approvalNumber;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            /**
             * Raw double price; priceStr and priceTotalStr are separate Strings that this class
             * never derives from price or num.
             */
            public double getPrice() {
                return price;
            }

            /**
             * Does not update priceStr or priceTotalStr. For example, setPrice(3.0) on an entry
             * whose priceStr holds other text leaves the two values disagreeing.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getAttachFiles() {
                return attachFiles;
            }

            public void setAttachFiles(String attachFiles) {
                this.attachFiles = attachFiles;
            }

            public String getAttachFilesStr() {
                return attachFilesStr;
            }

            public void setAttachFilesStr(String attachFilesStr) {
                this.attachFilesStr = attachFilesStr;
            }

            public String getPriceTotalStr() {
                return priceTotalStr;
            }

            public void setPriceTotalStr(String priceTotalStr) {
                this.priceTotalStr = priceTotalStr;
            }

            /**
             * Returns whatever String was set or unmarshalled, possibly null; it is not computed
             * from price.
             */
            public String getPriceStr() {
                return priceStr;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }

            /**
             * Returns 0 because the entry holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the order the Parcel constructor reads them, ending with the
             * gift flag; flags is ignored.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(orderId);
                dest.writeInt(drugId);
                dest.writeString(drugName);
                dest.writeString(approvalNumber);
                dest.writeString(packingSpec);
                dest.writeDouble(price);
                dest.writeInt(num);
                dest.writeString(attachFiles);
                dest.writeString(attachFilesStr);
                dest.writeString(priceTotalStr);
                dest.writeString(priceStr);
                // Encodes the boolean as 1 for true and 0 for false; the constructor treats any
                // nonzero byte as true.
                dest.writeByte((byte) (isGift ? 1 : 0));
            }
        }
    }
}
