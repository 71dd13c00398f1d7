// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: the raw HTTP response (named
// "j" in the SDK as shipped), which the copied response class common.d only holds and hands back.
package com.meizu.cloud.pushsdk.networking.http;

public class j {
}
