/*
 * Image element built from an ImageInfo, with its size, URL and click behaviour taken from that
 * info. Inline images are drawn at twice their stated size and block images at their stated size.
 * After the drawing inherited from ImageElement, a block image also records its on-canvas
 * rectangle with the collector so that it can be clicked.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.ClickRegion;
import com.galtarel.tiku.paper.view.HitRegionCollector;
import com.galtarel.tiku.paper.view.ImageHolder;

/**
 * 图片操作构件
 */
public final class ImageSpan extends ImageElement {
    /**
     * Applied only to inline images; getWidth and getHeight ignore it when the info is marked as
     * block.
     */
    private float scale = 2f;
    private ImageInfo info;

    public ImageSpan(
            ImageInfo info, float contentWidth, float contentHeight, ImageHolder holder,
            Paint paint, Context context) {
        super(contentWidth, contentHeight, holder, paint, context);
        this.info = info;
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {
        super.draw(canvas, originX, originY, collector);
        if (info.isBlock()) {
            // Builds the click rectangle in canvas coordinates: originY is the baseline, so adding
            // the measured top gives the image's top edge.
            Rect2 bounds = measure();
            collector.add(new ClickRegion(
                    this, new Rect2(originX, originY + bounds.getTop(), bounds.getWidth(), bounds.getHeight())
            ));
        }
    }


    @Override
    public String getUrl() {
        return info.getSrc();
    }

    @Override
    protected int getHeight() {
        // A zero or negative stated height becomes 1, so the element never has a zero size; an
        // inline height of 30 gives 60 and a block height of 30 stays 30.
        if (info.getHeight() <= 0) {
            return 1;
        }
        return (int) (info.getHeight() * (info.isBlock() ? 1 : scale));
    }

    @Override
    protected int getWidth() {
        // Same rule as getHeight: a size of 0 or less becomes 1, and otherwise the value is scaled
        // only for inline images and then truncated to int.
        if (info.getWidth() <= 0) {
            return 1;
        }
        return (int) (info.getWidth() * (info.isBlock() ? 1 : scale));
    }

    public ImageInfo getInfo() {
        return info;
    }
}
