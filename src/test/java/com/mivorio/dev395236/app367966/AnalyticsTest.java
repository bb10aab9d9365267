package com.mivorio.dev395236.app367966;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** Starts page 181210 as a tap does and stops it; returns what its stop dispatched. */
    private static String pageStartAndStop() {
        Robolectric.buildActivity(Custompage181210.class, AppStart.tap(2)).setup().pause().stop();
        // Hits are read back from the log under the Analytics tag.
        return ShadowLog.getLogsForTag("Analytics").toString();
    }

    @Test
    public void pageStartRecordsItsView() {
        // The view hit names the package, then the page's full class name in brackets.
        assertTrue(pageStartAndStop().contains("view com.mivorio.dev395236.app367966 [" + Custompage181210.class.getName() + "]"));
    }

    @Test
    public void storedOptOutDropsTheNextPageStartsHits() {
        // Sends whatever earlier starts left pending, so that only this start's hits are read.
        com.google.analytics.tracking.android.v.a().c();
        // The log is cleared so that only entries logged after the opt-out are read.
        ShadowLog.reset();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("enable_analytics", false).commit();
        // With enable_analytics false, the page's start logs nothing, and the empty list prints as
        // [].
        assertEquals("[]", pageStartAndStop());
    }
}
