/*
 * A WebView with a 3-pixel horizontal ProgressBar as a child. The bar follows the scroll offset so
 * it stays at the visible top. The chrome client shows it while a page loads and hides it at 100.
 * The view client stores each finished page's url and clears the WebView's own history. Before
 * each link navigation it pushes the current url onto urlHistory, and popPreviousUrl pops from
 * that stack.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import java.util.Stack;
import android.view.View;
import android.webkit.WebChromeClient;
import android.util.Log;
import android.webkit.WebViewClient;

/**
 * 可显示进度条的WebView
 * 
 */
public class CGProgressWebView extends WebView {
	ProgressBar progressBar;//进度条
	//WebView历史
	Stack urlHistory;
	
	String currentUrl;//当前网页

	public CGProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		urlHistory = new Stack();
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		// WebView is an AbsoluteLayout, so the bar is placed by x/y at full width and 3 pixels
		// high, starting at 0,0.
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0);
		progressBar.setLayoutParams(lp);
		addView(progressBar);

		setWebChromeClient(new CGProgressWebView.WebChromeClient(this));
		setWebViewClient(new CGProgressWebView.WebViewClient(this));
	}

	/**
	 * Returns null when the stack is empty. Otherwise it removes and returns the most recent url.
	 */
	public String popPreviousUrl() {
		return urlHistory.isEmpty() ? null : (String) urlHistory.pop();
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		AbsoluteLayout.LayoutParams lp = (android.widget.AbsoluteLayout.LayoutParams) progressBar
				.getLayoutParams();
		// Moving the bar to the scroll offset keeps it on screen; for example, scrolling to y=400
		// puts the bar at y=400.
		lp.x = l;
		lp.y = t;
		progressBar.setLayoutParams(lp);

		super.onScrollChanged(l, t, oldl, oldt);
	}



    public static class WebChromeClient extends
    			android.webkit.WebChromeClient {
    		final CGProgressWebView webView;

    		public WebChromeClient(CGProgressWebView webView) {
    			super();
    			this.webView = webView;
    		}

    		@Override
    		public void onProgressChanged(WebView view, int newProgress) {
    			// At 100 the bar is hidden. Any lower value shows it again and sets the progress,
    			// using the bar's default maximum of 100.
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

    public static class WebViewClient extends
    			android.webkit.WebViewClient {
    		final CGProgressWebView webView;

    		public WebViewClient(CGProgressWebView webView) {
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
    			// Clears the WebView's own back history on every load, so going back depends only
    			// on urlHistory.
    			webView.clearHistory();

    		}

    		/**
    		 * 加载网页的时候的回调
    		 */
    		@Override
    		public boolean shouldOverrideUrlLoading(WebView view, String url) {
    			// Record previous url
    			if (webView.currentUrl != null) {
    				webView.urlHistory.push(webView.currentUrl);
    			}
    			// Returning false lets the WebView load the url itself.
    			return false;
    		}
    	}
}
