package com.mivorio.dev395236.app367966;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress while a page loads, and tracks the page when the page asks.
 */
final class PageViewClient181210 extends WebViewClient {
    private final Custompage181210 page;

    PageViewClient181210(Custompage181210 page) {
        super();
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Kept for onCreateOptionsMenu, in case the menu is not built yet.
        page.showProgress = true;
        page.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared as well, so a menu built after the load ends shows no progress.
        page.showProgress = false;
        page.hideProgressIndicator();
        // The URL is tracked on finish, not on start, and only while the page sets trackPageView.
        if (page.trackPageView) {
            AnalyticsTracker.trackPage(url);
        }
    }
}
