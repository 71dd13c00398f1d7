// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk): the fields recognized on
// an identity card (the app reads the name and the number).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idCardSide;
    private Word name;
    private Word idNumber;

    public IDCardResult(String idCardSide, Word name, Word idNumber) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.idNumber = idNumber;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
