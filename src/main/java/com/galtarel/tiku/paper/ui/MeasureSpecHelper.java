/*
 * Turns a view's already measured size into a pair of EXACTLY measure specs that keep a fixed
 * ratio. One side is fixed and the other is scaled. It reads getMeasuredWidth or
 * getMeasuredHeight, so a measure pass must have run first.
 */
package com.galtarel.tiku.paper.ui;

import android.view.View;

public final class MeasureSpecHelper {

    private double ratio;

    /**
     * Whether match width, if false, match height.
     */
    private boolean matchWidth;

    public final int[] getMeasureSpecs(View v) {
        int[] specs = new int[2];
        // Index 0 is the width spec and index 1 the height spec. With width 300 and ratio 1.5 the
        // height becomes 450, and the int cast truncates any fraction.
        if (matchWidth) {
            int width = v.getMeasuredWidth();
            specs[0] = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            specs[1] = View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
        } else {
            int height = v.getMeasuredHeight();
            specs[0] = View.MeasureSpec.makeMeasureSpec((int) (height * ratio), View.MeasureSpec.EXACTLY);
            specs[1] = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return specs;
    }
}
