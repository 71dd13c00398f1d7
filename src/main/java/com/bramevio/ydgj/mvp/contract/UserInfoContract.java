/*
 * Profile contract. The View2 exposes the avatar image and the name, account and contact text
 * views, supplies RxPermissions, and launches camera, gallery and crop intents built elsewhere. It
 * also reports the stored image path and update results, and shows real-name binding from a
 * LoginResult.UserMessage. The Model uploads the avatar as a multipart part alongside a parameter
 * map and updates the profile fields.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface UserInfoContract {
    interface View2 extends BaseView {
        void toRealName();

        /**
         * isCamera records whether the image came from the camera or the gallery, and outputUri
         * gives the location the picked image was written to.
         */
        void setPathSuccess(Uri outputUri, String filePath, boolean isCamera);

        void setPathFeailed();

        ImageView getImgHead();

        TextView getUserNameView();

        TextView getAccountView();

        TextView getContractView();

        void updateSuccess();

        void updateFailed();

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void startCropActivity(Intent intent);

        void toCamera(Intent intent);

        void toGallery(Intent intent);

        void toAccountRealName(LoginResult.UserMessage userMessage);

        void setBindingState(LoginResult.UserMessage userMessage);
    }

    interface Model extends IModel {
        Observable<UpLoadFile> uploadAvatar(Map<String, String> map, MultipartBody.Part file);

        Observable<Bean> updateUserInfo(Map<String, String> map);

        /**
         * Unlike the other Model calls, cropImage runs synchronously and returns a String straight
         * away instead of an Observable.
         */
        String cropImage(Activity activity, Uri uri, boolean isCrame);
    }
}
