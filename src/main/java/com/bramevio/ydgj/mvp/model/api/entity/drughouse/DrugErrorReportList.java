/*
 * Models a paged list of drug error reports received as JSON. The outer object, extending Bean,
 * holds one DataBean under data, which carries countTotal, pageTotal and the current page's
 * entries in listData. Each ListDataBean is one report: the reporter, the reported drug's name,
 * spec and approval number, several pictures held both as a single String and as a String list,
 * per-field accept values, a status and timestamps. Gson fills everything by field name except the
 * JSON key status, which lands in statusX. No class here is Parcelable, and none has logic beyond
 * getters and setters.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class DrugErrorReportList extends Bean {

    /**
     * Null until setData is called or the JSON contains a data key, so readers must check before
     * using the page contents.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no explicit constructor, so Gson uses the implicit no-argument one, and keys missing
     * from the JSON leave Java defaults: 0 for both totals and null for listData.
     */
    @Keep
    public static class DataBean {

        /**
         * countTotal and pageTotal are stored exactly as received; this class never derives one
         * from the other or checks either against the size of listData.
         */
        private int countTotal;
        private int pageTotal;
        /**
         * Can be null when the key is absent and empty on a page with no entries, so code that
         * iterates it has to handle both cases.
         */
        private List<ListDataBean> listData;

        public int getCountTotal() {
            return countTotal;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One report entry. Its field names must match the JSON keys exactly, since statusX is the
         * only field with an explicit mapping; renaming any other field silently leaves it at its
         * default.
         */
        @Keep
        public static class ListDataBean {

            private int id;
            private int userId;
            private String userName;
            private String userTel;
            /**
             * drugId is a String here, while DrugDetail.DataBean keeps drugId as an int, so
             * matching a report to a drug detail needs a conversion.
             */
            private String drugId;
            private String drugName;
            /**
             * Each picture appears twice, once as a String and once as a List<String>; they are
             * separate JSON keys, and setting one never updates the other.
             */
            private String drugPicture;
            private List<String> drugPictureStrs;
            private String barCodePicture;
            private List<String> barCodePictureStrs;
            /**
             * drugNameAccept, packingSpecAccept and approvalNumberAccept are ints that default to
             * 0 when absent, whereas drugInfoAccept and drugPictureAccept are Strings with list
             * twins, so code cannot treat all the accept values the same way.
             */
            private int drugNameAccept;
            private String packingSpec;
            private int packingSpecAccept;
            private String approvalNumber;
            private int approvalNumberAccept;
            private String drugInfoPicture;
            private List<String> drugInfoPictureStrs;
            private String drugInfoAccept;
            private List<String> drugInfoAcceptStrs;
            private String drugPictureAccept;
            private List<String> drugPictureAcceptStrs;
            private String remark;
            /**
             * Gson fills statusX from the JSON key status; statusStr comes from its own key, and
             * nothing here derives one from the other, so they can disagree if only one is set.
             */
            @SerializedName(value = "status")
            private int statusX;
            private String statusStr;
            private int operatorId;
            private String operatorName;
            /**
             * operationTimeStr and reportTimeStr are separate keys from the long operationTime and
             * reportTime fields; this class does no formatting between the text and numeric forms.
             */
            private String operationTimeStr;
            private String reportTimeStr;
            /**
             * Kept as a String, so any arithmetic on it needs parsing first.
             */
            private String cloudCoin;
            /**
             * Unlike the picture fields, this list has no single-String twin in this class.
             */
            private List<String> attachFilesStrs;
            /**
             * Both times default to 0 when their keys are missing, which is indistinguishable here
             * from an explicit 0.
             */
            private long reportTime;
            private long operationTime;

            public long getReportTime() {
                return reportTime;
            }

            public void setReportTime(long reportTime) {
                this.reportTime = reportTime;
            }

            public long getOperationTime() {
                return operationTime;
            }

            public void setOperationTime(long operationTime) {
                this.operationTime = operationTime;
            }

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

            public String getDrugPicture() {
                return drugPicture;
            }

            public void setDrugPicture(String drugPicture) {
                this.drugPicture = drugPicture;
            }

            public List<String> getDrugPictureStrs() {
                return drugPictureStrs;
            }

            public void setDrugPictureStrs(List<String> drugPictureStrs) {
                this.drugPictureStrs = drugPictureStrs;
            }

            public String getBarCodePicture() {
                return barCodePicture;
            }

            public void setBarCodePicture(String barCodePicture) {
                this.barCodePicture = barCodePicture;
            }

            public List<String> getBarCodePictureStrs() {
                return barCodePictureStrs;
            }

            public void setBarCodePictureStrs(List<String> barCodePictureStrs) {
                this.barCodePictureStrs = barCodePictureStrs;
            }

            public int getDrugNameAccept() {
                return drugNameAccept;
            }

            public void setDrugNameAccept(int drugNameAccept) {
                this.drugNameAccept = drugNameAccept;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public int getPackingSpecAccept() {
                return packingSpecAccept;
            }

            public void setPackingSpecAccept(int packingSpecAccept) {
                this.packingSpecAccept = packingSpecAccept;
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

            public String getDrugInfoPicture() {
                return drugInfoPicture;
            }

            public void setDrugInfoPicture(String drugInfoPicture) {
                this.drugInfoPicture = drugInfoPicture;
            }

            public List<String> getDrugInfoPictureStrs() {
                return drugInfoPictureStrs;
            }

            public void setDrugInfoPictureStrs(List<String> drugInfoPictureStrs) {
                this.drugInfoPictureStrs = drugInfoPictureStrs;
            }

            public String getDrugInfoAccept() {
                return drugInfoAccept;
            }

            public void setDrugInfoAccept(String drugInfoAccept) {
                this.drugInfoAccept = drugInfoAccept;
            }

            public List<String> getDrugInfoAcceptStrs() {
                return drugInfoAcceptStrs;
            }

            public void setDrugInfoAcceptStrs(List<String> drugInfoAcceptStrs) {
                this.drugInfoAcceptStrs = drugInfoAcceptStrs;
            }

            public String getDrugPictureAccept() {
                return drugPictureAccept;
            }

            public void setDrugPictureAccept(String drugPictureAccept) {
                this.drugPictureAccept = drugPictureAccept;
            }

            public List<String> getDrugPictureAcceptStrs() {
                return drugPictureAcceptStrs;
            }

            public void setDrugPictureAcceptStrs(List<String> drugPictureAcceptStrs) {
                this.drugPictureAcceptStrs = drugPictureAcceptStrs;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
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

            public String getCloudCoin() {
                return cloudCoin;
            }

            public void setCloudCoin(String cloudCoin) {
                this.cloudCoin = cloudCoin;
            }

            public List<String> getAttachFilesStrs() {
                return attachFilesStrs;
            }

            public void setAttachFilesStrs(List<String> attachFilesStrs) {
                this.attachFilesStrs = attachFilesStrs;
            }
        }
    }
}
