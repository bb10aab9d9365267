/*
 * Implements as for AnalyticsManager; a(optOut) stores the inverse of the flag in enable_analytics
 * through the manager's application context.
 */
package com.mivorio.dev395236.app367966;

final class OptOutSyncListener implements com.google.analytics.tracking.android.as {

    final AnalyticsManager manager;

    OptOutSyncListener(AnalyticsManager analyticsManager) {
        super();
        manager = analyticsManager;
    }

    @Override
    public void a(boolean optOut) {
        boolean analyticsEnabled = !optOut;
        // If init has not stored a context, setTrackingEnabled gets null and writes nothing.
        AnalyticsTracker.setTrackingEnabled(manager.appContext, analyticsEnabled);
    }
}
