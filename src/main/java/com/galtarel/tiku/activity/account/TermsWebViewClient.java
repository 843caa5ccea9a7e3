package com.galtarel.tiku.activity.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 条款页WebView客户端.
 */
final class TermsWebViewClient extends WebViewClient {
    final TermsActivity owner;

    /**
     * 构造器.
     * @param activity {@code TermsActivity} 条款页
     */
    TermsWebViewClient(TermsActivity activity) {
        super();
        owner = activity;
    }

    /**
     * 重写URL加载.
     * @param view {@code WebView} 对应的WebView
     * @param url  {@code String} 要加载的URL
     * @return     {@code boolean} 是否由本方法处理默认行为
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Hands every URL to the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
