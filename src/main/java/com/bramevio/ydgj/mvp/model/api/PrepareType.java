/*
 * Plain enum with four constants and no fields or methods of its own.
 */
package com.bramevio.ydgj.mvp.model.api;

public enum PrepareType {
    EMPTY,
    SEND,
    PREPARE,
    CHECK_FACE
}
