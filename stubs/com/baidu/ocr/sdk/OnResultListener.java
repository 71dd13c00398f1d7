// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk), which no registry serves:
// the callback every OCR request answers through.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
