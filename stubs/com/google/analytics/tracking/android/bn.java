package com.google.analytics.tracking.android;

import java.util.Arrays;

/**
 * Stand-in for the analytics library, which cannot be had here: a tracker. Each hit is recorded
 * as its kind, the tracking id and its values, and waits in the dispatcher until it is sent.
 */
public class bn {
    private final ap library;
    private final String trackingId;
    boolean setting;
    String appVersion;

    bn(ap library, String trackingId) {
        this.library = library;
        this.trackingId = trackingId;
    }

    public void a(boolean setting) {
        this.setting = setting;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    public void c(String screen) {
        hit("view", screen);
    }

    public void a(String category, String action, String label, Long value) {
        hit("event", category, action, label, value);
    }

    void hit(String kind, Object... values) {
        if (!library.optOut) {
            v.a().add(kind + " " + trackingId + " " + Arrays.toString(values));
        }
    }
}
