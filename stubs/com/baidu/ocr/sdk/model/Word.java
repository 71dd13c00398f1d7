// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk): one recognized field;
// toString() is its text.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words == null ? "" : words;
    }
}
