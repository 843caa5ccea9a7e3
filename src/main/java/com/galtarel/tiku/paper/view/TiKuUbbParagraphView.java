/*
 * Holds two static paints shared by every rich-text view and is never instantiated. The static
 * block gives them defaults, black text and a translucent selection tint, before any screen
 * changes them.
 */
package com.galtarel.tiku.paper.view;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Shared paints of the rich-text views. The screens set their colours for day and night mode;
 * TiKuUbbView copies paint each time it lays text out, so a rebound view takes the current
 * colour.
 */
public final class TiKuUbbParagraphView {

    /** Text paint. */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Background paint of selected text. */
    public static final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        paint.setColor(Color.BLACK);
        selectionPaint.setColor(0x5533AAEE);
    }

    private TiKuUbbParagraphView() {
    }
}
