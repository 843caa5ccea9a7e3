/*
 * Feeds a ViewPager one new ImageView per path in the static ViewImageActivity.imagePaths. Each
 * view is added to the container when the pager asks for a page and removed when it drops that
 * page. The view itself is the page key, so isViewFromObject is a plain identity check.
 */
package com.galtarel.tiku.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtarel.tiku.helper.ImageLoaderHelper;

/**
 * One page per entry of ViewImageActivity.imagePaths. A "base64," data URI is decoded in place,
 * as ViewScalableImageActivity does; any other path goes through the image loader.
 */
final class ViewImageAdapter extends PagerAdapter {

	final ViewImageActivity activity;

	ViewImageAdapter(ViewImageActivity act) {
		activity = act;
	}

	@Override
	public final int getCount() {
		// Read on every call, so a change to the static list has to be reported to the pager
		// through the usual PagerAdapter notification.
		return ViewImageActivity.imagePaths.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
		String path = ((String) ViewImageActivity.imagePaths.get(position)).trim();
		int index = path.indexOf("base64,");
		if (-1 != index) {
			// Only the text after the first "base64," is decoded; any media-type prefix before it
			// is ignored.
			byte[] decodeByte = Base64.decode(path.substring(index + "base64,".length()), Base64.DEFAULT);
			// decodeByteArray returns null for bytes that are not an image, which leaves this page
			// blank.
			Bitmap bitmap = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
			imageView.setImageBitmap(bitmap);
		} else {
			ImageLoaderHelper.getInstance().display(path, imageView, ViewImageActivity.displayOptions,
					ViewImageActivity.progressBar);
		}
		// The page has to be added here because the pager only shows views that the adapter placed
		// in the container.
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return imageView;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
