/*
 * Declares a QR code screen whose model loads a Code2d from a parameter map. The view hands out
 * its head CircleImageView, store and user-name TextViews and QR ImageView for the caller to fill,
 * and it is told when loading the code fails.
 */
package com.bramevio.ydgj.mvp.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.Code2d;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import rx.Observable;

public interface QrCodeContract {
    interface QrCodeView extends BaseView {
        CircleImageView getImgHead();

        TextView getStoreTextView();

        // 用户名
        TextView getUserName();

        ImageView getQrCodeView();

        void getQrCodeFailed();
    }

    interface QrCodeModel extends IModel {
        Observable<Code2d> loadQrCode(Map<String, String> params);
    }
}
