// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: the quality grades the copied
// common.e (ConnectionClassManager) rates the measured bandwidth with, worst to best.
package com.meizu.cloud.pushsdk.networking.common;

public enum ConnectionQuality {
    UNKNOWN,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT
}
