package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics library, which cannot be had here: the per-activity helper, bound to
 * one tracker of the library.
 */
public class n {
    private static final n instance = new n();
    private static bn tracker;

    public static n a() {
        return instance;
    }

    public static bn b() {
        return tracker;
    }

    public void a(Context context) {
        if (tracker == null) {
            tracker = ap.a(context).a(context.getPackageName());
        }
    }

    public void a(Activity activity) {
        tracker.c(activity.getClass().getName());
    }

    public void b(Activity activity) {
        v.a().c();
    }
}
