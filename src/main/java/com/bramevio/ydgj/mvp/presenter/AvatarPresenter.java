/*
 * Lets the user change their avatar and shows their cached profile on a user-info screen. A new
 * image comes from the camera or the gallery. It goes through a square crop. It is then uploaded
 * as a multipart file, and the returned server path is saved with a second signed request. Both
 * requests and all displayed fields read the logged-in user from AppCache. A successful save
 * writes the new avatar back into that shared cache. Permission checks and starting activities are
 * handed to the view. Network work runs on the IO scheduler, and results are delivered on the main
 * thread and bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;

import framework.rx.ErrorSubscriber;
import framework.tools.AppState;
import framework.tools.CommonUtils;
import framework.tools.utils.FileProviderUtils;
import framework.tools.utils.SignUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import static framework.tools.utils.FormatUtils.isBlank;
import static framework.tools.utils.FormatUtils.maskPhoneNumber;

public class AvatarPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {
    /**
     * Injected through the constructor and set to null in onDestroy, so these fields are only
     * usable while the presenter is alive.
     */
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    public AvatarPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Shows the image at url in the head view, falling back to the default head drawable if the
     * load fails. A blank url skips the load entirely and leaves the current image in place.
     * uploadAvatar passes a local file path here so the new picture appears before the upload
     * finishes.
     */
    private void loadAvatar(String url) {
        if (!isBlank(url)) {
            imageLoader.loadImage(application, GlideImageConfig.builder()
                                                               .url(url)
                                                               .imageView(mRootView.getImgHead())
                                                               .errorPic(R.mipmap.head_default_man)
                                                               .build());
        }
    }

    /**
     * The signature is computed while the map holds only userId and headPortrait. sign and token
     * are added afterwards, so putting token into the map before calling SignUtils.sign would
     * change what gets signed. The numeric id becomes a string through concatenation with "".
     */
    private Map<String, String> buildAvatarParams(String avatar) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("headPortrait", avatar);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());

        return params;
    }

    /**
     * Signed the same way as buildAvatarParams. The upload target uses the fixed directory and
     * type values set here, and sign and token are added only after signing.
     */
    private Map<String, String> buildUploadParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("directory", "user");
        params.put("type", "!zip");
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * The model decides the crop target path for the picked uri. A blank path (null or empty, as
     * isBlank judges it) is reported through setPathFeailed. Otherwise the uri, path and flag go
     * back to the view, which is expected to call startCrop with them.
     */
    public void handlePickedImage(Activity context, Uri uri, boolean needFileProvider) {
        String path = mModel.cropImage(context, uri, needFileProvider);
        if (!isBlank(path)) {
            mRootView.setPathSuccess(uri, path, needFileProvider);
        } else {
            mRootView.setPathFeailed();
        }
    }

    public void startCrop(Uri uri, String path, boolean needFileProvider) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && needFileProvider) {
            intent.setDataAndType(FileProviderUtils.getUriForFile(application, new File(path)), "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // The crop output always goes to path as a file URI, whichever input branch was taken
        // above.
        intent.putExtra("output", Uri.fromFile(new File(path)));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The output is square and its side is the shorter screen dimension. For example, on a
        // 1080x1920 screen the result is 1080x1080, matching the 1:1 aspect requested above.
        intent.putExtra("outputX", Math.min(AppState.screenWidth, AppState.screenHeight));
        intent.putExtra("outputY", Math.min(AppState.screenWidth, AppState.screenHeight));
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        mRootView.startCropActivity(intent);

    }

    /**
     * Stops with a literal message when no SD card is mounted. Otherwise it asks for camera
     * permission and, once granted, builds a capture intent that writes the photo to path.
     */
    public void openCamera(final String path) {
        if (!CommonUtils.isSdCardMounted()) {
            mRootView.showMessage("没有SD卡");
            return;
        }

        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                                           @Override
                                           public void onRequestPermissionSuccess() {
                                               Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                               // Before N a file URI can be handed to the camera
                                               // app directly.
                                               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                                   intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                                               } else {
                                                   // On N and later, a MediaStore row is inserted with
                                                   // its data column set to path, and the returned
                                                   // content URI is given to the camera. The photo
                                                   // still ends up at path.
                                                   ContentValues contentValues = new ContentValues(1);
                                                   contentValues.put(MediaStore.Images.Media.DATA, path);
                                                   Uri uri = application.getContentResolver().insert(MediaStore.Images.Media
                                                                                                             .EXTERNAL_CONTENT_URI
                                                           , contentValues);
                                                   intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                               }
                                               mRootView.toCamera(intent);
                                           }

                                           @Override
                                           public void onRequestPermissionFailure() {
                                               mRootView.showMessage(application.getString(R.string.no_camera_permission));
                                           }
                                       }
                , mRootView.getRxPermissions(), mRootView, errorHandler);

    }

    /**
     * Fills the account, name and masked phone fields from the cached user. The avatar reloads
     * only when refreshPhoto is true and the cached URL is not blank. Binding state is refreshed
     * on every call.
     */
    public void showUserInfo(boolean refreshPhoto) {
        LoginResult.UserMessage userInfo = AppCache.getUserMessage();
        mRootView.getAccountView().setText(userInfo.getUserName());
        mRootView.getUserNameView().setText(userInfo.getName());
        mRootView.getContractView().setText(maskPhoneNumber(userInfo.getTel()));
        if (refreshPhoto) {
            if (!isBlank(userInfo.getHeadPortraitStr()))
                imageLoader.loadImage(application, GlideImageConfig.builder()
                                                                   .url(userInfo.getHeadPortraitStr())
                                                                   .imageView(mRootView.getImgHead())
                                                                   .errorPic(R.mipmap.head_default_man)
                                                                   .build());
        }
        mRootView.setBindingState(userInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Shows the local photo at once, then uploads it. On a successful upload, the returned path is
     * saved to the user profile. The view gets exactly one success or failure callback through
     * onNext, and an icon-changed event is posted either way.
     */
    public void uploadAvatar(final String photoPath) {
        //1.同步显示头像
        loadAvatar(photoPath);

        //2.上传图片
        final File file = new File(photoPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("aFile", file.getName(), requestFile);

        // retryWhen sits before flatMap, so only the upload request is retried (up to 3 retries, 2
        // seconds apart). The later profile update is not retried.
        mModel.uploadAvatar(buildUploadParams(), body)
             .retryWhen(new RetryWithDelay(3, 2))
             .subscribeOn(Schedulers.io())
             .doOnSubscribe(new Action0() {
                 @Override
                 public void call() {
                     mRootView.showLoading();
                 }
             })
             .flatMap(new Func1<UpLoadFile, Observable<Bean>>() {
                 @Override
                 public Observable<Bean> call(UpLoadFile upLoadFile) {
                     Observable<Bean> observable;
                     // A failed upload is turned into a synthetic non-success Bean rather than an
                     // error. This lets the subscriber treat both upload failure and update
                     // failure through the same onNext branch.
                     if (upLoadFile.status.equals("000000")) {
                         final String filePath = upLoadFile.filePath;
                         observable = mModel.updateUserInfo(buildAvatarParams(filePath))
                                 .doOnNext(new Action1<Bean>() {
                                     @Override
                                     public void call(Bean bean) {
                                         // The cached user changes only when the profile update
                                         // also succeeds. This runs before observeOn, so it
                                         // happens off the main thread.
                                         if ("000000".equals(bean.status)) {
                                             LoginResult.UserMessage userInfo = AppCache.getUserMessage();
                                             userInfo.setHeadPortrait(filePath);
                                             // headPortrait keeps the raw server path.
                                             // headPortraitStr gets a fixed host prefix joined to
                                             // that path, which is the URL showUserInfo loads.
                                             userInfo.setHeadPortraitStr("https://img.example/" + filePath);
                                         }
                                     }
                                 });
                     } else {
                         Bean bean = new Bean();
                         bean.status = "100002";
                         bean.msg = "文件上传失败";
                         observable = Observable.just(bean);
                     }
                     return observable;
                 }
             })
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                 @Override
                 public void onNext(Bean updateUserResult) {
                     handleUpdateUserResult(updateUserResult);
                 }

                 // On failure, showUserInfo(true) reloads the still-unchanged cached avatar over
                 // the local preview that loadAvatar put up. The event with an empty payload is
                 // posted on success and failure alike.
                 private void handleUpdateUserResult(Bean result) {
                     mRootView.hideLoading();
                     Timber.tag(AvatarPresenter.this.TAG).d(result.status);
                     if (result.status.equals("000000")) {
                         mRootView.updateSuccess();
                     } else {
                         mRootView.updateFailed();
                         showUserInfo(true);
                     }
                     EventBus.getDefault().post("", "user_ico_changed");
                 }
             });
    }

    /**
     * Same SD-card and permission gate as openCamera, but for storage permission. On success, a
     * pick intent over external images goes to the view.
     */
    public void openGallery() {
        if (!CommonUtils.isSdCardMounted()) {
            mRootView.showMessage(application.getString(R.string.no_SD_card));
            return;
        }

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                                       @Override
                                                       public void onRequestPermissionSuccess() {
                                                           Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore
                                                                   .Images.Media.EXTERNAL_CONTENT_URI);
                                                           mRootView.toGallery(photoPickerIntent);
                                                       }

                                                       @Override
                                                       public void onRequestPermissionFailure() {
                                                           mRootView.showMessage(application.getString(R.string.no_store_permission));
                                                       }
                                                   }
                , mRootView.getRxPermissions(), mRootView, errorHandler);
    }

    public void checkRealName() {
        LoginResult.UserMessage userInfo = AppCache.getUserMessage();
        // An isRealName of 0 leads to the real-name entry, and 1 passes the cached user to the
        // account real-name screen. Any other value does nothing.
        if (userInfo.getIsRealName() == 0) {
            mRootView.toRealName();
        } else if (userInfo.getIsRealName() == 1) {
            mRootView.toAccountRealName(userInfo);
        }
    }

    /**
     * Returns null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

}
