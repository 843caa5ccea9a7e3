/*
 * A TextElement sized for skewed rendering. It sets a -0.45 skew on the Paint passed in, changing
 * that object in place, and adds 3 to the measured text width.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Paint;

public final class ItalicText extends TextElement {

    private Paint paint3;
    private CharCursor cursor;

    private Rect2 metrics;

    public ItalicText(CharCursor cursor, Paint paint) {
        super(cursor, paint);
        this.paint3 = paint;
        this.paint3.setTextSkewX(-0.45f);
        this.cursor = cursor;
    }

    @Override
    public final Rect2 measure() {
        // Computed once and cached, so later changes to paint3 do not alter the stored box.
        if (this.metrics == null) {
            Paint.FontMetrics fontMetrics = this.paint3.getFontMetrics();
            this.metrics = new Rect2(0, fontMetrics.ascent, this.paint3.measureText(this.cursor.getArray(), this.cursor.getStart(), this.cursor.remaining()) + 3f, fontMetrics.descent - fontMetrics.ascent);
        }
        return this.metrics;
    }

}
