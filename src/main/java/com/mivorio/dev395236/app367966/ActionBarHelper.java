package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's colour, Up navigation and the menu items that every page shares.
 */
final class ActionBarHelper {

    /**
     * PageLoader holds no fields, so one shared instance serves every call.
     */
    private static PageLoader pageLoader = new PageLoader();

    /**
     * Returns the colour resource of the bar.
     */
    static int getActionBarTheme(Context context) {
        // The context is not read, so every page gets the same colour.
        return R.color.actionbar_background;
    }

    /**
     * theme is a colour resource id, such as the one getActionBarTheme returns, resolved against
     * the bar's themed context.
     */
    static void applyTheme(ActionBar actionBar, int theme) {
        actionBar.setBackgroundDrawable(new ColorDrawable(actionBar.getThemedContext().getResources().getColor(theme)));
    }

    /**
     * Same as applyTheme, for a bar that may be null.
     */
    static void updateTheme(ActionBar actionBar, int theme) {
        if (actionBar != null) {
            applyTheme(actionBar, theme);
        }
    }

    /**
     * Shows home as up when the page is not the top level and there is a list to go up to.
     */
    static void setUpNavigation(ActionBar actionBar, boolean topLevel, Intent upIntent) {
        // With a null upIntent the Up arrow stays hidden even on a lower page, so Home is never
        // offered without a target.
        actionBar.setDisplayHomeAsUpEnabled(!topLevel && upIntent != null);
    }

    static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.shared_options_menu, menu);
        // Settings is visible only while analytics is enabled, and shared_options_menu must define
        // R.id.settings for this lookup.
        menu.findItem(R.id.settings).setVisible(AnalyticsTracker.isEnabled());
    }

    /**
     * Returns false for an item that is not one of the shared ones.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Brings the list that is already running to the front instead of starting another.
                Intent intent = pageLoader.lookup(activity, "list");
                // CLEAR_TOP finishes the pages above the list, and SINGLE_TOP hands the intent to
                // that list instead of recreating it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return true;
            case R.id.settings:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return true;
            case R.id.about:
                // Id 0 is the About dialog that DialogFactory builds and fills.
                activity.showDialog(0);
                return true;
            default:
                // False leaves the item to the calling page, which handles its own items such as
                // refresh.
                return false;
        }
    }
}
