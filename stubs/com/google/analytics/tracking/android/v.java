package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics library, which cannot be had here: the dispatcher. It keeps the
 * pending hits in memory and sends them to the log.
 */
public class v {
    private static final v instance = new v();

    private final List<String> pending = new ArrayList<String>();
    int period;

    public static v a() {
        return instance;
    }

    /**
     * Stored only; the library dispatches periodically.
     */
    public void a(int period) {
        this.period = period;
    }

    synchronized void add(String hit) {
        pending.add(hit);
    }

    public synchronized void c() {
        for (String hit : pending) {
            Log.i("Analytics", hit);
        }
        pending.clear();
    }
}
