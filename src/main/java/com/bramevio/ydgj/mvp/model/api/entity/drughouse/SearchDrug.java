/*
 * Models a paged drug-search response that Gson fills by reflection: SearchDrug holds one
 * DataBean, which carries the result totals and a list of ListDataBean rows, one per drug entry.
 * Gson takes each JSON key from the field name, so renaming any field other than statusX changes
 * which key it reads, while statusX keeps its key through @SerializedName. No method here computes
 * or checks anything; each accessor reads or writes its own field. A key missing from the JSON
 * leaves object fields null and numeric fields 0.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class SearchDrug extends Bean {

    /**
     * Null when the response has no data key or a JSON null there, so callers must check it before
     * reading totals or rows.
     */
    private DataBean data;

    /**
     * Returns the held instance itself, so changes made through it are seen by every other holder
     * of this SearchDrug.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can build it on its own, with no enclosing SearchDrug instance to
     * bind to.
     */
    @Keep
    public static class DataBean {

        /**
         * countTotal and pageTotal come straight from the JSON; nothing here checks that they
         * agree with each other or with the size of listData, and an absent key reads as 0.
         */
        private int countTotal;
        private int pageTotal;
        /**
         * Null and empty are different outcomes: a missing or null listData key leaves null, while
         * an empty JSON array gives an empty list.
         */
        private List<ListDataBean> listData;

        public int getCountTotal() {
            return countTotal;
        }

        /**
         * Hands out the list itself rather than a copy, so adding or removing rows through it
         * changes this DataBean.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        /**
         * One row of the search result; also static, for the same reason as DataBean.
         */
        @Keep
        public static class ListDataBean {

            /**
             * id and drugId are separate JSON keys filled independently; no code here relates one
             * to the other.
             */
            private int id;
            private int drugId;
            /**
             * baseDrugId is a String while drugId is an int, so the two cannot be compared without
             * a conversion.
             */
            private String baseDrugId;
            private String approvalNumber;
            /**
             * packingSpec and packingSpecs are distinct keys; setting one leaves the other
             * unchanged.
             */
            private String packingSpec;
            private String packingSpecs;
            private String drugSortId;
            private String drugSortName;
            private String drugName;
            private String generalName;
            private String barCode;
            private String drugNamePhonetic;
            /**
             * An int, so a missing count key gives 0, which cannot be told apart from a real 0.
             */
            private int count;
            /**
             * price is a double and prices a String, each read from its own key; setPrice does not
             * update prices, or the reverse, so the two can disagree.
             */
            private double price;
            private String prices;
            private String remark;
            // JSON key "status"
            @SerializedName("status")
            private String statusX;
            /**
             * drugstoreId is an int while groupId and drugSortId are Strings, so identifiers in
             * this row come in both types.
             */
            private int drugstoreId;
            private String drugstoreName;
            private String groupId;
            private String groupName;
            /**
             * activePrice and activePrices follow the same split as price and prices: independent
             * fields with no syncing between them.
             */
            private double activePrice;
            private String activePrices;
            private String isHealthInsurance;
            private String operatorId;
            private String operatorName;
            private String operationDate;
            /**
             * Typed Object, so Gson picks the runtime type from the JSON: a string becomes a
             * String, an object a map, an array a List, and a number a Double, so a JSON 3 comes
             * back as 3.0.
             */
            private Object notes;
            private String usageDosage;
            /**
             * drugIds and baseDrugIds are plain Strings; nothing here splits or parses them, so
             * any structure inside them is the caller's to handle.
             */
            private String drugIds;
            private String baseDrugIds;
            private String groupDrugId;
            private String sourceType;
            private String type;
            /**
             * isPrescription and isMain are ints, so an absent key reads as 0 just like an
             * explicit 0.
             */
            private int isPrescription;
            private int isMain;
            /**
             * attachFilesStr and attachFiles are two separate String keys; neither is derived from
             * the other.
             */
            private String attachFilesStr;
            private String attachFiles;
            private String ingredients;
            private String functionIndications;
            private String indication;
            private String formulation;
            private String interaction;
            private String agedTaboo;
            private String pregnantTaboo;
            private String childrenTaboo;
            private String untowardEffect;
            private String medicationTaboo;
            private String manufacturer;
            /**
             * unitPrice is a String, unlike the double price, so any arithmetic on it needs
             * parsing first.
             */
            private String unitPrice;
            private String drugAdaptRangeId;
            private String discountStatus;
            /**
             * inventory is a String even though count is an int; the two are unrelated in this
             * class.
             */
            private String inventory;
            private String hotStatus;

            public double getActivePrice() {
                return activePrice;
            }

            public String getActivePrices() {
                return activePrices;
            }

            public String getAgedTaboo() {
                return agedTaboo;
            }

            public String getApprovalNumber() {
                return approvalNumber;
            }

            public String getAttachFiles() {
                return attachFiles;
            }

            public String getAttachFilesStr() {
                return attachFilesStr;
            }

            public String getBarCode() {
                return barCode;
            }

            public String getBaseDrugId() {
                return baseDrugId;
            }

            public String getBaseDrugIds() {
                return baseDrugIds;
            }

            public String getChildrenTaboo() {
                return childrenTaboo;
            }

            public int getCount() {
                return count;
            }

            public String getDiscountStatus() {
                return discountStatus;
            }

            public String getDrugAdaptRangeId() {
                return drugAdaptRangeId;
            }

            public int getDrugId() {
                return drugId;
            }

            public String getDrugIds() {
                return drugIds;
            }

            public String getDrugName() {
                return drugName;
            }

            public String getDrugNamePhonetic() {
                return drugNamePhonetic;
            }

            public String getDrugSortId() {
                return drugSortId;
            }

            public String getDrugSortName() {
                return drugSortName;
            }

            public int getDrugstoreId() {
                return drugstoreId;
            }

            public String getDrugstoreName() {
                return drugstoreName;
            }

            public String getFormulation() {
                return formulation;
            }

            public String getFunctionIndications() {
                return functionIndications;
            }

            public String getGeneralName() {
                return generalName;
            }

            public String getGroupDrugId() {
                return groupDrugId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public int getId() {
                return id;
            }

            public String getIndication() {
                return indication;
            }

            public String getIngredients() {
                return ingredients;
            }

            public String getInteraction() {
                return interaction;
            }

            public String getInventory() {
                return inventory;
            }

            public String getIsHealthInsurance() {
                return isHealthInsurance;
            }

            public int getIsMain() {
                return isMain;
            }

            public int getIsPrescription() {
                return isPrescription;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public String getMedicationTaboo() {
                return medicationTaboo;
            }

            /**
             * Callers must check the runtime type before casting, since it depends on which JSON
             * value was received.
             */
            public Object getNotes() {
                return notes;
            }

            public String getOperationDate() {
                return operationDate;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public String getPackingSpecs() {
                return packingSpecs;
            }

            public String getPregnantTaboo() {
                return pregnantTaboo;
            }

            public double getPrice() {
                return price;
            }

            public String getPrices() {
                return prices;
            }

            public String getRemark() {
                return remark;
            }

            public String getSourceType() {
                return sourceType;
            }

            /**
             * The accessors keep the Java name statusX; because the annotation fixes the key,
             * renaming the field or these methods leaves the JSON mapping unaffected.
             */
            public String getStatusX() {
                return statusX;
            }

            public String getType() {
                return type;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getUntowardEffect() {
                return untowardEffect;
            }

            public String getUsageDosage() {
                return usageDosage;
            }

            /**
             * Like setPrice, writes only activePrice and leaves activePrices as it was.
             */
            public void setActivePrice(double activePrice) {
                this.activePrice = activePrice;
            }

            public void setActivePrices(String activePrices) {
                this.activePrices = activePrices;
            }

            public void setAgedTaboo(String agedTaboo) {
                this.agedTaboo = agedTaboo;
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

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public void setBaseDrugId(String baseDrugId) {
                this.baseDrugId = baseDrugId;
            }

            public void setBaseDrugIds(String baseDrugIds) {
                this.baseDrugIds = baseDrugIds;
            }

            public void setChildrenTaboo(String childrenTaboo) {
                this.childrenTaboo = childrenTaboo;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDiscountStatus(String discountStatus) {
                this.discountStatus = discountStatus;
            }

            public void setDrugAdaptRangeId(String drugAdaptRangeId) {
                this.drugAdaptRangeId = drugAdaptRangeId;
            }

            public void setDrugId(int drugId) {
                this.drugId = drugId;
            }

            public void setDrugIds(String drugIds) {
                this.drugIds = drugIds;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public void setDrugNamePhonetic(String drugNamePhonetic) {
                this.drugNamePhonetic = drugNamePhonetic;
            }

            public void setDrugSortId(String drugSortId) {
                this.drugSortId = drugSortId;
            }

            public void setDrugSortName(String drugSortName) {
                this.drugSortName = drugSortName;
            }

            public void setDrugstoreId(int drugstoreId) {
                this.drugstoreId = drugstoreId;
            }

            public void setDrugstoreName(String drugstoreName) {
                this.drugstoreName = drugstoreName;
            }

            public void setFormulation(String formulation) {
                this.formulation = formulation;
            }

            public void setFunctionIndications(String functionIndications) {
                this.functionIndications = functionIndications;
            }

            public void setGeneralName(String generalName) {
                this.generalName = generalName;
            }

            public void setGroupDrugId(String groupDrugId) {
                this.groupDrugId = groupDrugId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public void setIngredients(String ingredients) {
                this.ingredients = ingredients;
            }

            public void setInteraction(String interaction) {
                this.interaction = interaction;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public void setIsHealthInsurance(String isHealthInsurance) {
                this.isHealthInsurance = isHealthInsurance;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }

            public void setIsPrescription(int isPrescription) {
                this.isPrescription = isPrescription;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public void setMedicationTaboo(String medicationTaboo) {
                this.medicationTaboo = medicationTaboo;
            }

            /**
             * Accepts any object; nothing constrains its type, so later readers of getNotes cannot
             * assume one.
             */
            public void setNotes(Object notes) {
                this.notes = notes;
            }

            public void setOperationDate(String operationDate) {
                this.operationDate = operationDate;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public void setPackingSpecs(String packingSpecs) {
                this.packingSpecs = packingSpecs;
            }

            public void setPregnantTaboo(String pregnantTaboo) {
                this.pregnantTaboo = pregnantTaboo;
            }

            /**
             * Writes only price; prices keeps whatever value it had.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public void setPrices(String prices) {
                this.prices = prices;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setUntowardEffect(String untowardEffect) {
                this.untowardEffect = untowardEffect;
            }

            public void setUsageDosage(String usageDosage) {
                this.usageDosage = usageDosage;
            }

            /**
             * The hotStatus accessors sit apart from the rest but work the same way, as a plain
             * read and write of one String field.
             */
            public String getHotStatus() {
                return hotStatus;
            }

            public void setHotStatus(String hotStatus) {
                this.hotStatus = hotStatus;
            }
        }
    }
}
