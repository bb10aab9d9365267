/*
 * Implements as. When a(optout) is called, the inverse of the flag is written to the
 * enable_analytics preference and mirrored on the checkbox.
 */
package com.mivorio.dev395236.app367966;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class OptOutListener implements com.google.analytics.tracking.android.as {

    final SharedPreferences prefs;
    final CheckBoxPreference preferenceView;

    OptOutListener(SharedPreferences prefs, CheckBoxPreference preferenceView) {
        super();
        this.prefs = prefs;
        this.preferenceView = preferenceView;
    }

    @Override
    public void a(boolean optout) {
        boolean analyticsEnabled = !optout;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("enable_analytics", analyticsEnabled);
        // commit is synchronous, so the stored value is updated before the checkbox changes.
        editor.commit();
        preferenceView.setChecked(analyticsEnabled);
    }
}
