/*
 * Drives ViewScalableImageActivity's static progressBar from image-loader callbacks: it is visible
 * when loading starts and hidden when loading ends by completion, failure or cancellation. Only a
 * failure also shows a toast, using the activity as context.
 */
package com.galtarel.tiku.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Shows ViewScalableImageActivity's progress bar while the image loads, and says so when it fails.
 */
final class ScalableLoadingListener extends SimpleImageLoadingListener {

	final ViewScalableImageActivity activity;

	/** The caller also hands in the screen's root layout, which this listener does not need. */
	ScalableLoadingListener(ViewScalableImageActivity act, RelativeLayout rootLayout) {
		activity = act;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		ViewScalableImageActivity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		ViewScalableImageActivity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		ViewScalableImageActivity.progressBar.setVisibility(View.GONE);
		Toast.makeText(activity, "图片加载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		// A cancelled load hides the bar without a toast.
		ViewScalableImageActivity.progressBar.setVisibility(View.GONE);
	}
}
