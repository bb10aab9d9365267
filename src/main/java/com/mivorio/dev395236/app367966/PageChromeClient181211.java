/*
 * Installed as a page's WebChromeClient. It reads the page's field each time a prompt arrives, so
 * changing the flag changes the next answer.
 */
package com.mivorio.dev395236.app367966;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the page's geolocationEnabled flag.
 */
final class PageChromeClient181211 extends WebChromeClient {
    private final Custompage181211 page;

    PageChromeClient181211(Custompage181211 page) {
        super();
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the retain argument keeps WebView from remembering the answer, so later
        // prompts are asked again.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
