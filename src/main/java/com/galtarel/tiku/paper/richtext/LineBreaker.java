/*
 * Splits one cursor's characters into line segments that fit the remaining width, keeping listed
 * punctuation off the wrong line edge and Latin letter pairs together. Callers alternate between
 * two calls: nextOffsetFor decides where the current line ends, then nextSegment returns that
 * slice and moves offset up to it. offset and nextOffset are absolute array indexes. restWidth
 * remembers the width used last, so a repeated call with the same width is answered from
 * nextOffset.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Paint;

import com.galtarel.tiku.paper.util.CharClass;
import com.galtarel.tiku.helper.LogUtil;

import java.util.Arrays;

public final class LineBreaker {

    private static final char[] NO_BREAK_AFTER = new char[] { '(', '（', '[', '‘', '“', '{', '{'};
    private static final char[] NO_BREAK_BEFORE = new char[] { ',', '.', '，', '。', '；', ';', '！', '!', '？', '?', '、', '：', ':', ')','）', ']', '》', '，', '“'};
    static {
        Arrays.sort(NO_BREAK_AFTER);
        Arrays.sort(NO_BREAK_BEFORE);
    }

    private String tag = getClass().getSimpleName();
    private CharCursor cursor;

    private Paint paint;

    private float restWidth = 0;

    private int nextOffset = 0;
    private int offset = 0;

    public LineBreaker(CharCursor cursor, Paint paint) {
        this.cursor = cursor;
        this.paint = paint;
    }

    /**
     * width is the full line width and restWidth1 what is left on the current line. Equal values
     * mean the line is empty, which turns on the forced split in computeBreak.
     */
    public final int nextOffsetFor(float width, float restWidth1) {
        if (nextOffset > offset && this.restWidth == restWidth1) {
            return nextOffset;
        }
        this.restWidth = restWidth1;
        int letters = cursor.getEnd() - offset;
        // breakText returns how many chars starting at offset fit in restWidth1, counted from
        // offset.
        int countWithTail = this.paint.breakText(cursor.getArray(), offset, letters, restWidth1, null);
        String inputText = String.valueOf(cursor.getArray());
        inputText.split(" ");
        // When the whole text contains "fi" and all of it fits, countWithTail becomes the absolute
        // end, which computeBreak treats as the tail case, so the rest is taken.
        if(inputText.contains("fi") && paint.measureText(inputText) <=restWidth1) {
            countWithTail = this.cursor.getEnd();
        }
        int breakIndex = countWithTail;
        LogUtil.info(this.getClass().getSimpleName(),"断点为： " + breakIndex +"; text: "+String.valueOf(cursor.getArray()) +";width: "+width+";restWidth: "+restWidth1);
        nextOffset = this.offset + computeBreak(breakIndex, width == restWidth1);

        LogUtil.debug(this.getClass().getSimpleName(),"最终的nextOffset：" + nextOffset);
        return nextOffset;
    }

    private int computeBreak(int breakIndex, boolean isLeftSpace) {
        // All remaining chars fit, and the result is their count: offset 4 with end 10 gives 6.
        if (this.offset + breakIndex >= this.cursor.getEnd()) { //尾部
            return this.cursor.getEnd() - this.offset;
        }

        // Nothing fits, so nothing is placed on this line.
        if (breakIndex == 0) {
            return breakIndex;
        }

        // Walks back from breakIndex until it finds a boundary. A boundary is a character not in
        // NO_BREAK_BEFORE whose pair is not Latin–Latin, not an apostrophe next to a Latin
        // letter, and not preceded by a character in NO_BREAK_AFTER. i reaches 0 when none is
        // found: the text then starts on the next line, or is split where it overflows an empty
        // line.
        int i = breakIndex;
        for (; i > 0; i--) {
            char[] array = this.cursor.getArray();
            if (this.offset + i - 1 < 0) {
                break;
            }
            LogUtil.debug(tag,"索引：  " + (i -1 +this.offset));
            char c = array[this.offset + i - 1];
            char charAt = array[this.offset + i];
            // If breakIndex lands on '，', which is in NO_BREAK_BEFORE, the loop steps back, so at
            // least the char before the comma moves to the next line along with it.
            boolean flag =  Arrays.binarySearch(NO_BREAK_BEFORE, charAt) < 0;
            if (flag) {
                if (this.offset + i >= array.length)
                {
                    break;
                }
                if (CharClass.isLatin(c) && CharClass.isLatin(charAt)   //判断前后字符是英文和英文
                        || ('\u2019' == charAt || '\'' == charAt) && CharClass.isLatin(c)
                        || ('\u2019' == c || '\'' == c) && CharClass.isLatin(charAt)
                        || Arrays.binarySearch(NO_BREAK_AFTER, c) >= 0) {
                    continue;
                }
                break;
            }
        }


        // Spaces right after the forced split are kept on this line, so the next line does not
        // start with them.
        if ((i <= 0) && isLeftSpace) { //溢出跳过去
            i = breakIndex;
            while ((this.offset + i) < cursor.getEnd()) {
                char charAt = this.cursor.charAt(this.offset + i);
                if (charAt == ' ' || charAt == '\u3000' ) {
                    i++;
                    continue;
                }
                break;
            }
        }

        LogUtil.info(this.getClass().getSimpleName(),"断点为： " + i+" ::: ");
        return i;
    }
    /**
     * Returns the slice from offset to nextOffset over the same array and moves offset forward.
     * Before any nextOffsetFor call both are 0, so the slice is empty.
     */
    public final CharCursor nextSegment() {
        CharCursor cursor = new CharCursor(this.cursor, this.offset, this.nextOffset);
        LogUtil.debug(getClass().getSimpleName(),new String(cursor.getArray(), this.offset, this.nextOffset - this.offset));
        this.offset = this.nextOffset;
        return cursor;
    }
}
