/*
 * Robolectric tests of the shared action bar on Custompage181208, opened as a tap on list row 0
 * opens it. They check the bar's colour, the shared menu, the analytics checkbox on the Settings
 * page and the About dialog's text.
 */
package com.mivorio.dev395236.app367966;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    private static Custompage181208 page() {
        // setup() runs create, start, resume and visible, so the bar and the decor view exist
        // before any test reads them.
        return Robolectric.buildActivity(Custompage181208.class, AppStart.tap(0)).setup().get();
    }

    @Test
    public void barCarriesTheAppColour() {
        Custompage181208 page = page();
        // The platform bar's container is found by its resource name in the android package. Its
        // background is then read by reflection from the View field that holds it.
        int id = page.getResources().getIdentifier("action_bar_container", "id", "android");
        View container = page.getWindow().getDecorView().findViewById(id);
        ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
        assertEquals(page.getResources().getColor(R.color.actionbar_background), background.getColor());
    }

    @Test
    public void menuHoldsRefreshSettingsAndAbout() {
        Custompage181208 page = page();
        Menu menu = new RoboMenu(page);
        // The menu is built straight into a RoboMenu. Asserting Settings visible assumes
        // AnalyticsTracker.isEnabled() is true in a fresh test.
        page.onCreateOptionsMenu(menu);
        assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle());
        assertEquals("Settings", menu.findItem(R.id.settings).getTitle());
        assertTrue(menu.findItem(R.id.settings).isVisible());
        assertEquals("About", menu.findItem(R.id.about).getTitle());
    }

    @Test
    public void settingsPageStoresTheAnalyticsChoice() {
        Custompage181208 page = page();
        assertTrue(shadowOf(page).clickMenuItem(R.id.settings));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent that the Settings click started is used to build the settings activity
        // itself, so the test covers the same route a user takes.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        CheckBoxPreference checkbox = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertTrue(checkbox.isChecked());
        // A fresh store shows the box checked. One click unchecks it, and the stored value, read
        // with true as its default, must then be false.
        checkbox.performClick(settings.getPreferenceScreen());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enable_analytics", true));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        Custompage181208 page = page();
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Custom Pages", shadowOf(dialog).getTitle());
        // The expected message is the app name and the version name joined by one space, as
        // DialogFactory.prepareDialog builds it.
        assertEquals("Custom Pages 1.0", shadowOf(dialog).getMessage());
    }
}
