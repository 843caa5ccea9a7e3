/*
 * Static helper, never instantiated, that sorts characters into classes for the line breaker.
 */
package com.galtarel.tiku.paper.util;

/**
 * Character classes for line breaking.
 */
public final class CharClass {

    private CharClass() {
    }

    /**
     * True for letters and digits of the Latin scripts (U+0000..U+024F), accented and pinyin
     * letters included: a word made of them is not split across lines.
     */
    public static boolean isLatin(char c) {
        // Both tests are needed: Latin punctuation fails isLetterOrDigit, and CJK characters fail
        // the range check.
        return c < 0x0250 && Character.isLetterOrDigit(c);
    }
}
