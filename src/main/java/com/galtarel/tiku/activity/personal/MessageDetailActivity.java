/*
 * Shows one message as a web page. The address comes from the launching Intent's "url" extra; it
 * is logged and then loaded into a WebView with JavaScript enabled, which uses a
 * MessageDetailWebViewClient built with this activity.
 */
package com.galtarel.tiku.activity.personal;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.helper.LogUtil;

public class MessageDetailActivity extends TitleActivity{

    String tag = getClass().getSimpleName();
    ViewFlipper flipper;

    private WebView webView;

    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置内容
        setContentLayout(R.layout.activity_message_detail);
        // 如果需要修改标题请使用此方法
        setTitleWithActions("消息", new MessageDetailCloseListener(this), 0, null);

        flipper = (ViewFlipper)findViewById(R.id.message_detail_flipper);
        webView = (WebView)findViewById(R.id.message_detail_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // getStringExtra returns null when the extra was not put on the Intent.
        url = getIntent().getStringExtra("url");
        LogUtil.debug("url: ", url);
        webView.loadUrl(url);
        webView.setWebViewClient(new MessageDetailWebViewClient(this));
    }
}
