// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk), which no registry serves
// and whose recognition runs on Baidu's servers. It cannot read text out of a picture, so:
// - initAccessTokenWithAkSk answers with a token when an API key and a secret key are given, and
//   with an error otherwise;
// - recognizeIDCard answers with an error when no token was obtained; with an error
//   (IMAGE_FILE_ERROR) when the image file is missing or unreadable; with the result handed to it
//   beforehand by putIDCardResult (a test's hook, keyed by the image's path) when there is one;
//   and with an error (RECOGNIZE_ERROR) otherwise.
// Answers are delivered on the main thread, after the call returns.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, IDCardResult> idCardResults = new HashMap<>();
    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            deliverError(listener, new OCRError(OCRError.ACCESS_TOKEN_PARSE_ERROR, "API key and secret key required"));
            return;
        }
        // The token is a random string made on the device, while the real SDK asks Baidu's server
        // for it with these keys, so here any non-empty pair of keys succeeds, even wrong ones.
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        synchronized (this) {
            accessToken = token;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        synchronized (this) {
            if (accessToken == null) {
                deliverError(listener, new OCRError(OCRError.ACCESS_TOKEN_PARSE_ERROR, "access token not initialized"));
                return;
            }
        }
        File image = params.getImageFile();
        if (image == null || !image.isFile() || !image.canRead()) {
            deliverError(listener, new OCRError(OCRError.IMAGE_FILE_ERROR, "image file cannot be read"));
            return;
        }
        final IDCardResult result;
        synchronized (this) {
            result = idCardResults.remove(image.getAbsolutePath());
        }
        if (result == null) {
            deliverError(listener, new OCRError(OCRError.RECOGNIZE_ERROR, "no identity card recognized in the image"));
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    /**
     * Not in the real SDK: hands the stand-in what the image at this path holds, to be answered
     * by the next recognizeIDCard of that image.
     */
    public synchronized void putIDCardResult(File image, IDCardResult result) {
        idCardResults.put(image.getAbsolutePath(), result);
    }

    private <T> void deliverError(final OnResultListener<T> listener, final OCRError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
