/*
 * Records click regions in draw order, each with the offset in force when it was added, and
 * hit-tests them later. The view calls clear, then setOffset before each paragraph draws, elements
 * call add, and touch code calls find.
 */
package com.galtarel.tiku.paper.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Click regions gathered while rich text draws. Elements draw in paragraph coordinates, so each
 * region keeps the offset of the paragraph it was drawn in; find() takes view coordinates.
 */
public final class HitRegionCollector {

    private final List<ClickRegion> regions = new ArrayList<ClickRegion>();
    /**
     * Parallel to regions: entry i holds the dx and dy that were current when region i was added.
     */
    private final List<float[]> offsets = new ArrayList<float[]>();
    private float dx;
    private float dy;

    /**
     * Forgets all regions; called at the start of each draw.
     */
    public void clear() {
        regions.clear();
        offsets.clear();
        dx = 0;
        dy = 0;
    }

    /**
     * Sets where the origin of the regions added next lies in the view.
     */
    public void setOffset(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public void add(ClickRegion region) {
        regions.add(region);
        offsets.add(new float[] { dx, dy });
    }

    /**
     * Returns the topmost region holding the view point (x, y), or null.
     */
    public ClickRegion find(float x, float y) {
        // Searching from the end returns the region drawn last, the topmost one, when regions
        // overlap.
        for (int i = regions.size() - 1; i >= 0; i--) {
            float[] offset = offsets.get(i);
            // Subtracting the offset turns the view point into paragraph coordinates: a tap at
            // (30, 120) with offset (16, 100) tests (14, 20).
            if (regions.get(i).getBounds().contains(x - offset[0], y - offset[1])) {
                return regions.get(i);
            }
        }
        return null;
    }
}
