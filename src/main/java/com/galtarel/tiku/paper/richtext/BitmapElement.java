/*
 * Draws a bitmap inline with text and reports its box relative to the text baseline, so that Line
 * can place it next to text runs. measure centres the bitmap on the middle of the paint's font
 * box, and draw reuses that box to turn the baseline position into the top-left corner that
 * Canvas.drawBitmap expects.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.HitRegionCollector;

/**
 * 图片对象类
 */
public final class BitmapElement extends LayoutElement {
    private Bitmap bitmap;
    private Paint paint;

    public BitmapElement(Bitmap bitmap, Paint paint) {
        this.bitmap = bitmap;
        this.paint = paint;
    }

    @Override
    public Rect2 measure() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight; //有效文字高度
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight(); //除以2，默居中
        float top;
        float left = 0;
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Puts the bitmap's centre on the text box's centre. For example, bitmap height 40, ascent
        // -28 and descent 8 give textHeight 36 and top -(20 + 18 - 8) = -30, so the bitmap spans
        // -30..10 around the baseline and the text spans -28..8, both centred at -10.
        top = -(bitmapHeight / 2 + textHeight / 2 - fontMetrics.descent);
        return new Rect2(left, top, bitmapWidth, bitmapHeight);
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {
        Rect2 bounds = measure();
        // originY arrives at the baseline, and adding the negative top moves it up to the bitmap's
        // top edge.
        originY += bounds.getTop();
        canvas.drawBitmap(bitmap, originX, originY, paint);
    }
}
