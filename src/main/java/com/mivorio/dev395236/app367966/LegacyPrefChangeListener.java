/*
 * Follows the same opt-out flow as AnalyticsPrefChangeListener for the marker backend: the change
 * is logged and an opt-out also calls v.a().c(), but no manager is told and only the shared marker
 * instance is fetched.
 */
package com.mivorio.dev395236.app367966;

import android.preference.Preference;

final class LegacyPrefChangeListener implements Preference.OnPreferenceChangeListener {

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean optOut = !(Boolean)newValue;
        if (optOut) {
            AnalyticsTracker.trackAdEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
        if (!optOut) {
            AnalyticsTracker.trackAdEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
