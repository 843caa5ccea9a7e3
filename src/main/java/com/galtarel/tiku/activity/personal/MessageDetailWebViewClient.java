/*
 * Keeps link navigation inside the message-detail WebView and switches the activity's flipper to
 * child 1 when a page finishes loading.
 */
package com.galtarel.tiku.activity.personal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtarel.tiku.helper.Logger;

final class MessageDetailWebViewClient extends WebViewClient {

    private final MessageDetailActivity activity;

    MessageDetailWebViewClient(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished load, including pages reached by clicked links.
        activity.flipper.setDisplayedChild(1);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.debug(activity.tag, "shouldOverrideUrlLoading() -- url: " + url);

        // Each clicked URL loads in the same view, and returning true tells the WebView the app
        // has handled it.
        view.loadUrl(url);
        return true;
    }

}
