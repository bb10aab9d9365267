package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the analytics library, which cannot be had here: the library's one instance. It
 * makes trackers and holds the app's opt-out; while that is set, no hit is kept.
 */
public class ap {
    private static ap instance;

    boolean optOut;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(this, trackingId);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }

    public void a(as listener) {
        listener.a(optOut);
    }
}
