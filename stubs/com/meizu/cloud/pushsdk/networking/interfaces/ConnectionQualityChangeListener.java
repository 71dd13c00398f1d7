// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: told by the copied
// common.e (ConnectionClassManager) when the measured connection quality changes.
package com.meizu.cloud.pushsdk.networking.interfaces;

import com.meizu.cloud.pushsdk.networking.common.ConnectionQuality;

public interface ConnectionQualityChangeListener {
    void onChange(ConnectionQuality currentConnectionQuality, int currentBandwidth);
}
