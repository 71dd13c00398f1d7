// Plain stand-in for the Baidu Location SDK (com.baidu.location), which cannot be had here:
// receives locations from a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
