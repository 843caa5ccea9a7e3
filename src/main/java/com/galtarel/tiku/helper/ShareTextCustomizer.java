package com.galtarel.tiku.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.share.ShareCustomizer;

final class ShareTextCustomizer implements ShareCustomizer {
    final ShareHandler handler;

    ShareTextCustomizer(ShareHandler paramHandler) {
        this.handler = paramHandler;
    }

    @Override
    public final void onShare(Platform paramPlatform,
                        Platform.ShareParams paramShareParams) {
      if ((SinaWeibo.NAME.equals(paramPlatform.getName()))&&(ShareUtil.shareText!=null )){
            paramShareParams.setText(ShareUtil.shareText);
        }
    }
}
