/*
 * Stand-in for the loading-layout proxy of the Android-PullToRefresh library (shrunk build), which no
 * registry serves as a jar: the labels of the list's loading row, under the build's one-letter setter
 * names.
 */
package com.handmark.pulltorefresh.library;

import android.widget.TextView;

public final class LoadingLayoutProxy {

    private final TextView label;

    LoadingLayoutProxy(TextView label) {
        this.label = label;
    }

    /** setPullLabel: the text the row shows. */
    public void a(CharSequence text) {
        label.setText(text);
    }

    /** setRefreshingLabel. The stand-in has no pull gesture that starts a refresh, so it shows no such label. */
    public void b(CharSequence text) {
    }

    /** setReleaseLabel. The stand-in has no pull gesture to release, so it shows no such label. */
    public void c(CharSequence text) {
    }
}
