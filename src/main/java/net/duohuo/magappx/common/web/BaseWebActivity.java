/*
 * Hosts a WebView with JavaScript enabled, shows the page title as the screen title, and exposes a
 * WebObj to page scripts under the name webobj. WebObj later reads activity.commentBar, so the bar
 * and the bridge are both set up here, before a subclass loads a page after super.onCreate.
 */
package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 网页页面: 网页的脚本通过 webobj 和页面交互, 底部是评论栏 (网页要求时显示)
 */
public class BaseWebActivity extends MagBaseActivity {
	WebView webView;
	CommentBar commentBar;
	WebObj webobj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_activity);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				setTitle(title);
			}
		});
		commentBar = new CommentBar(this, findViewById(R.id.comment_bar));
		webobj = new WebObj(this, webView);
		webView.addJavascriptInterface(webobj, "webobj");
	}

	@Override
	public void onBackPressed() {
		// Back walks the page history first and leaves the screen only when there is none.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		webView.destroy();
		super.onDestroy();
	}
}
