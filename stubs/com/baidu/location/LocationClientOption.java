// Plain stand-in for the Baidu Location SDK (com.baidu.location): the client's options, kept by
// the stand-in client; its answer does not depend on them.
package com.baidu.location;

public class LocationClientOption {
    private boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }
}
