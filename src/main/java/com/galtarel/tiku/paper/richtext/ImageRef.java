/*
 * Carries an index and a source for an image that Paragraph2.layout passes to
 * ImageHolder.loadBitmap to get the bitmap shown by a BitmapElement.
 */
package com.galtarel.tiku.paper.richtext;

/**
 * 图片引用
 */
public final class ImageRef extends PaperNode {
    private int index;
    private String source;

    public int getIndex() {
        return index;
    }

    public String getSource() {
        return source;
    }
}
