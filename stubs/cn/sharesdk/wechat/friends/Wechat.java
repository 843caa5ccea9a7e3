/*
 * Stand-in for the Wechat platform of ShareSDK (cn.sharesdk.wechat.friends), which no registry serves. It behaves
 * as cn.sharesdk.framework.Platform describes.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
