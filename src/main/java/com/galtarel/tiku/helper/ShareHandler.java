/*
 * Builds and shows the share panel once the screenshot thread signals that the image is saved. The
 * built-in QQ and QZone entries are hidden and replaced by a custom QQ logo handled by
 * ShareClickListener, and ShareTextCustomizer sets the Weibo text.
 */
package com.galtarel.tiku.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.galtarel.share.ShareBuilder;
import com.galtarel.tiku.R;

 final class ShareHandler extends Handler {
     public final void handleMessage(Message msg) {
         // msg.what is not checked, so any message shows the panel.
         super.handleMessage(msg);
         ShareSDK.initSDK(ShareUtil.activity);
         ShareBuilder builder = new ShareBuilder();
         builder.setTitle("天天爱刷题");
         builder.setText("天天爱刷题");
         builder.setImagePath(ShareImageUtil.imagePath);
         builder.addHiddenPlatform(QZone.NAME);
         builder.addHiddenPlatform(QQ.NAME);
         builder.setShareContentCustomizeCallback(new ShareTextCustomizer(this));
         Bitmap bmp = BitmapFactory.decodeResource(ShareUtil.activity.getResources(), R.drawable.logo_qq);
         builder.setCustomerLogo(bmp, "QQ", new ShareClickListener(this, builder));
         builder.show(ShareUtil.activity);
         ShareUtil.activity.dismissLoading();
         // Clearing sharing here lets ShareUtil.share run again on the next tap.
         ShareUtil.sharing = false;
     }
}
