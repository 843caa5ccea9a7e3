/*
 * Hook for editing ShareSDK params per platform; ShareBuilder's send calls it just before sharing,
 * and its changes are what get sent.
 */
package com.galtarel.share;

import cn.sharesdk.framework.Platform;

/**
 * Changes the share content for one platform. ShareBuilder calls it with the chosen platform and the
 * params it has built, just before it shares them.
 */
public interface ShareCustomizer {
    void onShare(Platform platform, Platform.ShareParams params);
}
