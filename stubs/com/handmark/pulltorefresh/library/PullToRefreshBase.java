/*
 * Stand-in for PullToRefreshBase (com.handmark.pulltorefresh.library, shrunk build) from the
 * Android-PullToRefresh library, which no registry serves as a jar. Only the members the app calls,
 * under the build's one-letter names. It has no pull gesture: the mode decides whether the label row at
 * the end of the list shows, and the labels are kept for it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** The label row shown at the end of the list while pulling from the end is allowed. */
    final TextView endLabel;
    private final LoadingLayoutProxy proxy;

    PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        endLabel = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        endLabel.setPadding(padding, padding, padding, padding);
        endLabel.setGravity(android.view.Gravity.CENTER);
        proxy = new LoadingLayoutProxy(endLabel);
        a(Mode.PULL_FROM_START);
    }

    /** setMode. */
    public final void a(Mode mode) {
        endLabel.setVisibility(mode == Mode.PULL_FROM_END || mode == Mode.BOTH ? VISIBLE : GONE);
    }

    /** getLoadingLayoutProxy. */
    public final LoadingLayoutProxy h() {
        return proxy;
    }
}
