/*
 * Stand-in for the WechatMoments platform of ShareSDK (cn.sharesdk.wechat.moments), which no registry serves. It behaves
 * as cn.sharesdk.framework.Platform describes.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
