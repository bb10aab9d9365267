/*
 * Robolectric tests that open each page as a tap on its list row does. They drive the page's
 * WebView through its shadow and read the results from the last loaded URL, the history, the
 * registered clients and the activities that were started. Most use Custompage181208.
 */
package com.mivorio.dev395236.app367966;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * Lists the page classes in list-row order, so row i must open PAGES.get(i).
     */
    private static final List<Class<? extends Activity>> PAGES = Arrays.asList(
            Custompage181208.class, Custompage181209.class, Custompage181210.class, Custompage181211.class);
    private static final String DEFAULT_URL = "file:///android_asset/Custompage181208/index.html";
    private static final String HELP_URL = "file:///android_asset/Custompage181208/help.html";

    private static ActivityController<Custompage181208> page(Intent intent) {
        return Robolectric.buildActivity(Custompage181208.class, intent);
    }

    private static ShadowWebView web(Activity page) {
        // Each page's WebView has the id webView1. Its shadow exposes the loaded URLs, history,
        // clients and reload count.
        return shadowOf((WebView) page.findViewById(R.id.webView1));
    }

    @Test
    public void eachRowOpensItsPageWithItsShippedDefaultContent() throws Exception {
        for (int row = 0; row < PAGES.size(); row++) {
            Intent intent = AppStart.tap(row);
            assertEquals(PAGES.get(row).getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(PAGES.get(row), intent).setup().get();
            String name = PAGES.get(row).getSimpleName();
            assertEquals("file:///android_asset/" + name + "/index.html", web(page).getLastLoadedUrl());
            // Opening and closing the asset throws IOException if the page's index.html is not
            // shipped, so the URL check alone cannot pass when the file is missing.
            page.getAssets().open(name + "/index.html").close();
        }
    }

    @Test
    public void navigationPageLoadsUnderThePageAssetsAndAnEmptyOneFallsBack() {
        String extra = "com.mivorio.dev395236.app367966.NAVIGATION_PAGE";
        // The extra's value is resolved under the page's asset folder. An empty value gives the
        // default index.html, not the bare folder.
        Custompage181208 linked = page(AppStart.tap(0).putExtra(extra, "/help.html")).setup().get();
        assertEquals(HELP_URL, web(linked).getLastLoadedUrl());
        Custompage181208 empty = page(AppStart.tap(0).putExtra(extra, "")).setup().get();
        assertEquals(DEFAULT_URL, web(empty).getLastLoadedUrl());
    }

    @Test
    public void recreatedPageRestoresItsWebViewState() {
        ActivityController<Custompage181208> first = page(AppStart.tap(0)).setup();
        web(first.get()).pushEntryToHistory(DEFAULT_URL);
        web(first.get()).pushEntryToHistory(HELP_URL);
        Bundle state = new Bundle();
        // After two history entries, the saved state's current URL is help.html. The recreated
        // page must load that URL and still have an entry to go back to.
        first.saveInstanceState(state);
        Custompage181208 recreated = page(AppStart.tap(0)).setup(state).get();
        assertEquals(HELP_URL, web(recreated).getLastLoadedUrl());
        assertTrue(recreated.webView.canGoBack());
    }

    private static void pressBack(Activity page) {
        // A full key press, down then up, is sent so that whichever of the two events the page or
        // the platform acts on is delivered.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksTheHistoryThenClosesThePage() {
        Custompage181208 page = page(AppStart.tap(0)).setup().get();
        web(page).pushEntryToHistory(DEFAULT_URL);
        web(page).pushEntryToHistory(HELP_URL);
        // With two entries, the first Back returns to index.html and leaves the page open. The
        // second finds no earlier entry and finishes the page.
        pressBack(page);
        assertEquals(DEFAULT_URL, page.webView.getUrl());
        assertFalse(page.isFinishing());
        pressBack(page);
        assertTrue(page.isFinishing());
    }

    /**
     * Counts the ProgressBar views in a tree by recursing into every ViewGroup. The tests use it
     * to see whether the refresh item is currently showing its progress view.
     */
    private static int progressBars(View view) {
        int count = view instanceof ProgressBar ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += progressBars(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileAPageLoads() {
        ActivityController<Custompage181208> controller = page(AppStart.tap(0)).create();
        Custompage181208 page = controller.get();
        // This flag makes onPageFinished pass the URL to AnalyticsTracker, which the log check
        // after stop relies on.
        page.trackPageView = true;
        // The load starts before the menu is built: the refresh item shows the progress once it is.
        web(page).getWebViewClient().onPageStarted(page.webView, DEFAULT_URL, null);
        controller.start().resume().visible();
        View decor = page.getWindow().getDecorView();
        // The whole decor holds exactly one ProgressBar, the refresh item's, even though the load
        // began before the menu existed.
        assertEquals(1, progressBars(decor));
        web(page).getWebViewClient().onPageFinished(page.webView, DEFAULT_URL);
        // The looper is idled before each count, in case the indicator change is applied by a
        // posted task.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, progressBars(decor));
        web(page).getWebViewClient().onPageStarted(page.webView, DEFAULT_URL, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, progressBars(decor));
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        // The refresh item must reload the WebView exactly once, and the shadow counts the reload
        // calls.
        assertEquals(1, web(page).getReloadInvocations());
        controller.pause().stop();
        // Only after stop does the Analytics log hold the tracked URL, which is the point at which
        // the hits are read as dispatched.
        assertTrue(ShadowLog.getLogsForTag("Analytics").toString().contains(DEFAULT_URL));
    }

    @Test
    public void downloadIsHandedToTheSystemAsView() {
        Custompage181208 page = page(AppStart.tap(0)).setup().get();
        // Only the URL has to survive into the started Intent, as its data. The user agent, type
        // and length given here do not matter.
        web(page).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/file.pdf", view.getDataString());
    }

    @Test
    public void geolocationPromptIsAnsweredWithThePageFlag() {
        Custompage181208 page = page(AppStart.tap(0)).setup().get();
        // A one-element array lets the anonymous callback record its allow argument, because a
        // captured local must be final.
        final boolean[] answer = new boolean[1];
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            public void invoke(String origin, boolean allow, boolean retain) {
                answer[0] = allow;
            }
        };
        web(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
        // A fresh page answers false. Setting the field afterwards changes the next answer without
        // a new client being installed.
        assertFalse(answer[0]);
        page.geolocationEnabled = true;
        web(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
        assertTrue(answer[0]);
    }

    @Test
    public void eachPageLivesThroughItsLifecycleBesideTheEmptyAdSlots() {
        for (int row = 0; row < PAGES.size(); row++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(PAGES.get(row), AppStart.tap(row)).setup();
            Activity page = controller.get();
            ViewGroup content = (ViewGroup) page.findViewById(R.id.contentLayout);
            // After the ad views were offered the content layout, the WebView must still be its
            // only child.
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof WebView);
            controller.pause().resume();
            page.onBackPressed();
            // Back on a page with no history must still finish it, whatever the activity ad does
            // when Back is pressed.
            assertTrue(page.isFinishing());
            // Each page is torn down through pause, stop and destroy before the next row's page is
            // opened.
            controller.pause().stop().destroy();
        }
    }
}
