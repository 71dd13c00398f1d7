/*
 * Holds one pushed drug record as plain fields with getters and setters, on top of BaseBean. Most
 * pairs store and return values with no checks. Numeric values such as price and the start and end
 * times sit beside separate string forms that the class never derives from them. The only logic is
 * getCover, which takes the first entry of the attachFilesStrs array as a cover path.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.BaseBean;

@Keep
public class MainPushDrug extends BaseBean {

   private int drugId; //药品id
   private String drugName; //药品名称
   private String approvalNumber; //批准文号
   private String functionIndications; //功能主治
   private String indication; //适应症
   private String packingSpec; //包装规格
   /**
    * Stored independently of priceStr; setting one never updates the other.
    */
   private float price; //销售价格
   private String priceStr; //销售价格字符串
   private String remark; //备注
   /**
    * A long kept beside startDateStr with no conversion between them; an instance whose value was
    * never set holds 0 here, and endDate works the same way.
    */
   private long startDate; // 推送开始时间
   private String startDateStr; //开始时间字符串
   private long endDate; //推送结束时间
   private String endDateStr; //结束时间字符串
   private String attachFiles; //图片地址
   /**
    * Array form of the attachments. Nothing in the class splits attachFiles or attachFilesStr into
    * it, so it stays null until setAttachFilesStrs is called.
    */
   private String[] attachFilesStrs;
   private String attachFilesStr;
   private int status; //状态
   private String statusStr; //状态字符串
   private String drugstoreIds; //推送药店
   private String drugstoreNames; //推送药店名称
   /**
    * Kept as an int flag rather than a boolean; the class gives its values no meaning.
    */
   private int isPrescription; //是否处方药

    public String[] getAttachFilesStrs() {
        return attachFilesStrs;
    }

    /**
     * Stores the array reference as given, so later writes into the caller's array change what
     * getCover returns.
     */
    public void setAttachFilesStrs(String[] attachFilesStrs) {
        this.attachFilesStrs = attachFilesStrs;
    }

    /**
     * Returns "" when the array is null or has no entries, otherwise element 0 as it is. For
     * {"a.jpg", "b.jpg"} it returns "a.jpg"; if element 0 is itself null, the result is null, not
     * "".
     */
    public String getCover(){
        if (attachFilesStrs == null || attachFilesStrs.length == 0) return "";
        return attachFilesStrs[0];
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

    public String getFunctionIndications() {
        return functionIndications;
    }

    public void setFunctionIndications(String functionIndications) {
        this.functionIndications = functionIndications;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getPackingSpec() {
        return packingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        this.packingSpec = packingSpec;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        this.attachFiles = attachFiles;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getDrugstoreIds() {
        return drugstoreIds;
    }

    public void setDrugstoreIds(String drugstoreIds) {
        this.drugstoreIds = drugstoreIds;
    }

    public String getDrugstoreNames() {
        return drugstoreNames;
    }

    public void setDrugstoreNames(String drugstoreNames) {
        this.drugstoreNames = drugstoreNames;
    }

    public int getIsPrescription() {
        return isPrescription;
    }

    public void setIsPrescription(int isPrescription) {
        this.isPrescription = isPrescription;
    }

    public String getAttachFilesStr() {
        return attachFilesStr;
    }

    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }
}
