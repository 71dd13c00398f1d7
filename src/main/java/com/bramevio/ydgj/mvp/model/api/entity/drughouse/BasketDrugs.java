/*
 * Response envelope that inherits status and msg from Bean and adds data, a list of basket
 * entries. Each entry is a flat holder of one product's catalog text, identifiers, store and group
 * names, quantity and money values, and the two boolean flags isSelected and isEditor. No method
 * computes anything: every accessor reads or writes one field, so values such as the total stay
 * exactly as stored.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class BasketDrugs extends Bean {

    /**
     * Null until set or filled; no empty list is created here, so a caller iterating it checks for
     * null first.
     */
    private List<BasketDrugsDetail> data;

    public List<BasketDrugsDetail> getData() {
        return data;
    }

    public void setData(List<BasketDrugsDetail> data) {
        this.data = data;
    }

    /**
     * Its simple name matches the top-level BasketDrugsDetail in this package, so inside
     * BasketDrugs the bare name resolves to this nested class, while code elsewhere must write
     * BasketDrugs.BasketDrugsDetail to reach it.
     */
    @Keep
    public static class BasketDrugsDetail {
        private String activePrice;          //活动价格
        /**
         * activePrices, baseDrugIds, drugIds, packingSpecs, prices and attachFilesStr each sit
         * beside a singular or plain counterpart; every pair is stored independently and no
         * accessor copies one into the other.
         */
        private String activePrices;
        private String agedTaboo;            //老人禁忌
        private String approvalNumber;       //批准文号（注册证号）
        private String attachFiles;          //附件文件
        private String attachFilesStr;
        private String barCode;              //条形码
        private String baseDrugId;           //基本产品ID
        private String baseDrugIds;          //基本产品ID
        private String childrenTaboo;        //儿童禁忌
        private String discountStatus;
        private String drugAdaptRangeId;     //适应人群
        /**
         * An int, so it reads 0 when never set, while its companion drugIds is a String that reads
         * null; a check for a missing id differs by type.
         */
        private int drugId;                  //商品ID
        private String drugIds;              //商品ID
        private String drugName;             //商品通用名称
        private String drugNamePhonetic;     //助记名称（可用于搜索）
        private String drugSortId;           //商品类别ID
        private String drugSortName;         //商品类别名称
        private int drugsCount;              //商品数量
        /**
         * A double stored as given; nothing in this class derives it from drugsCount and a price.
         */
        private double drugsTotalMoney;      //总价
        /**
         * The store id is an int while groupId, groupDrugId and operatorId are Strings, so
         * comparisons need the matching type, e.g. Integer 12 against "12" is not equal under
         * equals.
         */
        private int drugstoreId;             //店铺ID
        private String drugstoreName;         //药店名称
        private String formulation;          //剂型
        private String functionIndications;  //适应症
        private String generalName;          //商品名称
        private String groupDrugId;          //连锁商品ID
        private String groupId;              //集团id
        private String groupName;            //集团名称
        private String hotStatus;
        private int id;                      //流水号
        private String indication;           //适用范围
        private String ingredients;          //成分
        private String interaction;          //商品之间的相互作用（相互作用指两种以上药品联用时发生的药物间相互作用，导致药效发生改变的现象。为避免相互作用的影响，应结合该项信息合理用药）
        /**
         * Stock arrives as a String, not a number; numeric use, such as comparing with drugsCount,
         * needs parsing, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * text.
         */
        private String inventory;            //库存数量
        /**
         * The insurance flag is a String while isPrescription and isMain are ints, so these
         * flag-like fields are tested in different ways.
         */
        private String isHealthInsurance;    //是否医保
        private int isMain;
        private int isPrescription;          //是否处方药
        private String manufacturer;         //生产厂家
        private String medicationTaboo;      //用药禁忌
        private String notes;               //注意事项
        private String operationDate;        //操作时间
        private String operatorId;           //操作员ID
        private String operatorName;         //操作员名称
        private String packingSpec;          //包装规格
        private String packingSpecs;         //包装规格
        private String pregnantTaboo;        //孕妇禁忌
        /**
         * price is a float, unlike the double drugsTotalMoney and the String unitPrice and
         * activePrice; a float keeps about seven significant digits, so 0.1f widened to double
         * reads 0.10000000149011612.
         */
        private float price;
        private String prices;
        private String remark;           //备注
        private String sourceType;           //智能类型（用于智能货源时需要）
        private String status;               //状态
        private String type;                 //商品代码（厂家代码）
        private String unitPrice;            //单价
        private String untowardEffect;       //不良反应
        private String usageDosage;          //用法用量

        /**
         * Both flags default to false for a new entry; their accessors drop the is prefix, as
         * isSelected() with setSelected(boolean) and isEditor() with setEditor(boolean).
         */
        private boolean isSelected;
        private boolean isEditor;

        public String getActivePrice() {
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

        public int getDrugsCount() {
            return drugsCount;
        }

        public double getDrugsTotalMoney() {
            return drugsTotalMoney;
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

        public String getHotStatus() {
            return hotStatus;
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

        public String getNotes() {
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

        public float getPrice() {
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

        public String getStatus() {
            return status;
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
         * The top-level BasketDrugsDetail names its matching getter isIsEditor, so moving code
         * between the two classes means renaming these calls.
         */
        public boolean isEditor() {
            return isEditor;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setActivePrice(String activePrice) {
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

        /**
         * Only the count changes: with drugsCount 2 and drugsTotalMoney 20.0, setting 3 leaves the
         * total at 20.0, so a caller that changes quantity also sets the total to keep them
         * consistent.
         */
        public void setDrugsCount(int drugsCount) {
            this.drugsCount = drugsCount;
        }

        /**
         * Stores any double as given, without rounding; a product such as 3 × 0.1 arrives as
         * 0.30000000000000004 unless the caller rounds it.
         */
        public void setDrugsTotalMoney(double drugsTotalMoney) {
            this.drugsTotalMoney = drugsTotalMoney;
        }

        public void setDrugstoreId(int drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        /**
         * Writes the bare field without this, which works because the parameter name editor
         * differs from isEditor.
         */
        public void setEditor(boolean editor) {
            isEditor = editor;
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

        public void setHotStatus(String hotStatus) {
            this.hotStatus = hotStatus;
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

        /**
         * Stores the text unparsed, so a value like "10 boxes" is accepted here and only fails
         * later if parsed as a number.
         */
        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setIsHealthInsurance(String isHealthInsurance) {
            this.isHealthInsurance = isHealthInsurance;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        /**
         * Accepts any int; this class gives no meaning to particular values.
         */
        public void setIsPrescription(int isPrescription) {
            this.isPrescription = isPrescription;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMedicationTaboo(String medicationTaboo) {
            this.medicationTaboo = medicationTaboo;
        }

        public void setNotes(String notes) {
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
         * Passing a double needs an explicit (float) cast, which can lose precision, e.g. 19.99
         * reads back as 19.989999771118164 once widened to double.
         */
        public void setPrice(float price) {
            this.price = price;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Only the flag on this entry changes; nothing here updates other entries, so keeping
         * several in step, such as a select-all, is done by the code holding the list.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The unit price is held as text, so multiplying by drugsCount needs parsing first, e.g.
         * Double.parseDouble("12.50") × 2 gives 25.0.
         */
        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUntowardEffect(String untowardEffect) {
            this.untowardEffect = untowardEffect;
        }

        /**
         * Stores the text as given, null included, with no trimming.
         */
        public void setUsageDosage(String usageDosage) {
            this.usageDosage = usageDosage;
        }
    }
}
