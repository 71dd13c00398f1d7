/*
 * Holds a server response of drug entries in a form that Gson can fill from JSON and Android can
 * pass between components. HotDrugs extends Bean and adds only a list of DataBean entries. Each
 * DataBean is a flat record of ids, names, prices, status strings and descriptive texts. Gson
 * fills the fields directly by name, with the "status" key renamed onto statusX. For Parcel
 * transport, writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order, and CREATOR ties the two together.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

/**
 * With the standard shrinker rules for this annotation, the class and its members keep their
 * names. That matters because Gson matches JSON keys to field names by reflection, and a renamed
 * field would simply stay unset.
 */
@Keep
public class HotDrugs extends Bean {

    /**
     * Gson sets this from the JSON key "data". It stays null when the key is missing, so callers
     * must check for null before iterating. The outer class is not Parcelable; only the entries
     * inside the list can be put into a Parcel.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this response object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean implements Parcelable {
        private int Count;
        private int id;
        private String groupId;
        private String groupName;
        private int drugstoreId;
        private String drugstoreName;
        private String groupDrugId;
        private int drugId;
        /**
         * Kept as an int, unlike most other flag-like fields here, which are Strings. Gson leaves
         * it at 0 when the key is absent.
         */
        private int isMain;
        private String baseDrugId;
        private String drugName;
        private String approvalNumber;
        private String packingSpec;
        private String unitPrice;
        /**
         * The only float field. A numeric JSON value is parsed into it, and a missing key leaves
         * 0.0f. unitPrice, activePrice and prices next to it are held as raw strings and are never
         * converted.
         */
        private float price;
        private String activePrice;
        private String inventory;
        /**
         * Maps the JSON key "status" onto statusX. The Java name can therefore change freely, but
         * the annotation value must keep matching the server key.
         */
        @SerializedName(value = "status")
        private String statusX;
        private String hotStatus;
        private String discountStatus;
        private String sourceType;
        private String operatorId;
        private String operatorName;
        private String operationDate;
        private String barCode;
        private String generalName;
        private String drugNamePhonetic;
        private String drugSortId;
        private String drugSortName;
        private String drugAdaptRangeId;
        private String functionIndications;
        private String ingredients;
        private String indication;
        private String usageDosage;
        private String untowardEffect;
        private String notes;
        private String medicationTaboo;
        private String manufacturer;
        private String attachFiles;
        /**
         * An int, while isHealthInsurance just below is a String. The Parcel code writes and reads
         * each with the matching int or string call, so changing a type means changing both
         * places.
         */
        private int isPrescription;
        private String isHealthInsurance;
        private String type;
        private String formulation;
        private String interaction;
        private String agedTaboo;
        private String childrenTaboo;
        private String pregnantTaboo;
        private String remark;
        private String packingSpecs;
        private String prices;
        private String drugIds;
        private String baseDrugIds;
        private String activePrices;
        private String attachFilesStr;
        /**
         * The only collection field in an entry. It may be null after Gson parsing or after
         * unparceling, because a null list survives the round trip as null.
         */
        private List<String> attachFilesStrs;

