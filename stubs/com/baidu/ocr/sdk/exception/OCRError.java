// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk): the error an OCR request
// answers with, carrying an error code and a message.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The access token could not be obtained (missing API key or secret key). */
    public static final int ACCESS_TOKEN_PARSE_ERROR = 110;
    /** The image file is missing or could not be read. */
    public static final int IMAGE_FILE_ERROR = 216201;
    /** No identity-card text was recognized in the image. */
    public static final int RECOGNIZE_ERROR = 216630;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
