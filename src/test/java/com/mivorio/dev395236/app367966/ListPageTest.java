/*
 * Robolectric tests of the start list. They cover the rows' titles and loaded icons, the
 * ImageLoader's cache and its handling of recycled views and bad indices, PageLoader's name
 * resolution, and Up navigation from a page back to the list.
 */
package com.mivorio.dev395236.app367966;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPageTest {
    /**
     * These are the expected centre-pixel colours of the icons for indices 0 to 3. The loader test
     * treats index 4 as out of range.
     */
    private static final int[] ICON_COLOURS = { 0xFFD32F2F, 0xFF388E3C, 0xFF1976D2, 0xFFF57C00 };

    /** Lets the loader's worker finish and the main thread run what it posted. */
    private static void settle(ImageLoader loader) throws InterruptedException {
        // join waits at most 5000 ms, so a stuck worker makes the asserts fail instead of hanging
        // the test run.
        loader.loaderThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int centre(Drawable drawable) {
        // Samples pixel (24, 24), which needs a bitmap of at least 25 by 25. A drawable that is
        // not a BitmapDrawable throws ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(24, 24);
    }

    @Test
    public void launcherShowsEachPageTitleWithItsIcon() throws Exception {
        Activity000 list = AppStart.launch();
        ListView rows = list.getListView();
        // Icons load off the main thread, so the loop polls up to 100 times, 20 ms apart (about 2
        // s), until row 3's icon is set. It idles the main looper on each pass so that posted
        // results get applied.
        for (int attempt = 0; attempt < 100 && ((ImageView) rows.getChildAt(3).findViewById(R.id.icon)).getDrawable() == null; attempt++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] titles = list.getResources().getStringArray(R.array.activity_000_titles);
        assertEquals(4, rows.getChildCount());
        for (int row = 0; row < 4; row++) {
            assertEquals(titles[row], ((TextView) rows.getChildAt(row).findViewById(R.id.title)).getText().toString());
            assertEquals(ICON_COLOURS[row], centre(((ImageView) rows.getChildAt(row).findViewById(R.id.icon)).getDrawable()));
        }
    }

    @Test
    public void loaderServesCachedIconsAndSkipsRecycledRowsAndUnknownIndices() throws Exception {
        Activity000 list = AppStart.launch();
        LruDrawableCache cache = new LruDrawableCache(list);
        ImageLoader loader = new ImageLoader(cache, list);
        ImageView first = new ImageView(list);
        first.setTag(1);
        loader.load(1, new ImageViewTarget(first, 1));
        settle(loader);
        assertEquals(ICON_COLOURS[1], centre(first.getDrawable()));
        // The first load fetched index 1 from the resources and stored it in the cache.
        assertTrue(cache.contains(1));

        // A second request is served from the cache, not from the resources.
        cache.put(1, new ColorDrawable(Color.MAGENTA));
        ImageView second = new ImageView(list);
        second.setTag(1);
        loader.load(1, new ImageViewTarget(second, 1));
        settle(loader);
        // The cached ColorDrawable reaches the view as a bitmap, so its pixel (0, 0) is read as
        // magenta.
        assertEquals(Color.MAGENTA, ((BitmapDrawable) second.getDrawable()).getBitmap().getPixel(0, 0));

        ImageView recycled = new ImageView(list);
        recycled.setTag(2);
        // The view's tag says row 2 but the request is for row 0, as happens with a recycled row,
        // so its icon must stay unset. Index 0 is still loaded and cached.
        loader.load(0, new ImageViewTarget(recycled, 0));
        ImageView outOfRange = new ImageView(list);
        outOfRange.setTag(4);
        // 4 is one past the last icon and -1 is below the first, so neither request may set a
        // drawable.
        loader.load(4, new ImageViewTarget(outOfRange, 4));
        loader.load(-1, new ImageViewTarget(outOfRange, -1));
        settle(loader);
        assertNull(recycled.getDrawable());
        assertNull(outOfRange.getDrawable());
        assertTrue(cache.contains(0));
    }

    @Test
    public void pageLoaderResolvesTheListAndThePagesOnly() {
        Activity000 list = AppStart.launch();
        PageLoader pageLoader = new PageLoader();
        // "list" maps to the start activity. Any other name is taken as a class in the app package
        // and kept only if the package manager resolves it as an activity. So an existing class
        // that is not an activity gives null, and so does an unknown name.
        assertEquals(Activity000.class.getName(), pageLoader.lookup(list, "list").getComponent().getClassName());
        assertEquals(Custompage181210.class.getName(), pageLoader.lookup(list, "Custompage181210").getComponent().getClassName());
        assertNull(pageLoader.lookup(list, "ImageLoader"));
        assertNull(pageLoader.lookup(list, "Custompage999999"));
    }

    @Test
    public void upFromAPageBringsTheListBack() {
        Custompage181209 page = Robolectric.buildActivity(Custompage181209.class, AppStart.tap(1)).setup().get();
        assertTrue((page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The expected Intent is the one ActionBarHelper.handleMenuItem builds for home. The next
        // asserts check its target and both reuse flags, so the running list is brought forward
        // and not stacked.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(page).getNextStartedActivity();
        assertEquals(Activity000.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }
}
