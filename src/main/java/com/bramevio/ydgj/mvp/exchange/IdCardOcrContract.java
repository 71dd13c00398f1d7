/*
 * Defines the view callbacks for ID card recognition with the OCR SDK's types: recCorrect receives
 * an IDCardResult and recError an OCRError, while the model adds nothing.
 */
package com.bramevio.ydgj.mvp.exchange;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * Description    身份证OCR契约类
 */
public interface IdCardOcrContract {
    interface View2 extends BaseView{
        void recCorrect(IDCardResult result);

        void recError(OCRError error);
    }

    interface Model extends IModel{

    }
}
