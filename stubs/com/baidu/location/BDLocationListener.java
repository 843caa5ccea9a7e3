/*
 * Stand-in for BDLocationListener of the Baidu location SDK (com.baidu.location), which no registry
 * serves: where a location request reports (null when it failed). Called on the main thread.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation poiLocation);
}
