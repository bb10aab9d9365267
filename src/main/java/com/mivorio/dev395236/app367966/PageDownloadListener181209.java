/*
 * Serves as a page WebView's download listener, and the page itself starts the activity. The
 * WebView never fetches the file.
 */
package com.mivorio.dev395236.app367966;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system as ACTION_VIEW.
 */
final class PageDownloadListener181209 implements DownloadListener {
    private final Custompage181209 page;

    PageDownloadListener181209(Custompage181209 page) {
        super();
        this.page = page;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is passed on, and the other arguments are dropped. If no app handles the
        // URL, startActivity throws ActivityNotFoundException.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
