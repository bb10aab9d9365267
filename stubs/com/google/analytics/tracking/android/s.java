package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the analytics library, which cannot be had here: records an uncaught exception as
 * a hit, dispatches, then passes the throwable on to the handler it was given.
 */
public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler next;

    /**
     * Context unused here; the library uses it.
     */
    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler next, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.next = next;
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.hit("exception", thread.getName(), throwable);
        dispatcher.c();
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
