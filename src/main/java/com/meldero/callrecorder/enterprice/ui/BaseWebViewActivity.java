/*
 * Shows one web page in a CGProgressWebView, set up from intent extras for the URL, the title,
 * whether to return a result and whether to keep its own page history. The back key first steps
 * back in the web view, then through the popped history, and only then finishes, optionally
 * returning the last URL to the caller. Opening a page whose URL contains the notification or
 * message address clears the matching in-app badge.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor;

public class BaseWebViewActivity extends ActivityBase
{

    void reloadWebView()
    {
        webView.reload();
    }

    private void finishWithResult()
    {
        // A result is set only when the caller asked for one and the view has a current URL;
        // otherwise the activity finishes without setting a result.
        if (needResult)
        {
            if (webView.getCurrentUrl() != null)
            {
                Intent intent = new Intent();
                intent.putExtra("extra_url", webView.getCurrentUrl());
                setResult(RESULT_OK, intent);
                finish();
            } else
            {
                finish();
            }
        } else
        {
            finish();
        }
    }

    @Override
    void initTitle(TextView textView)
    {
        super.initTitle(textView);
        textView.setText(pageTitle);
    }

    @Override
    boolean initRightButton(Button button)
    {
        super.initRightButton(button);
        button.setBackgroundResource(R.drawable.selector_webview_refresh);
        button.setText(R.string.action_refresh);
        return true;
    }

    @Override
    void onRightButtonClicked(Button button)
    {
        super.onRightButtonClicked(button);
        reloadWebView();
    }

    void initWebView()
    {
        // Must run after webView is bound.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        pageUrl = getIntent().getStringExtra("extra_url");
        pageTitle = getIntent().getStringExtra("extra_title");
        needResult = getIntent().getBooleanExtra("extra_need_web_result", false);
        // History handling defaults to on, while returning a result defaults to off.
        needHistory = getIntent().getBooleanExtra("extra_need_history", true);
        // Loads getUrl(), which a subclass may override, while the badge checks below test the raw
        // extra pageUrl.
        webView.loadUrl(getUrl());
        // The notification address is tested first, so a URL containing both addresses clears only
        // the notification badge.
        if (pageUrl.contains(AppDelegate.notificationUrl))
        {
            InAppBadgeMonitor.getInstance(getSelf()).clearBadge("tag_notification");
            Log.i("BaseWebViewActivity", "Clear Badge tag_notification");
        } else
        if (pageUrl.contains(AppDelegate.messageUrl))
        {
            InAppBadgeMonitor.getInstance(getSelf()).clearBadge("tag_reminder");
            Log.i("BaseWebViewActivity", "Clear Badge tag_reminder");
        }
    }

    protected String getUrl()
    {
        return pageUrl;
    }

    @Override
    public void onBackPressed()
    {
        if (needHistory)
        {
            // A null previous URL means the history is used up, so the activity finishes.
            String previousUrl = webView.popPreviousUrl();
            if (previousUrl != null)
                webView.loadUrl(previousUrl);
            else
                finishWithResult();
        } else
        {
            finishWithResult();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returns false for every key without calling super.onKeyDown, so keys other than back get
        // no default activity handling here. Back is consumed only when the web view itself can go
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (webView.canGoBack())
            {
                webView.goBack();
                return true;
            }
            onBackPressed();
        }
        return false;
    }

    public CGProgressWebView webView;
    private String pageUrl;
    private String pageTitle;
    private boolean needResult;
    private boolean needHistory;
}
