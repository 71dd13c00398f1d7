// Plain stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app on
// the device: a request the app sends to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
