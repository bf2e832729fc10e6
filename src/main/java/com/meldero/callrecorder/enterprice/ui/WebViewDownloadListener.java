/*
 * Starts no download of its own and instead passes the download URL to an ACTION_VIEW intent
 * launched from BaseWebViewActivity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the page is handed to the system to open.
 */
class WebViewDownloadListener implements DownloadListener {
    final BaseWebViewActivity activity;

    WebViewDownloadListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent, content disposition, MIME type and length are ignored, and startActivity
        // throws ActivityNotFoundException when no app can view the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
