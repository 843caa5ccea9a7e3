/*
 * Contract for laid-out items: measure returns the item's box, and draw paints it at a left/top
 * position given a HitRegionCollector.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;

import com.galtarel.tiku.paper.view.HitRegionCollector;

public interface PaperElement {

    Rect2 measure();

    void draw(Canvas canvas, float left, float top, HitRegionCollector collector);

}
