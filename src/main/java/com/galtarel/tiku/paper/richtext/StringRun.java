/*
 * StyledText subtype whose getText2 returns its own text field, separate from getText.
 */
package com.galtarel.tiku.paper.richtext;

public final class StringRun extends StyledText {

    private String text;


    public final String getText2() {
        return text;
    }
}
