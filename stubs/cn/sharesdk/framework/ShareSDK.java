/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which no registry serves: hands out one Platform per
 * name (see Platform for how the stand-in answers).
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {

    private static Platform[] platforms;

    private ShareSDK() {
    }

    /** Creates the platforms once; later calls change nothing. */
    public static synchronized void initSDK(Context context) {
        // The Context is ignored and the five platforms are fixed, whereas the library takes its
        // platform setup from the app's configuration.
        if (platforms == null) {
            platforms = new Platform[] {new SinaWeibo(), new QZone(), new QQ(), new Wechat(), new WechatMoments()};
        }
    }

    /** The platform of that name, the same instance on every call; null for a name it does not have. */
    public static synchronized Platform getPlatform(Context context, String name) {
        initSDK(context);
        for (Platform platform : platforms) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }

    public static synchronized Platform[] getPlatformList(Context context) {
        initSDK(context);
        return platforms.clone();
    }
}
