package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CGProgressWebView$WebChromeClient extends
			WebChromeClient {
		final CGProgressWebView webView;

		public CGProgressWebView$WebChromeClient(CGProgressWebView webView) {
			super();
			this.webView = webView;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Hidden at 100. The bar is shown again when a later load reports less.
			if (newProgress == 100) {
				webView.progressBar.setVisibility(View.GONE);

			} else {
				if (webView.progressBar.getVisibility() == View.GONE)
					webView.progressBar.setVisibility(View.VISIBLE);
				webView.progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
