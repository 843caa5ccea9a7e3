/*
 * Text node that pairs a string with a TextStyle and turns that style into a Paint for layout.
 * applyStyle works on a copy of the given paint, so the caller's paint is left unchanged. getLimit
 * and isStyled feed Paragraph2.createElement, which passes the style size to plain text elements
 * and uses the flag for underlining.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * PaperNode元素
 */
public class StyledText extends PaperNode {
    private String text;
    private TextStyle style = new TextStyle();
    /**
     * Read through isStyled to set underlining on the created element; it is separate from
     * TextStyle's own underline flag.
     */
    private boolean styled = false;//是否使用指定样式

    public Paint applyStyle(Paint paint, Context context) {
        // Copying first keeps the paragraph's shared paint untouched; subclasses then change only
        // this copy.
        paint = new Paint(paint);
        paint.setAntiAlias(true);
        // Typeface, underline, strike and colour are each applied from the style's own flags.
        // A style with none of them set returns the plain anti-aliased copy.
        if (style.isBold() || style.isItalic()) {
            // Bit flags combine, so bold plus italic gives BOLD | ITALIC, which equals
            // Typeface.BOLD_ITALIC.
            int typefaceStyle = (style.isBold() ? Typeface.BOLD : 0) | (style.isItalic() ? Typeface.ITALIC : 0);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, typefaceStyle));
        }
        if (style.isUnderline()) {
            paint.setUnderlineText(true);
        }
        if (style.isStrike()) {
            paint.setStrikeThruText(true);
        }
        Integer color = style.getColor();
        // A null colour keeps whatever colour the base paint had.
        if (color != null) {
            paint.setColor(color);
        }
        return paint;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyled(boolean styled) {
        this.styled = styled;
    }

    /**
     * 获取TextStyle类型中的size字段
     */
    public int getLimit() {
        // Paragraph2 passes this size to TextElement as its level argument.
        return style.getSize();
    }

    public String getText() {
        return text;
    }

    /**
     * 获取当前元素的状态
     */
    public boolean isStyled() {
        return styled;
    }

    @Override
    public String toString() {
        // The style's text comes first and the string after it; a null text appends "null".
        StringBuilder sb = new StringBuilder();
        sb.append(style.toString());
        sb.append(text);
        return sb.toString();
    }
}
