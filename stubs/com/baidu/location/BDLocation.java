/*
 * Stand-in for BDLocation of the Baidu location SDK (com.baidu.location), which no registry serves: a
 * located position, of which the app reads the province and the result code.
 */
package com.baidu.location;

public class BDLocation {

    /** Result code of a location found through the network. */
    static final int TypeNetWorkLocation = 161;

    private final String province;
    private final int locType;

    BDLocation(String province, int locType) {
        this.province = province;
        this.locType = locType;
    }

    public String getProvince() {
        return province;
    }

    public int getLocType() {
        return locType;
    }
}
