/*
 * Stand-in for the shrunk name "j" of PullToRefreshBase.Mode in the Android-PullToRefresh library,
 * which no registry serves as a jar: the one constant the app reads under that name.
 */
package com.handmark.pulltorefresh.library;

public final class j {
    public static final PullToRefreshBase.Mode PULL_FROM_END = PullToRefreshBase.Mode.PULL_FROM_END;

    private j() {
    }
}
