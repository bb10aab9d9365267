/*
 * Static front for analytics used by activities, preferences and ad callbacks. Each call is fanned
 * out to whichever backends the three flags switch on: gaEnabled routes to the n class,
 * managerEnabled to AnalyticsManager, and markerEnabled only fetches EmptyMarkerHolder.INSTANCE.
 * The user's choice lives in the default SharedPreferences under enable_analytics.
 * setTrackingEnabled writes it, readEnabledPref reads it, and setupPreferences wires the checkbox
 * for that key to listeners that keep the stored value and the backends in step.
 */
package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class AnalyticsTracker {
    private static boolean gaEnabled = true;
    private static boolean managerEnabled = false;
    private static boolean markerEnabled = false;

    static void onActivityStop(Activity activity) {
        if (gaEnabled) {
            com.google.analytics.tracking.android.n.a().b(activity);
        }
        if (managerEnabled) {
            AnalyticsManager.getInstance().sendHeartbeat();
        }
        if (markerEnabled) {
            EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
        }
    }

    static void trackScreen(Activity activity, String activityName) {
        if (gaEnabled) {
            com.google.analytics.tracking.android.n.a().a(activity);
        }
        if (managerEnabled) {
            AnalyticsManager.getInstance().trackScreen(activityName);
        }
        if (markerEnabled) {
            EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
        }
    }

    /**
     * Each enabled backend gets the context; AnalyticsManager.init keeps only its application
     * context.
     */
    static void initTracking(Context context) {
        if (gaEnabled) {
            com.google.analytics.tracking.android.n.a().a(context);
        }
        if (managerEnabled) {
            AnalyticsManager.getInstance().init(context);
        }
        if (markerEnabled) {
            EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
        }
    }

    /**
     * A null context or null prefs leaves the stored value untouched; commit writes synchronously
     * and its result is ignored.
     */
    static void setTrackingEnabled(Context context, boolean enable) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("enable_analytics", enable);
                editor.commit();
            }
        }
    }

    static void setupPreferences(SherlockPreferenceActivity activity) {
        // When all three flags are off nothing is added, so the screen has no analytics checkbox.
        if (isEnabled()) {
            activity.addPreferencesFromResource(R.xml.analytics_prefs);
            // The checkbox is found by the same key that setTrackingEnabled and readEnabledPref
            // use, so all three share one stored value.
            final CheckBoxPreference preference = (CheckBoxPreference) activity.findPreference("enable_analytics");
            if (preference != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                if (prefs != null) {
                    OptOutListener listener = new OptOutListener(prefs, preference);
                    // Manager mode gets both the opt-out listener and the manager-aware change
                    // listener, and marker mode gets only the legacy change listener. With neither
                    // flag set, the checkbox has no change listener.
                    if (managerEnabled) {
                        AnalyticsManager.getInstance().setOptOutListener(listener);
                        preference.setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
                    } else if (markerEnabled) {
                        EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
                        preference.setOnPreferenceChangeListener(new LegacyPrefChangeListener());
                    }
                }
            }
        }
    }

    static void trackPage(String pageName) {
        if (gaEnabled) {
            com.google.analytics.tracking.android.n.a();
            com.google.analytics.tracking.android.n.b().c(pageName);
        }
    }

    static void trackEvent(String category, String action) {
        if (gaEnabled) {
            com.google.analytics.tracking.android.n.a();
            // Label and value go out as null here; only the manager path in trackDebugEvent swaps
            // in a default label.
            com.google.analytics.tracking.android.n.b().a(category, action, null, null);
        }
    }

    static boolean isEnabled() {
        return gaEnabled || managerEnabled || markerEnabled;
    }

    static void dispatchPending() {
        if (markerEnabled) {
            EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
        }
    }

    /**
     * Only the manager backend gets this copy, and only outside debug mode; the null label makes
     * the manager use its package-name label.
     */
    static void trackDebugEvent(String category, String action) {
        if (managerEnabled) {
            if (!AnalyticsManager.isDebugMode()) {
                AnalyticsManager.getInstance().trackEvent(category, action, null, null);
            }
        }
    }

    static boolean readEnabledPref(Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                // A missing key defaults to true, so analytics counts as enabled until the user
                // turns it off; a null context or null prefs reports false instead.
                return prefs.getBoolean("enable_analytics", true);
            }
        }
        return false;
    }

    static void onAdClicked() {
        trackAdEvent("AdMob", "Clicked");
    }

    /**
     * Ad and preference events all pass through here in a fixed order: first the n tracker, then
     * the manager, then the marker step, each gated by its own flag. For example, onAdFailed sends
     * category AdMob with action "Failed (Nothing Received)".
     */
    static void trackAdEvent(String category, String action) {
        trackEvent(category, action);
        trackDebugEvent(category, action);
        dispatchPending();
    }

    static void onAdReceived() {
        trackAdEvent("AdMob", "Received");
    }

    static void onAdFailed() {
        trackAdEvent("AdMob", "Failed (Nothing Received)");
    }
}
