/*
 * Stand-in for LocationClientOption of the Baidu location SDK (com.baidu.location), which no registry
 * serves: the request settings. The stand-in locates nothing itself, so it only accepts them.
 */
package com.baidu.location;

public class LocationClientOption {

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpanMs) {
    }

    public void disableCache(boolean disable) {
    }

    public void setServiceName(String serviceName) {
    }

    public void setPriority(int priority) {
    }

    public void setPoiNumber(int poiNumber) {
    }
}
