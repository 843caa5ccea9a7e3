/*
 * Stand-in for the SinaWeibo platform of ShareSDK (cn.sharesdk.sina.weibo), which no registry serves. It behaves
 * as cn.sharesdk.framework.Platform describes.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
