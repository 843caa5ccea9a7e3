/*
 * Text style that starts from the base StyledText paint, forces a 20-unit text size and can add a
 * leftward skew. Paragraph2.createElement lays out text of this type with SubscriptText elements.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Paint;

/**
 * 下标
 */
public final class ItalicText2 extends StyledText {
    private boolean italic = false;

    @Override
    public Paint applyStyle(Paint paint, Context context) {
        paint = super.applyStyle(paint, context);
        paint.setTextSize(20f);
        if (italic) {
            paint.setTextSkewX(-0.45f);
        }
        return paint;
    }

    /**
     * Returns this, so the call can be chained right after construction.
     */
    public ItalicText2 setItalic() {
        this.italic = true;
        return this;
    }
}
