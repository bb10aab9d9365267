package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Hands each page's lifecycle on to the ads: the banners are offered the page's content layout
 * when it is created, and the activity ad is offered on back press and released on destroy.
 */
final class PageLifecycle {
    /**
     * Order matters: the first ad whose show returns true takes the layout, and the rest are
     * skipped.
     */
    private static final BaseAdView[] adViews = {
            new NoOpAdViewA(), new NoOpAdViewB(), new NoOpAdViewC(), new NoOpPromoAd() };
    private static final BaseActivityAd activityAd = new NoOpActivityAd();

    static void onActivityCreated(Activity activity, ViewGroup container, ContentLayoutMode layoutMode) {
        for (BaseAdView adView : adViews) {
            if (adView.show(activity, container, layoutMode)) {
                break;
            }
        }
    }

    static void onActivityStarted(Activity activity) {
    }

    static void onActivityResumed(Activity activity) {
    }

    static void pause() {
    }

    static void onActivityPaused(Activity activity) {
    }

    static void stop() {
    }

    /**
     * The ad is loaded only when canShow allows it, and the result of load is not read.
     */
    static void onActivityBackPressed(Activity activity) {
        if (activityAd.canShow()) {
            activityAd.load(activity);
        }
    }

    static void onActivityDestroyed(Activity activity) {
        // This is released on every destroy, whether or not the ad was loaded.
        activityAd.release();
    }
}
