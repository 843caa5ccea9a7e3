/*
 * Immutable set of four line-layout values handed to Paragraph2.layout with each paragraph;
 * TiKuUbbView passes DEFAULT together with Integer.MAX_VALUE as the line count.
 */
package com.galtarel.tiku.paper.richtext;

/**
 * Per-paragraph line settings for Paragraph2.layout: the first line's indent, the extra width
 * added to the first and last lines and to the middle lines, and the tail text put on the last
 * allowed line when a line count limits the paragraph.
 */
public final class LineConfig {

    /**
     * No indent, no extra width and no tail; used with an unlimited line count.
     */
    public static final LineConfig DEFAULT = new LineConfig(0, 0, 0, "");

    private final float indent;
    private final float width;
    private final float middleWidth;
    private final String chars;

    /**
     * No argument is checked: negative widths or a null tail reach the layout unchanged.
     */
    public LineConfig(float indent, float width, float middleWidth, String chars) {
        this.indent = indent;
        this.width = width;
        this.middleWidth = middleWidth;
        this.chars = chars;
    }

    public float getIndent() {
        return indent;
    }

    public float getWidth() {
        return width;
    }

    public float getMiddleWidth() {
        return middleWidth;
    }

    public String getChars() {
        return chars;
    }
}
