/*
 * Process-wide wrapper around a tracker from the com.google.analytics.tracking.android library,
 * reached through getInstance. init must run first: it fills analyticsInstance and tracker, and
 * every other call quietly does nothing while those are null or started is false. Screen and
 * heartbeat calls are also held back while debugMode is set.
 */
package com.mivorio.dev395236.app367966;

import android.content.Context;

public final class AnalyticsManager {
    private static boolean started = false;
    private static boolean debugMode = true;

    private com.google.analytics.tracking.android.ap analyticsInstance;
    private com.google.analytics.tracking.android.bn tracker;
    Context appContext;

    AnalyticsManager() {
        super();
        appContext = null;
    }

    public static AnalyticsManager getInstance() {
        return AnalyticsManagerHolder.INSTANCE;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public void init(Context context) {
        // appContext is read before it is assigned below, so the one-time setup in the second
        // block runs only while no earlier init has stored an application context.
        boolean doInitialSetup = appContext == null;
        if (context != null && started) {
            // The application context is kept instead of the passed one, so the singleton does not
            // hold on to an activity.
            appContext = context.getApplicationContext();
            analyticsInstance = com.google.analytics.tracking.android.ap.a(context);
            tracker = analyticsInstance.a("UA-XXXXXXXX-X");
            tracker.a(true);
            tracker.b("4.0.11");
        }
        if (doInitialSetup && tracker != null) {
            setOptOutListener(new OptOutSyncListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The current default handler is passed into the new one, which then becomes the
            // process default.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(tracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
        }
    }

    public void setOptOutListener(com.google.analytics.tracking.android.as listener) {
        if (analyticsInstance != null) {
            analyticsInstance.a(listener);
        }
    }

    public void trackScreen(String screen) {
        if (!debugMode && tracker != null && started) {
            tracker.c(screen);
        }
    }

    public void trackEvent(String category, String action, String label, Long value) {
        if (tracker != null && started) {
            // A null label is replaced by the package name string, so trackEvent("AdMob",
            // "Clicked", null, null) sends that string as the label.
            String nonNullLabel = label != null ? label : "com.mivorio.dev395236.app367966";
            tracker.a(category, action, nonNullLabel, value);
        }
    }

    public void setOptOut(boolean optOut) {
        if (analyticsInstance != null) {
            analyticsInstance.b(optOut);
        }
    }

    public void sendHeartbeat() {
        if (!debugMode) {
            // The heartbeat is an event with empty category, action and label and value 0, and it
            // still needs tracker and started, as trackEvent checks.
            trackEvent("", "", "", 0L);
        }
    }
}
