/*
 * Supports profile editing with one local step and two remote requests. cropImage asks PhotoUtils
 * for an output path for the given image Uri, logs it and returns it. uploadAvatar sends a
 * multipart file part together with form fields through uploadFile. updateUserInfo sends a field
 * map through updateUser. The remote calls return unsubscribed Observables.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;

import framework.tools.utils.PhotoUtils;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class UploadModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements UserInfoContract.Model {
    private Gson gson;
    private Application application;

    public UploadModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public String cropImage(Activity activity, Uri imageUri, boolean isClip) {
        // The path comes entirely from PhotoUtils.getImageOutputPath, using the activity, the Uri
        // and the clip flag. This method does no image work itself.
        String path = PhotoUtils.getImageOutputPath(activity, imageUri, isClip);
        // Logs the path under the Timber tag "path" before it is returned unchanged.
        timber.log.Timber.tag("path").d(path);
        return path;
    }

    @Override
    public Observable<UpLoadFile> uploadAvatar(Map<String, String> map, MultipartBody.Part file) {
        // The map and the multipart part go to uploadFile as given; the part must be built by the
        // caller.
        return mServiceManager.getService().uploadFile(map, file);
    }

    @Override
    public Observable<Bean> updateUserInfo(Map<String, String> map) {
        // This is the same updateUser call that ActionModel and VerifyCodeModel use.
        return mServiceManager.getService().updateUser(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
