/*
 * Default callbacks for ImageLoaderHelper.displayWithListener, tying an optional ProgressBar to
 * one load: shown when loading starts, hidden on success or failure, with each outcome logged.
 * When circular is set, a finished bitmap is cropped through toCircle and put into the view
 * directly.
 */
package com.galtarel.tiku.helper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

final class ImageLoadListener extends SimpleImageLoadingListener {
    final ImageLoaderHelper helper;
    final ProgressBar progressBar;
    final boolean circular;

    ImageLoadListener(ImageLoaderHelper helper,
                      ProgressBar progressBar) {
        this.helper = helper;
        this.progressBar = progressBar;
        this.circular = false;
    }

    public final void onLoadingComplete(String imgUri, View view,
            Bitmap imgBitmap) {
        // The view is cast to ImageView, so a circular load needs an ImageView target.
        if (this.circular) {
            ImageView imageView = (ImageView) view;
            Bitmap bitmap = this.helper.toCircle(imgBitmap);
            imageView.setImageBitmap(bitmap);
        }
        // A null bar means no progress indicator was passed, and the success log is then skipped
        // too.
        if (this.progressBar != null) {
            Logger.debug(ImageLoaderHelper.tag, imgUri + "/t加载成功!");
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public final void onLoadingFailed(String imgUri, View view,
            FailReason failReason) {

        failReason.getType().ordinal();

        Logger.error(ImageLoaderHelper.tag, imgUri + "/t加载失败!");
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public final void onLoadingStarted(String imgUri, View view) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
