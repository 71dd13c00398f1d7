/*
 * Holds one error-report record. The record lists the reported drug's name, packing spec, approval
 * number and picture fields, the reporter and operator details, and times stored both as numbers
 * and as text. It also holds a set of per-field "Accept" values and list forms of the picture
 * fields. The JSON key "status" is mapped onto a Java field of another name through Gson's
 * @SerializedName. All other keys must match field names exactly. The class only stores values: no
 * method converts a time to its text form, or a picture string to its list form.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class ErrorReportDetail extends Bean {

    /**
     * The payload is a single object rather than a list, and it stays null when the response has
     * no "data" key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson can create this class through its implicit no-argument constructor. Any key missing
     * from the JSON leaves the matching field at its Java default: 0 for numbers and null for
     * strings and lists.
     */
    @Keep
    public static class DataBean {

        /**
         * The int and long fields cannot hold null. A missing value and a real zero both read back
         * as 0, so callers cannot tell them apart.
         */
        private int id;
        private int userId;
        private String userName;
        private String userTel;
        private String drugId;
        private String drugName;
        private String packingSpec;
        private String drugPicture;
        private String drugInfoPicture;
        private String barCodePicture;
        /**
         * Gson reads and writes this field under the JSON key "status", not "statusX". Renaming
         * the Java field keeps the mapping intact, but changing or removing the annotation would
         * make Gson look for "statusX" instead.
         */
        @SerializedName(value = "status")
        private int statusX;
        /**
         * reportTime and operationTime are longs, and each has a separate text field
         * (reportTimeStr, operationTimeStr). Both forms are stored exactly as received, and
         * nothing here keeps them in step.
         */
        private long reportTime;
        private int operatorId;
        private String operatorName;
        private long operationTime;
        private int cloudCoin;
        private String approvalNumber;
        /**
         * Some of the Accept fields are int and others are String. Gson parses each by its
         * declared type, so changing a field's type changes which JSON values will parse into it.
         */
        private int approvalNumberAccept;
        private String drugInfoAccept;
        private int drugNameAccept;
        private String drugPictureAccept;
        private int packingSpecAccept;
        private int barCodeAccept;
        private String statusStr;
        private String operationTimeStr;
        private String reportTimeStr;
        private String remark;

        /**
         * These lists are null, not empty, when the JSON omits them. Each sits alongside a
         * single-string field of a similar name, but the class does not split one into the other.
         */
        private List<String> drugPictureAcceptStrs;
        private List<String> drugPictureStrs;
        private List<String> drugInfoPictureStrs;
        private List<String> barCodePictureStrs;
        private List<String> drugInfoAcceptStrs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getDrugPicture() {
            return drugPicture;
        }

        public void setDrugPicture(String drugPicture) {
            this.drugPicture = drugPicture;
        }

        public String getDrugInfoPicture() {
            return drugInfoPicture;
        }

        public void setDrugInfoPicture(String drugInfoPicture) {
            this.drugInfoPicture = drugInfoPicture;
        }

        public String getBarCodePicture() {
            return barCodePicture;
        }

        public void setBarCodePicture(String barCodePicture) {
            this.barCodePicture = barCodePicture;
        }

        /**
         * The getter and setter keep the X suffix from the Java field, while the JSON key stays
         * "status".
         */
        public int getStatusX() {
            return statusX;
        }

        /**
         * The parameter is named status, but it writes statusX, the field that Gson maps to
         * "status".
         */
        public void setStatusX(int status) {
            this.statusX = status;
        }

        public long getReportTime() {
            return reportTime;
        }

        public void setReportTime(long reportTime) {
            this.reportTime = reportTime;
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

        public long getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public int getCloudCoin() {
            return cloudCoin;
        }

        public void setCloudCoin(int cloudCoin) {
            this.cloudCoin = cloudCoin;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public int getApprovalNumberAccept() {
            return approvalNumberAccept;
        }

        public void setApprovalNumberAccept(int approvalNumberAccept) {
            this.approvalNumberAccept = approvalNumberAccept;
        }

        public String getDrugInfoAccept() {
            return drugInfoAccept;
        }

        public void setDrugInfoAccept(String drugInfoAccept) {
            this.drugInfoAccept = drugInfoAccept;
        }

        public int getDrugNameAccept() {
            return drugNameAccept;
        }

        public void setDrugNameAccept(int drugNameAccept) {
            this.drugNameAccept = drugNameAccept;
        }

        public String getDrugPictureAccept() {
            return drugPictureAccept;
        }

        public void setDrugPictureAccept(String drugPictureAccept) {
            this.drugPictureAccept = drugPictureAccept;
        }

        public int getPackingSpecAccept() {
            return packingSpecAccept;
        }

        public void setPackingSpecAccept(int packingSpecAccept) {
            this.packingSpecAccept = packingSpecAccept;
        }

        public int getBarCodeAccept() {
            return barCodeAccept;
        }

        public void setBarCodeAccept(int barCodeAccept) {
            this.barCodeAccept = barCodeAccept;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getOperationTimeStr() {
            return operationTimeStr;
        }

        public void setOperationTimeStr(String operationTimeStr) {
            this.operationTimeStr = operationTimeStr;
        }

        public String getReportTimeStr() {
            return reportTimeStr;
        }

        public void setReportTimeStr(String reportTimeStr) {
            this.reportTimeStr = reportTimeStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * This returns the stored list itself, so changes made through the returned reference show
         * up in this record. The same holds for the other list getters.
         */
        public List<String> getDrugPictureAcceptStrs() {
            return drugPictureAcceptStrs;
        }

        public void setDrugPictureAcceptStrs(List<String> drugPictureAcceptStrs) {
            this.drugPictureAcceptStrs = drugPictureAcceptStrs;
        }

        public List<String> getDrugPictureStrs() {
            return drugPictureStrs;
        }

        public void setDrugPictureStrs(List<String> drugPictureStrs) {
            this.drugPictureStrs = drugPictureStrs;
        }

        public List<String> getDrugInfoPictureStrs() {
            return drugInfoPictureStrs;
        }

        public void setDrugInfoPictureStrs(List<String> drugInfoPictureStrs) {
            this.drugInfoPictureStrs = drugInfoPictureStrs;
        }

        public List<String> getBarCodePictureStrs() {
            return barCodePictureStrs;
        }

        public void setBarCodePictureStrs(List<String> barCodePictureStrs) {
            this.barCodePictureStrs = barCodePictureStrs;
        }

        public List<String> getDrugInfoAcceptStrs() {
            return drugInfoAcceptStrs;
        }

        public void setDrugInfoAcceptStrs(List<String> drugInfoAcceptStrs) {
            this.drugInfoAcceptStrs = drugInfoAcceptStrs;
        }
    }
}
