/*
 * Root node returned by the parser: an ordered list of Paragraph2 children plus layout defaults
 * such as font size 32, spacing 6 and maximum line width 420.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class Paragraph extends PaperNode {

    private boolean indentEnabled = true;
    private float fontSize = 32;
    private float lineSpacing = 6;
    private float topMargin = 0;
    private float bottomMargin = 0;
    private float leftMargin = 0;
    private float rightMargin = 0;
    private float paragraphSpacing = 6;
    private List children = new ArrayList();

    private int color = Color.BLACK;
    private float maxLineWidth = 420;

    /**
     * Returns the backing list itself, so changes made through it change this paragraph.
     */
    public final List getChildren() {
        return children;
    }

    public final void addChild(Paragraph2 paragraph) {
        children.add(paragraph);
    }
}
