/*
 * Float rectangle given by left, top, width and height. Layout elements use it with top measured
 * from the text baseline, so top is usually negative.
 */
package com.galtarel.tiku.paper.richtext;

/**
 * 矩形
 */
public final class Rect2 {
    private float left;
    private float top;
    private float width;
    private float height;

    public Rect2() {
    }

    public Rect2(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Left and top edges are inclusive and right and bottom edges exclusive: Rect2(0, -30, 50, 40)
     * contains (0, -30) but not (50, 0).
     */
    public boolean contains(float x, float y) {
        return x >= left && y >= top && x < left + width && y < top + height;
    }

    public float getWidth() {
        return width;
    }

    public float getTop() {
        return top;
    }
}
