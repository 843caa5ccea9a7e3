/*
 * Prepares the share image off the calling thread. It captures view, places that bitmap in the
 * screen_shoot layout, captures the container and saves it through ShareImageUtil. It then sends
 * what 1 to ShareUtil.handler, whose ShareHandler shows the share panel on its own Looper.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.galtarel.tiku.R;

final class ShareScreenshotThread extends Thread {
    final View view;
    final Context context;
    
    ShareScreenshotThread(View view, Context context) {
        super();
        this.view = view;
        this.context = context;
    }

    @Override
    public final void run() {
        Bitmap screenshot = ShareImageUtil.captureView(view);
        View parentContainer = View.inflate(context, R.layout.screen_shoot, null);
        ImageView imageView = (ImageView) parentContainer.findViewById(R.id.screen_shoot_iv);
        imageView.setImageBitmap(screenshot);
        Bitmap parentBitmap = ShareImageUtil.captureView(parentContainer);
        ShareImageUtil.saveBitmap(parentBitmap);
        Message msg = new Message();
        msg.what = 1;
        ShareUtil.handler.sendMessage(msg);
    }
}
