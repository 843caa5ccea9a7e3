/*
 * Immutable pairing of a rich-text node with the rectangle it was drawn in. HitRegionCollector
 * stores these, and TiKuUbbView compares their nodes to match a press with its release.
 */
package com.galtarel.tiku.paper.view;

import com.galtarel.tiku.paper.richtext.PaperNode;
import com.galtarel.tiku.paper.richtext.Rect2;

/**
 * A clickable area of drawn rich text and the node it belongs to. The bounds are in the
 * coordinates the node was drawn in.
 */
public final class ClickRegion {

    private final PaperNode node;
    private final Rect2 bounds;

    public ClickRegion(PaperNode node, Rect2 bounds) {
        this.node = node;
        this.bounds = bounds;
    }

    public PaperNode getNode() {
        return node;
    }

    public Rect2 getBounds() {
        return bounds;
    }
}
