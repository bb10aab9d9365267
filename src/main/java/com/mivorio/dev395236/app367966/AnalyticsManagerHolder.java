/*
 * Holds the single AnalyticsManager, created when this class first loads.
 */
package com.mivorio.dev395236.app367966;

final class AnalyticsManagerHolder {

    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
}
