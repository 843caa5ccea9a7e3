/*
 * Text element that draws its characters 10 units above the baseline. It keeps its own references
 * to the source and paint, and its cached box starts above the font's top and is shorter than a
 * full text box.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.HitRegionCollector;

/**
 * 上标
 */
public final class SuperscriptText extends TextElement {
    private Rect2 bounds3;
    private CharCursor source3;
    private Paint paint5;
    double ratio=0.5;
    public SuperscriptText(CharCursor source, Paint paint) {
        super(source, paint);
       this.paint5=paint;
       this.source3=source;
    }

    @Override
    public Rect2 measure() {
        if (bounds3 == null) {
            Paint.FontMetrics fontMetrics = paint5.getFontMetrics();
            // For example, top -22, ascent -20 and descent 5 give a box top of -27, a height of 15
            // and 2 extra units of width, so it spans -27..-12 around the baseline.
            bounds3 = new Rect2(0, fontMetrics.top-5,
                    paint5.measureText(source3.getArray(),source3.getStart(),source3.remaining())+2,
                    fontMetrics.descent-fontMetrics.ascent-10);
        }
        return bounds3;
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {

        // Raises the baseline by 10 before drawing.
        originY -=10;
        canvas.drawText(source3.getArray(), source3.getStart(), source3.remaining(), originX,originY, paint5);
    }
}
