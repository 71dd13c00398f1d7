/*
 * Keeps SMS verification codes per phone number in shared preferences under the key "getcodes", as
 * a Gson JSON list of GetCode records. findAll loads the list and drops entries older than twice
 * their timeout, but only in memory. The pruned list reaches storage only when replace writes it
 * back. replace updates the entry with the same phone or appends a new one, and findCodeByPhone
 * reads the code for a phone. A record needs phone and saveTime set, as append does, before it is
 * passed to replace.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.content.Context;
import android.support.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class GetCode extends Bean {

    /**
     * 验证码的创建时间毫秒ms
     */
    private long saveTime;
    /**
     * 验证码的有效时间 min
     */
    private int timeOut;
    /**
     * 验证码
     */
    private String smsCode;

    /**
     * 目标手机号
     */
    private String phone;

    /**
     * 记录保存时间和目标手机号
     */
    public void append(String phone){
        // Wall-clock time. Both isTimeOut and isAbandon measure age from this value.
        this.saveTime = System.currentTimeMillis();
        this.phone = phone;
    }


    public static List<GetCode> findAll(Context context){
        String json = DataHelper.getStringSF(context,"getcodes");
        Gson gson = new Gson();
        List<GetCode> list;
        try {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds GetCode
            // elements instead of generic maps.
            list = gson.fromJson(json, new TypeToken<List<GetCode>>() {
            }.getType());
        }catch (Exception e){
            // Any parse failure yields an empty list rather than an exception.
            list = new ArrayList<>();
        }
        // Gson returns null for a null or empty JSON string.
        if (list == null){
            list = new ArrayList<>();
        }
        if (!list.isEmpty()){
            // Abandoned entries are collected first and removed afterwards, because removing
            // inside the for-each loop would throw ConcurrentModificationException.
            List<GetCode> tempList = new ArrayList<>();
            for (GetCode getCode: list) {
                if (getCode.isAbandon()){
                    tempList.add(getCode);
                }
            }
            // removeAll matches with equals, that is phone plus smsCode, so any entry equal to an
            // abandoned one is removed as well.
            list.removeAll(tempList);
        }
        return list;
    }


    public static String findCodeByPhone(Context context,String phone){
        List<GetCode> gets = findAll(context);
        if (gets !=null){
            // The first match wins. Timeout is not checked here, so with timeOut 5 a code is still
            // returned at minute 7 and disappears only after minute 10.
            for (GetCode get : gets) {
                if (get.getPhone().equals(phone)){
                    return get.getSmsCode();
                }
            }
        }
        // No match returns an empty string, not null.
        return "";
    }

    /**
     * Updates the code and timeout of the record with the same phone and saves, returning true;
     * otherwise appends the new record, saves, and returns false. The existing record takes the
     * new record's saveTime.
     */
    public static boolean replace(Context context, GetCode code) {

        List<GetCode> gets = findAll(context);
        // A null code saves nothing, and the method returns false.
        if (gets !=null&&code !=null){
            for (GetCode get : gets) {
                if (code.getPhone().equals(get.getPhone())){
                    get.setSmsCode(code.getSmsCode());
                    get.setTimeOut(code.getTimeOut());
                    get.setSaveTime(code.getSaveTime());
                    // Writes back the whole list, including the pruning done by findAll.
                    DataHelper.SetStringSF(context,"getcodes",toJson(gets));
                    return true;
                }
            }
            gets.add(code);
            String json = toJson(gets);
            DataHelper.SetStringSF(context,"getcodes",json);
        }
        return false;
    }

    public static String toJson(List<GetCode> gets) {

        // A null list serialises to an empty string.
        return gets == null?"":new Gson().toJson(gets);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GetCode){
            GetCode other = (GetCode) o;
            // Only phone and smsCode take part in the comparison. saveTime and timeOut are
            // ignored.
            if (this.phone.equals(other.getPhone())&&this.smsCode.equals(other.getSmsCode())){
                return true;
            }
        }
        return false;
    }

    public String getPhone() {
        return phone;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public int getTimeOut() {
        return timeOut;
    }

    /**
     * 验证码是否已超过有效时间
     */
    public boolean isTimeOut(){
        // With saveTime T and timeOut 5 the code expires after T+300000 ms. The product is
        // computed in int, so it stays exact only up to timeOut 35791.
        return System.currentTimeMillis()>(saveTime+timeOut*60*1000) ;
    }

    /**
     * 超过两倍有效时间即废弃
     */
    public boolean isAbandon(){
        // With timeOut 5 the record is abandoned after T+600000 ms. In int arithmetic this stays
        // exact only up to timeOut 17895.
        return System.currentTimeMillis()>(saveTime+timeOut*2*60*1000);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
