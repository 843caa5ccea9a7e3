/*
 * Holds a run's font attributes: family, size, color, and flags for bold, italic, strike and
 * underline. The defaults are SansSerif with every flag off and no color set.
 */
package com.galtarel.tiku.paper.richtext;

public final class TextStyle {

    private boolean bold = false;
    private int size = 2131230725;
    private Integer color;
    private String fontFamily = "SansSerif";

    private boolean italic = false;
    private boolean strike = false;
    private boolean underline = false;

    public final Integer getColor() {
        return color;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isBold() {
        return bold;
    }

    public final boolean isItalic() {
        return italic;
    }

    /**
     * Returns a new TextStyle copying all seven fields, built directly rather than through
     * Object.clone.
     */
    @Override
    public final Object clone() {
        TextStyle style = new TextStyle();
        style.fontFamily = this.fontFamily;
        style.bold = this.bold;
        style.italic = this.italic;
        style.underline = this.underline;
        style.strike = this.strike;
        style.color = this.color;
        style.size = this.size;
        return style;
    }

    public final boolean isStrike() {
        return strike;
    }

    public final boolean isUnderline() {
        return underline;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(this.fontFamily).append(",").append(String.format("%x", this.color));
        if (this.bold) {
            builder.append(",B");
        }
        if (this.italic) {
            builder.append(",I");
        }
        if (this.underline) {
            builder.append(",U");
        }
        if (this.strike) {
            builder.append(",S");
        }
        return builder.append("]").toString();
    }

}
