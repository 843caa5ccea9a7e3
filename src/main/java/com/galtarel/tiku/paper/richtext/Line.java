/*
 * A single horizontal row of layout elements, plus an optional tail element drawn after them,
 * measured around a shared baseline. measure caches the row's box, and addElement clears that
 * cache. draw takes the row's top edge, moves down to the baseline and places each element side by
 * side, advancing by each element's measured width.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.galtarel.tiku.paper.view.HitRegionCollector;

/**
 * 自动排版行
 */
public final class Line extends PaperNode implements PaperElement {
    /**
     * Cached result of measure; only addElement resets it, so setWidth and setIndent must come
     * before the first measure.
     */
    private Rect2 bounds = null;
    private List elements = new ArrayList();
    /**
     * Extra width added to the measured width, so Paragraph2 sees less remaining room on this
     * line.
     */
    private float width = 0;
    private LayoutElement tail;
    private float indent = 0;

    public Line() {
    }

    /**
     * The tail is measured and drawn after all the added elements; Paragraph2 uses this for the
     * last allowed line.
     */
    public Line(LayoutElement tail) {
        this.tail = tail;
    }

    @Override
    public Rect2 measure() {
        if (bounds == null) {
            float left = indent;
            // top and bottom start at 0, so the baseline always lies inside the box even if every
            // element sits above or below it.
            float top = 0;
            float bottom = 0;
            for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
                LayoutElement layoutElement = (LayoutElement) iterator.next();
                Rect2 bounds = layoutElement.measure();
                top = Math.min(top, bounds.getTop());
                // Bottom is measured from the baseline; subtracting the final top gives the line's
                // full height above and below the baseline.
                bottom = Math.max(bottom, bounds.getTop() + bounds.getHeight());
                left += bounds.getWidth();
            }
            if (tail != null) {
                Rect2 bounds = tail.measure();
                top = Math.min(top, bounds.getTop());
                bottom = Math.max(bottom, bounds.getTop() + bounds.getHeight());
                left += bounds.getWidth();
            }
            // For example, a text run spanning -28..8 and an image spanning -30..10 give top -30
            // and height 40; the box width is indent plus element widths plus the reserved width.
            bounds = new Rect2(0, top, left + width, bottom - top);
        }
        return bounds;
    }

    @Override
    public void draw(Canvas canvas, float originX, float originY, HitRegionCollector collector) {
        Rect2 bounds = measure();
        // The caller passes the line's top edge; subtracting the negative top gives the baseline,
        // for example 100 - (-30) = 130.
        originY = originY - bounds.getTop();

        // The indent shifts the first element only, and later elements follow from it.
        originX += indent;
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
            LayoutElement layoutElement = (LayoutElement) iterator.next();
            layoutElement.draw(canvas, originX, originY, collector);
            originX += layoutElement.measure().getWidth();
        }
        if (tail != null)
            tail.draw(canvas, originX, originY, collector);
    }

    /**
     * 设置当前行宽度
     *
     * @param width 行宽度
     */
    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * 添加元素
     *
     * @param element 元素
     */
    public void addElement(LayoutElement element) {
        elements.add(element);
        bounds = null;
    }

    /**
     * 获得所有元素
     *
     * @return 当前行中所有元素
     */
    public List getElements() {
        return elements;
    }

    public void setIndent(float indent) {
        this.indent = indent;
    }
}
