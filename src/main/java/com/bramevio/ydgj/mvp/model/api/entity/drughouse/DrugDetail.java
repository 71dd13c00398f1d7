/*
 * Models a drug detail response. An outer wrapper, extending Bean, holds one DataBean under the
 * JSON key data, and DataBean carries the drug's store, group, pricing, stock, label-text and
 * attachment fields. Gson fills both classes by reflection from the field names, except that the
 * JSON key status lands in statusX. Only DataBean implements Parcelable, so it alone can be
 * written into a Parcel, for example inside an Intent or Bundle, and rebuilt on the other side.
 * The Parcel constructor reads fields in exactly the sequence writeToParcel writes them, and that
 * shared sequence is the whole contract between the two methods.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class DrugDetail extends Bean {

    /**
     * Stays null until setData is called or Gson finds a data key in the JSON, so readers must
     * check for null before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serves both as the Gson target for the data object and as a Parcelable; the enclosing
     * DrugDetail is not Parcelable, so callers pass this inner object, not the wrapper, through a
     * Parcel.
     */
    @Keep
    public static class DataBean implements Parcelable {

        private int id;
        private int groupId;
        private String groupName;
        private int drugstoreId;
        private String drugstoreName;
        private int groupDrugId;
        /**
         * drugId is an int here while baseDrugId is a String, so comparing or joining the two
         * needs an explicit conversion.
         */
        private int drugId;
        private String drugName;
        private String approvalNumber;
        private String packingSpec;
        /**
         * unitPrice and price are doubles but activePrice is a String, so any arithmetic involving
         * activePrice must parse it first; a missing key leaves the doubles at 0.0.
         */
        private double unitPrice;
        private double price;
        private String activePrice;
        /**
         * A missing inventory key leaves 0, which this class cannot tell apart from a real zero
         * stock; the same holds for every int flag and id below.
         */
        private int inventory;
        @SerializedName(value = "status")
        private int statusX;
        private int hotStatus;
        private int discountStatus;
        private int sourceType;
        private int operatorId;
        private String operatorName;
        /**
         * Kept as a long and carried through the Parcel with writeLong and readLong; narrowing it
         * to int would cut off any value beyond the int range.
         */
        private long operationDate;
        private int isMain;
        private String barCode;
        private String generalName;
        private String drugNamePhonetic;
        private int drugSortId;
        private String drugSortName;
        private int drugAdaptRangeId;
        private String functionIndications;
        private String ingredients;
        private String indication;
        private String usageDosage;
        private String untowardEffect;
        private String notes;
        private String medicationTaboo;
        private String manufacturer;
        /**
         * attachFiles is one String and attachFilesStrs a separate List<String>; nothing in this
         * class derives one from the other, so setting one leaves the other unchanged.
         */
        private String attachFiles;
        private List<String> attachFilesStrs;

        private int isPrescription;
        private int isHealthInsurance;
        private int type;
        private String formulation;
        private String interaction;
        private String agedTaboo;
        private String childrenTaboo;
        private String pregnantTaboo;
        private String remark;
        /**
         * packingSpecs through attachFilesStr are plain Strings despite their plural names; this
         * class never splits or joins them, so whatever format sits inside is up to whoever
         * produces and reads the values.
         */
        private String packingSpecs;
        private String prices;
        private String drugIds;
        /**
         * baseDrugId is a String, unlike the int drugId and groupDrugId above.
         */
        private String baseDrugId;
        private String baseDrugIds;
        private String activePrices;
        private String attachFilesStr;

        public String getAttachFiles() {
            return attachFiles;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttachFilesStr() {
            return attachFilesStr;
        }

        public void setAttachFilesStr(String attachFilesStr) {
            this.attachFilesStr = attachFilesStr;
        }

        public List<String> getAttachFilesStrs() {
            return attachFilesStrs;
        }

        public void setAttachFilesStrs(List<String> attachFilesStrs) {
            this.attachFilesStrs = attachFilesStrs;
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

        public int getGroupDrugId() {
            return groupDrugId;
        }

        public void setGroupDrugId(int groupDrugId) {
            this.groupDrugId = groupDrugId;
        }

        public int getDrugId() {
            return drugId;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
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

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getActivePrice() {
            return activePrice;
        }

        public void setActivePrice(String activePrice) {
            this.activePrice = activePrice;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getHotStatus() {
            return hotStatus;
        }

        public void setHotStatus(int hotStatus) {
            this.hotStatus = hotStatus;
        }

        public int getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(int discountStatus) {
            this.discountStatus = discountStatus;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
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

        public long getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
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

        public int getDrugSortId() {
            return drugSortId;
        }

        public void setDrugSortId(int drugSortId) {
            this.drugSortId = drugSortId;
        }

        public String getDrugSortName() {
            return drugSortName;
        }

        public void setDrugSortName(String drugSortName) {
            this.drugSortName = drugSortName;
        }

        public int getDrugAdaptRangeId() {
            return drugAdaptRangeId;
        }

        public void setDrugAdaptRangeId(int drugAdaptRangeId) {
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

        public int getIsPrescription() {
            return isPrescription;
        }

        public void setIsPrescription(int isPrescription) {
            this.isPrescription = isPrescription;
        }

        public int getIsHealthInsurance() {
            return isHealthInsurance;
        }

        public void setIsHealthInsurance(int isHealthInsurance) {
            this.isHealthInsurance = isHealthInsurance;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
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

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * empty one is what lets callers, and Gson, create an instance with every field at its
         * default.
         */
        public DataBean() {

        }

        /**
         * Rebuilds a bean by reading each field in the sequence writeToParcel wrote it. That
         * sequence is not the declaration order: attachFilesStrs comes first, and isMain and
         * baseDrugId follow directly after drugId. A new field must be added at the same position
         * in both methods, or every later read picks up the wrong value.
         */
        protected DataBean(Parcel in) {
            // Parcel writes a null list as a marker and createStringArrayList turns it back into
            // null, so a bean sent without the list arrives with null, not an empty list.
            attachFilesStrs = in.createStringArrayList();
            id = in.readInt();
            groupId = in.readInt();
            groupName = in.readString();
            drugstoreId = in.readInt();
            drugstoreName = in.readString();
            groupDrugId = in.readInt();
            drugId = in.readInt();
            isMain = in.readInt();
            baseDrugId = in.readString();
            drugName = in.readString();
            approvalNumber = in.readString();
            packingSpec = in.readString();
            // Each readDouble must pair with a writeDouble at the same position; reading these two
            // prices as int or float would shift every following field.
            unitPrice = in.readDouble();
            price = in.readDouble();
            activePrice = in.readString();
            inventory = in.readInt();
            statusX = in.readInt();
            hotStatus = in.readInt();
            discountStatus = in.readInt();
            sourceType = in.readInt();
            operatorId = in.readInt();
            operatorName = in.readString();
            // Pairs with writeLong in writeToParcel; a readInt here would consume only part of the
            // long and shift everything after it.
            operationDate = in.readLong();
            barCode = in.readString();
            generalName = in.readString();
            drugNamePhonetic = in.readString();
            drugSortId = in.readInt();
            drugSortName = in.readString();
            drugAdaptRangeId = in.readInt();
            functionIndications = in.readString();
            ingredients = in.readString();
            indication = in.readString();
            usageDosage = in.readString();
            untowardEffect = in.readString();
            notes = in.readString();
            medicationTaboo = in.readString();
            manufacturer = in.readString();
            attachFiles = in.readString();
            isPrescription = in.readInt();
            isHealthInsurance = in.readInt();
            type = in.readInt();
            formulation = in.readString();
            interaction = in.readString();
            agedTaboo = in.readString();
            childrenTaboo = in.readString();
            pregnantTaboo = in.readString();
            remark = in.readString();
            packingSpecs = in.readString();
            prices = in.readString();
            drugIds = in.readString();
            baseDrugIds = in.readString();
            activePrices = in.readString();
            // Last value read, matching the last value written; anything appended to writeToParcel
            // must be appended here too.
            attachFilesStr = in.readString();
        }

        /**
         * Android finds this factory through the static field named CREATOR when unparcelling, so
         * it must stay public, static and under this exact name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates an array of the requested size with every slot null; the Parcel
                // fills the slots through createFromParcel.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values is a file descriptor.
            return 0;
        }

        /**
         * Writes every field in the fixed sequence the Parcel constructor reads; flags is not
         * consulted, since each value is a primitive, a String or a String list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first so that createStringArrayList, the first read in the Parcel
            // constructor, lines up with it; a null list is written as a marker rather than
            // failing.
            dest.writeStringList(attachFilesStrs);
            dest.writeInt(id);
            dest.writeInt(groupId);
            dest.writeString(groupName);
            dest.writeInt(drugstoreId);
            dest.writeString(drugstoreName);
            dest.writeInt(groupDrugId);
            dest.writeInt(drugId);
            dest.writeInt(isMain);
            dest.writeString(baseDrugId);
            dest.writeString(drugName);
            dest.writeString(approvalNumber);
            dest.writeString(packingSpec);
            // The two prices are written as doubles to mirror the readDouble calls; swapping
            // unitPrice and price here would silently exchange them on the receiving side.
            dest.writeDouble(unitPrice);
            dest.writeDouble(price);
            dest.writeString(activePrice);
            dest.writeInt(inventory);
            dest.writeInt(statusX);
            dest.writeInt(hotStatus);
            dest.writeInt(discountStatus);
            dest.writeInt(sourceType);
            dest.writeInt(operatorId);
            dest.writeString(operatorName);
            // Written as a long to mirror readLong in the Parcel constructor.
            dest.writeLong(operationDate);
            dest.writeString(barCode);
            dest.writeString(generalName);
            dest.writeString(drugNamePhonetic);
            dest.writeInt(drugSortId);
            dest.writeString(drugSortName);
            dest.writeInt(drugAdaptRangeId);
            dest.writeString(functionIndications);
            dest.writeString(ingredients);
            dest.writeString(indication);
            dest.writeString(usageDosage);
            dest.writeString(untowardEffect);
            dest.writeString(notes);
            dest.writeString(medicationTaboo);
            dest.writeString(manufacturer);
            dest.writeString(attachFiles);
            dest.writeInt(isPrescription);
            dest.writeInt(isHealthInsurance);
            dest.writeInt(type);
            dest.writeString(formulation);
            dest.writeString(interaction);
            dest.writeString(agedTaboo);
            dest.writeString(childrenTaboo);
            dest.writeString(pregnantTaboo);
            dest.writeString(remark);
            dest.writeString(packingSpecs);
            dest.writeString(prices);
            dest.writeString(drugIds);
            dest.writeString(baseDrugIds);
            dest.writeString(activePrices);
            // Must stay the final write so it matches the last read in the Parcel constructor.
            dest.writeString(attachFilesStr);
        }
    }
}
