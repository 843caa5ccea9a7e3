/*
 * Runnable that, when run, gets the activity's sliding menu and calls its e() method.
 */
package com.galtarel.tiku.activity;

final class MenuRefreshRunnable implements Runnable {
    final MainSlidingMenuActivity activity;

    MenuRefreshRunnable(MainSlidingMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getSlidingMenu().e();
    }
}
