/*
 * Changes share content per platform: only for Sina Weibo, and only when ShareUtil.shareText is
 * non-null, the caller's text replaces the default text that ShareHandler set.
 */
package com.galtarel.tiku.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.share.ShareCustomizer;

final class ShareTextCustomizer implements ShareCustomizer {
    final ShareHandler handler;

    ShareTextCustomizer(ShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onShare(Platform platform,
                        Platform.ShareParams shareParams) {
      if ((SinaWeibo.NAME.equals(platform.getName()))&&(ShareUtil.shareText!=null )){
            shareParams.setText(ShareUtil.shareText);
        }
    }
}
