package com.mivorio.dev395236.app367966;

import android.app.Activity;

/**
 * Runs at the end of each page's onCreate.
 */
final class AppInitializer {

    /**
     * Applies the stored analytics choice as the library's opt-out.
     */
    static void initialize(Activity activity) {
        // The preference records whether analytics is enabled, so its negation is passed on.
        com.google.analytics.tracking.android.ap.a(activity).b(!AnalyticsTracker.readEnabledPref(activity));
    }
}
