// Plain stand-in for the Umeng push SDK (com.umeng.message), which cannot be had here: the answer to
// PushAgent.register, the device token on success.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
