/*
 * Text element that draws its characters 10 units below the baseline. It keeps its own references
 * to the source and paint so that it can measure and draw them itself, and its cached measure
 * extends the box 15 units downward so Line reserves room for the lowered glyphs.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.HitRegionCollector;

/**
 * 下标
 */
public final class SubscriptText extends TextElement {
    private CharCursor source2;
    private Rect2 bounds2;
    private Paint paint4;
    double ratio=0.5;
    public SubscriptText(CharCursor source, Paint paint) {
        super(source, paint);
        this.source2 = source;
        this.paint4 = paint;
    }

    @Override
    public Rect2 measure() {
        if (bounds2 == null) {
            Paint.FontMetrics fontMetrics = paint4.getFontMetrics();
            // For example, ascent -20 and descent 5 give top -20 and height 40, so the box reaches
            // 20 below the baseline, which covers the 10-unit drop.
            bounds2 = new Rect2(0, fontMetrics.ascent,
                    paint4.measureText(source2.getArray(),
                            source2.getStart(),
                            source2.remaining()), fontMetrics.descent - fontMetrics.ascent + 15);
        }
        return bounds2;
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {

        // Moves the baseline down before drawing; measure's extra height accounts for this offset.
        originY += 10;
        canvas.drawText(source2.getArray(), source2.getStart(), source2.remaining(), originX, originY, paint4);
    }
}
