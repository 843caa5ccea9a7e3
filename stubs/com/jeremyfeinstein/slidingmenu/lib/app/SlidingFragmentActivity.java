/*
 * Stand-in for SlidingFragmentActivity (com.jeremyfeinstein.slidingmenu.lib.app, shrunk build) from the
 * SlidingMenu library, which no registry serves. Only the members the app calls. The menu frame is laid
 * over the window's content, so findViewById (and with it the FragmentManager) reaches the views of the
 * menu view as well as those of the content.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    /** Puts the menu view into the sliding menu, laid over the content set by setContentView. */
    public void setBehindContentView(View view) {
        slidingMenu.removeAllViews();
        slidingMenu.addView(view);
        if (slidingMenu.getParent() == null) {
            addContentView(slidingMenu, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    /** Closes the menu and shows the content (showContent). */
    public void b() {
        if (slidingMenu.getVisibility() == View.VISIBLE) {
            slidingMenu.d();
        }
    }
}
