/*
 * Stand-in for the QZone platform of ShareSDK (cn.sharesdk.tencent.qzone), which no registry serves. It behaves
 * as cn.sharesdk.framework.Platform describes.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
