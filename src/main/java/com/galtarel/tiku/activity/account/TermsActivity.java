/*
 * Shows the user agreement in a WebView. Page loads go through TermsWebViewClient, and the back
 * key walks back through the page history.
 */
package com.galtarel.tiku.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galtarel.tiku.R;

public class TermsActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terms);
		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setTextSize(WebSettings.TextSize.NORMAL);
		settings.setCacheMode(WebSettings.LOAD_NORMAL);
		settings.setLoadsImagesAutomatically(true);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");

		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setWebViewClient(new TermsWebViewClient(this));
		// The page is loaded in onCreate, so each new instance requests it again under the
		// LOAD_NORMAL cache mode.
		webView.loadUrl("http://www.edu-portal.example/about/agreements");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps back inside the WebView; only when the WebView has no history left does
		// the activity handle the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
