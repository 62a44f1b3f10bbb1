/*
 * Loads the url extra into the WebView that BaseWebActivity set up in super.onCreate.
 */
package net.duohuo.magappx.common.web;

import android.os.Bundle;

/**
 * 打开一个网页: extra "url"
 */
public class CommonWebActivity extends BaseWebActivity {
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra("url");
		webView.loadUrl(url);
	}
}
