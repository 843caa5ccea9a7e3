/*
 * Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib, shrunk build): the sliding side-menu
 * library, which no registry serves. Only the members the app calls, under the build's one-letter names.
 * A frame laid over the activity's content. It holds the menu ("behind") view, is hidden while the menu
 * is closed and shown while it is open. A tap on the strip of content left uncovered closes it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Width of the content strip that stays in view beside the open menu. */
    private static final int OFFSET_DP = 60;

    /** 0: menu on the left, 1: on the right. */
    private int mode = 0;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0x66000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                d();
            }
        });
    }

    /** The menu view is added by SlidingFragmentActivity.setBehindContentView. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Taps on the menu's own empty space must not fall through to the closing strip.
        child.setClickable(true);
        placeMenu(child);
    }

    private void placeMenu(View menu) {
        int margin = (int) (OFFSET_DP * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Any mode other than 0 puts the menu on the right here, while in the library 2
        // (LEFT_RIGHT) gives a menu on each side.
        if (mode == 0) {
            params.gravity = Gravity.LEFT;
            params.rightMargin = margin;
        } else {
            params.gravity = Gravity.RIGHT;
            params.leftMargin = margin;
        }
        menu.setLayoutParams(params);
    }

    /** Opens the menu (showMenu). */
    public void e() {
        setVisibility(VISIBLE);
        bringToFront();
    }

    /** Opens the menu when it is closed and closes it when it is open (toggle). */
    public void d() {
        // The switch is instant here, while the library's toggle slides the menu in and out.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else {
            e();
        }
    }

    /** Side of the menu (setMode): 0 left, 1 right. */
    public void b(int value) {
        mode = value;
        for (int i = 0; i < getChildCount(); i++) {
            placeMenu(getChildAt(i));
        }
    }

    /** Touch mode of the content (setTouchModeAbove). The stand-in has no drag gesture to set. */
    public void a(int value) {
    }

    /** Shadow width (setShadowWidthRes). The stand-in draws no shadow. */
    public void m() {
    }

    /** Shadow drawable (setShadowDrawable). The stand-in draws no shadow. */
    public void l() {
    }

    /** Behind offset (setBehindOffsetRes). The stand-in always leaves OFFSET_DP of content in view. */
    public void k() {
    }

    /** Fade degree (setFadeDegree). The stand-in dims the uncovered strip with one fixed shade. */
    public void n() {
    }
}
