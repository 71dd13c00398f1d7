/*
 * Defines an address edit form. The model loads Area lists and either saves or removes an address.
 * The view builds options from the areas, fills in the name, phone and detail fields, and reports
 * success or failure as message strings.
 */
package com.bramevio.ydgj.mvp.mall;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mall.Area;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description    地址编辑契约类
 */

public interface AddressEditContract {
    interface View2 extends BaseView{
        void succeed(String msg);

        void failed(String msg);

        void makeOptions(List<Area> areas);

        void withoutArea();

        void setUserName(String userName);

        void setTel(String tel);

        void setDetailAddress(String detailAddress);

        void showUploadDialog();
    }

    interface Model extends IModel{
        /**
         * Returns the Area list inside BaseJson, which is the same list type that makeOptions
         * accepts.
         */
        Observable<BaseJson<List<Area>>> getAreas(Map<String, String> map);

        /**
         * Adds an address, or updates it when fromType is 1; the result is raw BaseJson.
         */
        Observable<BaseJson> saveUserAddress(Map<String, String> map, int fromType);

        Observable<BaseJson> removeUserAddress(Map<String, String> map);
    }
}
