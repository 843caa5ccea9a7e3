/*
 * Base text element that draws one character slice from a CharCursor at the baseline given by
 * Line. measure computes the box once from the font's ascent and descent and the slice's measured
 * width, then reuses it. Paragraph2 sets the underline flag after creating the element.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.HitRegionCollector;

/**
 * 文本对象类
 */
public class TextElement extends LayoutElement {

    private CharCursor source;
    private Paint paint;
    private Rect2 bounds;
    private boolean underlined = false;
    private int level = 0;

    public TextElement(CharCursor source, Paint paint) {
        this.source = source;
        this.paint = paint;
    }

    public TextElement(CharCursor source, Paint paint, int level) {
        this(source, paint);
        this.level = level;
    }

    @Override
    public Rect2 measure() {
        // Source and paint are fixed at construction, so the first measurement is cached and
        // reused.
        if (bounds == null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // For example, ascent -28 and descent 8 give a box with top -28 and height 36; the
            // width covers only the cursor's remaining characters from its start.
            bounds = new Rect2(0, fontMetrics.ascent,
                    paint.measureText(source.getArray(), source.getStart(), source.remaining()),
                    fontMetrics.descent - fontMetrics.ascent);
        }
        return bounds;
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {
        if (underlined) {
            // 使画笔上有下划线
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        // originY is the baseline position computed by Line.draw.
        canvas.drawText(source.getArray(), source.getStart(), source.remaining(), originX, originY, paint);
    }

    public final void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }


}
