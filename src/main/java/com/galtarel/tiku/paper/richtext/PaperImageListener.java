/*
 * Receives image loader callbacks for one ImageElement and records in its holder whether a
 * placeholder is needed.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.galtarel.tiku.helper.LogUtil;

final class PaperImageListener implements ImageLoadingListener{

    final ImageElement owner;
    PaperImageListener(ImageElement owner){
        this.owner = owner;
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // A cancelled load marks the holder as needing a placeholder, while a failed load is only
        // logged.
        owner.holder.setPlaceholder(true);
        LogUtil.error(owner.tag, "onLoadingCancelled ===>" + imageUri);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        //根据图片实际尺寸决定是否占位
        if (loadedImage != null) {
            boolean bool;
            // The flag is set when either side of the loaded bitmap differs from the declared size
            // by more than 2 px. A declared 300x200 image loaded at 302x200 gives false, and at
            // 304x200 gives true. A null bitmap leaves the flag unchanged.
            bool = Math.abs(loadedImage.getWidth() - owner.getWidth()) > 2 ||
                    Math.abs(loadedImage.getHeight() - owner.getHeight()) > 2;
            owner.holder.setPlaceholder(bool);
            LogUtil.debug(owner.tag, "onLoadingComplete bool===>" + bool);
        }

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        LogUtil.error(owner.tag, "onLoadingFailed ===>" + imageUri);

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        LogUtil.debug(owner.tag, "onLoadingStarted ===>" + imageUri);
    }

}
