/*
 * Prepares and sends drug error reports. buildPath rejoins a comma-separated path list. zipImages
 * clears a staging folder and copies three groups of picked images into it under prefixed names.
 * buildSubmitParams turns the drug detail and picture strings into a signed parameter map.
 * submitDrug and uploadImage forward to the service unchanged. User id and token come from
 * AppCache, so a user message must be present before parameters are built.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpLodErrorDrugFile;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.FileProviderUtils;
import framework.tools.utils.FileUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.PhotoUtils;
import framework.tools.utils.SignUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;

import rx.Observable;

public class DrugSubmitModel extends BaseModel<ServiceModel, CacheModel> implements
        ErrorReportSubmitContract.ErrorReportSubmitModel {

    private com.google.gson.Gson gson;
    private Application application;

    public DrugSubmitModel(ServiceModel repositoryManager, CacheModel iCache,
                           com.google.gson.Gson gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public String buildPath(String watermarkPath) {
        // String.split drops trailing empty pieces, so "a,b," comes back as "a,b" while ",a" keeps
        // its leading comma; an empty input returns an empty string and null throws.
        String[] arrys = watermarkPath.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < arrys.length; i++) {
            buffer.append(arrys[i]);
            if(i!=arrys.length-1){
                buffer.append(",");
            }
        }
        log.util.Logger.log("buffer = " + buffer.toString());
        return buffer.toString();
    }

    @Override
    public String zipImages(String folderPath, Activity context, List<ImageItem>... imageItems) {
        // Only entries directly inside an existing directory are deleted; the folder itself is
        // kept, and a missing folder is left as it is.
        File mCurrentPhotoFile = new File(folderPath);
        if (mCurrentPhotoFile.exists() && mCurrentPhotoFile.isDirectory()) {
            File[] files = mCurrentPhotoFile.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
        // One counter runs across all three loops, so files copied within the same millisecond
        // still get distinct names: two barcode images then one instruction image get the suffixes
        // _0, _1 and _2.
        int n = 0;
        //拷贝条码图片到打包的文件夹中
        for (ImageItem imageItem : imageItems[0]) {
            String name = "barCodePicture_" + String.valueOf(new Date().getTime()) + "_" + n++ + PhotoUtils
                    .getFileSuffix(imageItem.path);
            FileUtils.copyFile(imageItem.path, folderPath + File.separator + name);
        }
        //拷贝说明书图片到打包的文件夹中
        for (ImageItem imageItem : imageItems[1]) {
            String name = "drugInfoPicture_" + String.valueOf(new Date().getTime()) + "_" + n++ + PhotoUtils
                    .getFileSuffix(imageItem.path);
            FileUtils.copyFile(imageItem.path, folderPath + File.separator + name);
        }
        //拷贝药品图片到打包的文件夹中
        for (ImageItem imageItem : imageItems[2]) {
            String name = "drugPicture_" + String.valueOf(new Date().getTime()) + "_" + n++ + PhotoUtils
                    .getFileSuffix(imageItem.path);
            FileUtils.copyFile(imageItem.path, folderPath + File.separator + name);
        }
        // The input path is returned as is; the files written into it are the method's only
        // effect.
        return folderPath;
    }

    @Override
    public Map<String, String> buildSubmitParams(DrugDetail.DataBean detail, String barCodePicture,
                                                 String drugInfoPicture, String drugPicture) {
        Map<String, String> params = null;
        // A null detail, or a blank drug name, packing spec or approval number, returns null
        // instead of a map, so callers must check for null before submitting.
        if (detail == null || FormatUtils.isBlank(detail.getDrugName())
                || FormatUtils.isBlank(detail.getPackingSpec()) ||
                FormatUtils.isBlank(detail.getApprovalNumber())) {
            return params;
        }
        params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("drugId", detail.getDrugId() + "");
        params.put("drugName", detail.getDrugName());
        params.put("approvalNumber", detail.getApprovalNumber());
        params.put("packingSpec", detail.getPackingSpec());
        // remark is stored even when null, since HashMap accepts null values.
        params.put("remark", detail.getRemark());
        if (!FormatUtils.isBlank(barCodePicture)) {
            params.put("barCodePicture", barCodePicture);
        }
        if (!FormatUtils.isBlank(drugInfoPicture)) {
            params.put("drugInfoPicture", drugInfoPicture);
        }
        if (!FormatUtils.isBlank(drugPicture)) {
            params.put("drugPicture", drugPicture);
        }
        // The signature is computed before sign and token are added, so those two keys are not
        // part of the signed content; reordering these lines changes the signature.
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    @Override
    public Observable<Bean> submitDrug(@FieldMap(encoded = true) Map<String, String> params) {
        return mServiceManager.getService().submitErrorReport(params);
    }

    @Override
    public Observable<UpLodErrorDrugFile> uploadImage(Map<String, String> params, MultipartBody.Part part) {
        return mServiceManager.getService().uploadErrorDrugFile(params, part);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
