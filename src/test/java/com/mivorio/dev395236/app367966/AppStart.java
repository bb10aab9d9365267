package com.mivorio.dev395236.app367966;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its manifest's launcher does, and opens a page as a tap on its row does.
 */
final class AppStart {

    static Activity000 launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The test fails here if the manifest's launcher activity is not Activity000.
        assertEquals(Activity000.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Activity000.class, intent).setup().get();
    }

    /** Returns the Intent that a tap on the row starts. */
    static Intent tap(int row) {
        Activity000 list = launch();
        // The row is passed as both position and id, and the view may be null since
        // onListItemClick reads only the position.
        list.getListView().performItemClick(null, row, row);
        // This is null if the tap started nothing.
        return shadowOf(list).getNextStartedActivity();
    }
}
