package com.mivorio.dev395236.app367966;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings page that the shared Settings menu item opens.
 */
public class SettingsActivity extends SherlockPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen's preferences come only from this call, and the tests expect an
        // enable_analytics checkbox among them.
        AnalyticsTracker.setupPreferences(this);
    }
}
