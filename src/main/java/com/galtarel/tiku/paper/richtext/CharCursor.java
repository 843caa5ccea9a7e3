/*
 * Marks a window from start (inclusive) to end (exclusive) over a char array. The sub-range
 * constructor reuses the source cursor's array reference, so many cursors can view one text.
 */
package com.galtarel.tiku.paper.richtext;

/**
 * 指向一段类数组字符序列的区间的指针
 */
public final class CharCursor {

    private char[] array;
    private int start;
    private int end;

    public CharCursor(char[] array) {
        this.array = array;
        this.start = 0;
        this.end = array.length;
    }

    public CharCursor(CharCursor cursor, int start, int end) {
        this.array = cursor.array;
        this.start = start;
        this.end = end;
    }
    public CharCursor(String array) {
        this.array = array.toCharArray();
        this.start = 0;
        this.end = array.length();
    }

    /**
     * The index is absolute into the whole array, not offset by start.
     */
    public final char charAt(int index) {
        return array[index];
    }

    public final int remaining() {
        return end - start;
    }

    public final char[] getArray() {
        return array;
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }
}
