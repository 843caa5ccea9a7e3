/*
 * Highlights a record row while it is pressed or moved and restores the border colour on any other
 * action. It returns false, so the touch is not consumed here and normal click handling goes on.
 */
package com.galtarel.tiku.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galtarel.tiku.R;

final class RecordTouchListener implements View.OnTouchListener {
    // constructor
    // ---------------------------------------------------

    RecordTouchListener(RecordAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
        // Fixed to the border colour for every row, unlike the follow list, which alternates
        // colours.
        normalColorRes = R.color.identity_platform_panel_border;
    }

    final RecordAdapter adapter;
    final LinearLayout layout;
    final int normalColorRes;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            layout.setBackgroundResource(R.color.identity_platform_panel_focus);
        } else {
            layout.setBackgroundResource(normalColorRes);
        }
        return false;
    }
}
