/*
 * Defines a real-name check in which the model queries status with a string map and uploads a card
 * photo as a multipart part. The view exposes an ImageView through getCardPhoto and is told
 * through realNameSuccess.
 */
package com.bramevio.ydgj.mvp.exchange;

import android.widget.ImageView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Description    实名认证契约类
 */
public interface RealNameContract {
    interface View2 extends BaseView{
        ImageView getCardPhoto();

        void realNameSuccess();
    }

    interface Model extends IModel{
        Observable<Bean> queryRealName(@QueryMap Map<String, String> map);

        /**
         * Returns a raw Observable with no element type, so subscribers receive plain Object
         * values.
         */
        Observable uploadCardPhoto(Map<String, String> map, MultipartBody.Part file);
    }
}
