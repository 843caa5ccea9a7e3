/*
 * Stand-in for the QQ platform of ShareSDK (cn.sharesdk.tencent.qq), which no registry serves. It behaves
 * as cn.sharesdk.framework.Platform describes.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
