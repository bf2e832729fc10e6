package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CGProgressWebView$WebViewClient extends
			WebViewClient {
		final CGProgressWebView webView;

		public CGProgressWebView$WebViewClient(CGProgressWebView webView) {
			super();
			this.webView = webView;
		}

		/**
		 * 网页加载完毕的回调
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			webView.currentUrl = url;
			Log.d("WebViewClient", "Loaded " + url);
			// Clears the WebView's built-in history after every page, so going back relies on
			// urlHistory.
			webView.clearHistory();

		}

		/**
		 * 加载网页的时候的回调
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Record previous url
			if (webView.currentUrl != null) {
				// Pushes only once a page has finished loading, so the first URL is never
				// recorded.
				webView.urlHistory.push(webView.currentUrl);
			}
			// False lets the WebView load the URL itself.
			return false;
		}
	}
