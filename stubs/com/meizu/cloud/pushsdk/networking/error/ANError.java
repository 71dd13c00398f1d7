// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: the error a request ends with,
// held by the copied response class common.d.
package com.meizu.cloud.pushsdk.networking.error;

public class ANError extends Exception {
    public ANError() {
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
