package com.galtarel.tiku.paper.view;

import android.graphics.Bitmap;

import com.galtarel.tiku.paper.richtext.ImageRef;

/**
 * Image services that the elements of one rich-text view share.
 */
public interface ImageHolder {

    /**
     * Returns the bitmap shown for an image reference; never null.
     */
    Bitmap loadBitmap(ImageRef ref);

    /**
     * Called when an image of the view has finished loading; placeholder tells whether its
     * loaded size differs from the size the text declared.
     */
    void setPlaceholder(boolean placeholder);
}
