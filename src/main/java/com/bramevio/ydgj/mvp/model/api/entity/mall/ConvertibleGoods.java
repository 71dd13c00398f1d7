/*
 * Describes a goods item that can be bought with coins and carries it between Android components
 * as a Parcelable. Getters and setters hold the item data, and getCover derives a cover from the
 * first attachment string. writeToParcel flattens every field and the Parcel constructor rebuilds
 * them. Both handle the BaseBean part first and then the fields in one fixed order, which is what
 * lets the constructor read back what writeToParcel wrote. CREATOR is the entry point Android uses
 * to reach that constructor.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.BaseBean;

import java.util.List;

@Keep
public class ConvertibleGoods extends BaseBean implements Parcelable {
    private String name;
    private int type;
    private String attachFiles;
    private int requiredCoin;
    private int isLimit;
    private int limitNum;
    private int usedNum;
    private int presetNum;
    private long startDate;
    private long endDate;
    private String remark;
    private int status;
    private String profile;
    private String attachFilesStr;
    private List<String> attachFilesStrs;
    private String endDateStr;
    //用于记录当前用户的智慧币数
    private int currentCoin;
    //默认实物类
    private int exchangeType=1;
    //是否推荐点击查看更多商品列表
    private int isRecommend;

    private int recordId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        this.attachFiles = attachFiles;
    }

    public int getRequiredCoin() {
        return requiredCoin;
    }

    public void setRequiredCoin(int requiredCoin) {
        this.requiredCoin = requiredCoin;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getPresetNum() {
        return presetNum;
    }

    public void setPresetNum(int presetNum) {
        this.presetNum = presetNum;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }


    public List<String> getAttachFilesStrs() {
        return attachFilesStrs;
    }

    /**
     * Gives the first entry of attachFilesStrs, or an empty string when the list is null or empty.
     * The attachFiles and attachFilesStr strings are not consulted.
     */
    public String getCover(){return attachFilesStrs!=null&&!attachFilesStrs.isEmpty()?attachFilesStrs.get(0):"";}
    public void setAttachFilesStrs(List<String> attachFilesStrs) {
        this.attachFilesStrs = attachFilesStrs;
    }

    public String getAttachFilesStr() {
        return attachFilesStr;
    }

    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    /**
     * Returns 1 for an object made with the no-argument constructor until a setter changes it. An
     * object rebuilt from a Parcel gets whatever value was written, because the Parcel constructor
     * overwrites the default.
     */
    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns 0 because no field is a file descriptor that would need the descriptor flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared explicitly because the Parcel constructor removes the implicit one. It leaves
     * exchangeType at its default of 1 and every other field null or zero.
     */
    public ConvertibleGoods() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass data first because the Parcel constructor calls super(in) before
        // reading its own fields. Each later write must stay at the same position as its matching
        // read, so a new field has to be added to both methods at the same place, or every value
        // after it is read into the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.attachFiles);
        dest.writeInt(this.requiredCoin);
        dest.writeInt(this.isLimit);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.usedNum);
        dest.writeInt(this.presetNum);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.profile);
        dest.writeString(this.attachFilesStr);
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null. A null list therefore stays null, while a non-null one comes back
        // as a new ArrayList rather than the same list object.
        dest.writeStringList(this.attachFilesStrs);
        dest.writeString(this.endDateStr);
        dest.writeInt(this.currentCoin);
        dest.writeInt(this.exchangeType);
        dest.writeInt(this.isRecommend);
        dest.writeInt(this.recordId);
    }

    protected ConvertibleGoods(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readInt();
        this.attachFiles = in.readString();
        this.requiredCoin = in.readInt();
        this.isLimit = in.readInt();
        this.limitNum = in.readInt();
        this.usedNum = in.readInt();
        this.presetNum = in.readInt();
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.remark = in.readString();
        this.status = in.readInt();
        this.profile = in.readString();
        this.attachFilesStr = in.readString();
        this.attachFilesStrs = in.createStringArrayList();
        this.endDateStr = in.readString();
        this.currentCoin = in.readInt();
        this.exchangeType = in.readInt();
        this.isRecommend = in.readInt();
        this.recordId = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild objects from a Parcel. newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<ConvertibleGoods> CREATOR = new Creator<ConvertibleGoods>() {
        @Override
        public ConvertibleGoods createFromParcel(Parcel source) {
            return new ConvertibleGoods(source);
        }

        @Override
        public ConvertibleGoods[] newArray(int size) {
            return new ConvertibleGoods[size];
        }
    };
}
