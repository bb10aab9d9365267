/*
 * Handles changes to the analytics checkbox, where unchecked means opt-out. The disable event and
 * v.a().c() run before the manager is told, and the enable event is sent only after the opt-out is
 * lifted.
 */
package com.mivorio.dev395236.app367966;

import android.preference.Preference;

final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener {

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean optOut = !(Boolean)newValue;
        if (optOut) {
            AnalyticsTracker.trackAdEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        AnalyticsManager.getInstance().setOptOut(optOut);
        if (!optOut) {
            AnalyticsTracker.trackAdEvent("Analytics", "Enabled in Prefs");
        }
        // Returning true lets the preference store the new value.
        return true;
    }
}
