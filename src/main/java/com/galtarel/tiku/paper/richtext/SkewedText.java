/*
 * Text style that starts from the base StyledText paint, forces a 20-unit text size and can add a
 * leftward skew. Paragraph2.createElement lays out text of this type with SuperscriptText
 * elements.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Paint;

/**
 * 斜体字
 */
public final class SkewedText extends StyledText {
    private boolean skewed = false;

    @Override
    public Paint applyStyle(Paint paint, Context context){
        paint= super.applyStyle(paint,context);
        paint.setTextSize(20f);


        if(skewed){
            paint.setTextSkewX(-0.45f);
        }
        return paint;
    }

    /**
     * Returns this so the call can be chained.
     */
    public SkewedText setSkewed() {
        this.skewed=true;
        return this;
    }
}
