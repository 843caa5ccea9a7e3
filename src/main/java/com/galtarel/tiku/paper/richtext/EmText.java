/*
 * StyledText subtype the parser picks for text whose direct parent is em, outside sup or sub.
 */
package com.galtarel.tiku.paper.richtext;

public final class EmText extends StyledText {

    public EmText() {
    }
}
