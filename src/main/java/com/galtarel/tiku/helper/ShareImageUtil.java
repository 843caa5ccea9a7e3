/*
 * captureView renders a view into an ARGB_8888 bitmap. saveBitmap writes that bitmap to a fixed
 * file under Constants.storagePath and records the path in imagePath only when the write succeeds.
 */
package com.galtarel.tiku.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galtarel.tiku.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a bitmap and saves it as the PNG that the share dialogs attach.
 */
public final class ShareImageUtil {

    private static String tag = ShareImageUtil.class.getName();

    /** The saved share image; set by saveBitmap. */
    public static String imagePath;

    /**
     * Draws the view at its laid-out size. A view that was never laid out (freshly inflated) is
     * first measured to the screen width and its own height.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The height is forced to at least 1 because createBitmap rejects a zero size; a view that
        // measures 0 high still yields a bitmap one pixel high.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveBitmap(Bitmap bitmap) {
        // The file name never changes, so each save overwrites the previous image.
        File file = new File(Constants.storagePath, "share_image.png");
        // Creates the storage directory if it does not exist yet, so that opening the stream can
        // succeed.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Set only after close succeeds, so a failed write leaves imagePath at its previous
            // value.
            imagePath = file.getAbsolutePath();
        } catch (IOException e) {
            Logger.logException(tag, "save share image failed!", e);
        }
    }
}