        /**
         * Needed explicitly because declaring the Parcel constructor stops the compiler from
         * adding a default one. It gives Gson and other callers an empty entry with ints at 0,
         * price at 0.0f and every reference null.
         */
        public DataBean() {
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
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

        public String getGroupDrugId() {
            return groupDrugId;
        }

        public void setGroupDrugId(String groupDrugId) {
            this.groupDrugId = groupDrugId;
        }

        public int getDrugId() {
            return drugId;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        public String getBaseDrugId() {
            return baseDrugId;
        }

        public void setBaseDrugId(String baseDrugId) {
            this.baseDrugId = baseDrugId;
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

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * Returns 0.0f both when the server sent zero and when the key was missing. Callers cannot
         * tell these two cases apart from this value.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getActivePrice() {
            return activePrice;
        }

        public void setActivePrice(String activePrice) {
            this.activePrice = activePrice;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getHotStatus() {
            return hotStatus;
        }

        public void setHotStatus(String hotStatus) {
            this.hotStatus = hotStatus;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(String discountStatus) {
            this.discountStatus = discountStatus;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getGeneralName() {
            return generalName;
        }

        public void setGeneralName(String generalName) {
            this.generalName = generalName;
        }

        public String getDrugNamePhonetic() {
            return drugNamePhonetic;
        }

        public void setDrugNamePhonetic(String drugNamePhonetic) {
            this.drugNamePhonetic = drugNamePhonetic;
        }

        public String getDrugSortId() {
            return drugSortId;
        }

        public void setDrugSortId(String drugSortId) {
            this.drugSortId = drugSortId;
        }

        public String getDrugSortName() {
            return drugSortName;
        }

        public void setDrugSortName(String drugSortName) {
            this.drugSortName = drugSortName;
        }

        public String getDrugAdaptRangeId() {
            return drugAdaptRangeId;
        }

        public void setDrugAdaptRangeId(String drugAdaptRangeId) {
            this.drugAdaptRangeId = drugAdaptRangeId;
        }

        public String getFunctionIndications() {
            return functionIndications;
        }

        public void setFunctionIndications(String functionIndications) {
            this.functionIndications = functionIndications;
        }

        public String getIngredients() {
            return ingredients;
        }

        public void setIngredients(String ingredients) {
            this.ingredients = ingredients;
        }

        public String getIndication() {
            return indication;
        }

        public void setIndication(String indication) {
            this.indication = indication;
        }

        public String getUsageDosage() {
            return usageDosage;
        }

        public void setUsageDosage(String usageDosage) {
            this.usageDosage = usageDosage;
        }

        public String getUntowardEffect() {
            return untowardEffect;
        }

        public void setUntowardEffect(String untowardEffect) {
            this.untowardEffect = untowardEffect;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getMedicationTaboo() {
            return medicationTaboo;
        }

        public void setMedicationTaboo(String medicationTaboo) {
            this.medicationTaboo = medicationTaboo;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getAttachFiles() {
            return attachFiles;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
        }

        public int getIsPrescription() {
            return isPrescription;
        }

        public void setIsPrescription(int isPrescription) {
            this.isPrescription = isPrescription;
        }

        public String getIsHealthInsurance() {
            return isHealthInsurance;
        }

        public void setIsHealthInsurance(String isHealthInsurance) {
            this.isHealthInsurance = isHealthInsurance;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFormulation() {
            return formulation;
        }

        public void setFormulation(String formulation) {
            this.formulation = formulation;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getAgedTaboo() {
            return agedTaboo;
        }

        public void setAgedTaboo(String agedTaboo) {
            this.agedTaboo = agedTaboo;
        }

        public String getChildrenTaboo() {
            return childrenTaboo;
        }

        public void setChildrenTaboo(String childrenTaboo) {
            this.childrenTaboo = childrenTaboo;
        }

        public String getPregnantTaboo() {
            return pregnantTaboo;
        }

        public void setPregnantTaboo(String pregnantTaboo) {
            this.pregnantTaboo = pregnantTaboo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPackingSpecs() {
            return packingSpecs;
        }

        public void setPackingSpecs(String packingSpecs) {
            this.packingSpecs = packingSpecs;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getDrugIds() {
            return drugIds;
        }

        public void setDrugIds(String drugIds) {
            this.drugIds = drugIds;
        }

        public String getBaseDrugIds() {
            return baseDrugIds;
        }

        public void setBaseDrugIds(String baseDrugIds) {
            this.baseDrugIds = baseDrugIds;
        }

        public String getActivePrices() {
            return activePrices;
        }

        public void setActivePrices(String activePrices) {
            this.activePrices = activePrices;
        }

        public String getAttachFilesStr() {
            return attachFilesStr;
        }

        public void setAttachFilesStr(String attachFilesStr) {
            this.attachFilesStr = attachFilesStr;
        }

        /**
         * Returns the stored list reference, so changes made by the caller show up in this entry
         * and in anything written to a Parcel afterwards.
         */
        public List<String> getAttachFilesStrs() {
            return attachFilesStrs;
        }

        public void setAttachFilesStrs(List<String> attachFilesStrs) {
            this.attachFilesStrs = attachFilesStrs;
        }

        /**
         * Returns 0 because none of the fields hold file descriptors, which is the only content
         * flag Parcelable defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel data carries no field names, only a sequence of values. The constructor below
         * therefore reads them back purely by position. If a write here and a read there get out
         * of step, every later field receives the wrong bytes. For example, an int read where a
         * string was written shifts all following reads. Add, remove or reorder fields in both
         * methods together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Count is written first as an int. The constructor's first read is readInt into
            // Count, and that pairing must hold.
            dest.writeInt(this.Count);
            dest.writeInt(this.id);
            // writeString accepts null and the matching readString returns null, so absent JSON
            // strings come back as null rather than as an empty string.
            dest.writeString(this.groupId);
            dest.writeString(this.groupName);
            dest.writeInt(this.drugstoreId);
            dest.writeString(this.drugstoreName);
            dest.writeString(this.groupDrugId);
            dest.writeInt(this.drugId);
            dest.writeInt(this.isMain);
            dest.writeString(this.baseDrugId);
            dest.writeString(this.drugName);
            dest.writeString(this.approvalNumber);
            dest.writeString(this.packingSpec);
            dest.writeString(this.unitPrice);
            // Written with writeFloat and read with readFloat in the same position. Writing it as
            // a string or an int instead would break every field after it.
            dest.writeFloat(this.price);
            dest.writeString(this.activePrice);
            dest.writeString(this.inventory);
            // statusX is written under its Java field name; the @SerializedName mapping only
            // affects Gson, not the Parcel layout.
            dest.writeString(this.statusX);
            dest.writeString(this.hotStatus);
            dest.writeString(this.discountStatus);
            dest.writeString(this.sourceType);
            dest.writeString(this.operatorId);
            dest.writeString(this.operatorName);
            dest.writeString(this.operationDate);
            dest.writeString(this.barCode);
            dest.writeString(this.generalName);
            dest.writeString(this.drugNamePhonetic);
            dest.writeString(this.drugSortId);
            dest.writeString(this.drugSortName);
            dest.writeString(this.drugAdaptRangeId);
            dest.writeString(this.functionIndications);
            dest.writeString(this.ingredients);
            dest.writeString(this.indication);
            dest.writeString(this.usageDosage);
            dest.writeString(this.untowardEffect);
            dest.writeString(this.notes);
            dest.writeString(this.medicationTaboo);
            dest.writeString(this.manufacturer);
            dest.writeString(this.attachFiles);
            // The int isPrescription sits between string fields, so it must stay in exactly this
            // slot in both the writer and the reader.
            dest.writeInt(this.isPrescription);
            dest.writeString(this.isHealthInsurance);
            dest.writeString(this.type);
            dest.writeString(this.formulation);
            dest.writeString(this.interaction);
            dest.writeString(this.agedTaboo);
            dest.writeString(this.childrenTaboo);
            dest.writeString(this.pregnantTaboo);
            dest.writeString(this.remark);
            dest.writeString(this.packingSpecs);
            dest.writeString(this.prices);
            dest.writeString(this.drugIds);
            dest.writeString(this.baseDrugIds);
            dest.writeString(this.activePrices);
            dest.writeString(this.attachFilesStr);
            // The list is written last. writeStringList records a null list as a negative length,
            // and createStringArrayList turns that back into null. A non-null list is written
            // element by element.
            dest.writeStringList(this.attachFilesStrs);
        }

        /**
         * Called only through CREATOR when the framework rebuilds an entry. The read sequence
         * mirrors writeToParcel one to one, including the int and float reads at their slots.
         */
        protected DataBean(Parcel in) {
            this.Count = in.readInt();
            this.id = in.readInt();
            this.groupId = in.readString();
            this.groupName = in.readString();
            this.drugstoreId = in.readInt();
            this.drugstoreName = in.readString();
            this.groupDrugId = in.readString();
            this.drugId = in.readInt();
            this.isMain = in.readInt();
            this.baseDrugId = in.readString();
            this.drugName = in.readString();
            this.approvalNumber = in.readString();
            this.packingSpec = in.readString();
            this.unitPrice = in.readString();
            // Must stay readFloat to match writeFloat above. Reading it with readInt would return
            // different bits and misalign nothing else, but the price would be garbage.
            this.price = in.readFloat();
            this.activePrice = in.readString();
            this.inventory = in.readString();
            this.statusX = in.readString();
            this.hotStatus = in.readString();
            this.discountStatus = in.readString();
            this.sourceType = in.readString();
            this.operatorId = in.readString();
            this.operatorName = in.readString();
            this.operationDate = in.readString();
            this.barCode = in.readString();
            this.generalName = in.readString();
            this.drugNamePhonetic = in.readString();
            this.drugSortId = in.readString();
            this.drugSortName = in.readString();
            this.drugAdaptRangeId = in.readString();
            this.functionIndications = in.readString();
            this.ingredients = in.readString();
            this.indication = in.readString();
            this.usageDosage = in.readString();
            this.untowardEffect = in.readString();
            this.notes = in.readString();
            this.medicationTaboo = in.readString();
            this.manufacturer = in.readString();
            this.attachFiles = in.readString();
            this.isPrescription = in.readInt();
            this.isHealthInsurance = in.readString();
            this.type = in.readString();
            this.formulation = in.readString();
            this.interaction = in.readString();
            this.agedTaboo = in.readString();
            this.childrenTaboo = in.readString();
            this.pregnantTaboo = in.readString();
            this.remark = in.readString();
            this.packingSpecs = in.readString();
            this.prices = in.readString();
            this.drugIds = in.readString();
            this.baseDrugIds = in.readString();
            this.activePrices = in.readString();
            this.attachFilesStr = in.readString();
            // Builds a new ArrayList from the Parcel, so the rebuilt entry does not share its list
            // with the entry that was written. A null written list yields null here.
            this.attachFilesStrs = in.createStringArrayList();
        }

        /**
         * Android looks up a public static final field named exactly CREATOR on a Parcelable class
         * when reading it back, for example from an Intent extra. Renaming or removing it makes
         * unparceling fail at runtime.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes this entry's values from
                // the Parcel's current read position.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null. The Parcel code
                // fills the slots itself when it reads arrays of DataBean.
                return new DataBean[size];
            }
        };
    }
}
