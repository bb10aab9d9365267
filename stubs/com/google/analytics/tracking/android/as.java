package com.google.analytics.tracking.android;

/**
 * Stand-in for the analytics library, which cannot be had here: the listener that is told the
 * app's opt-out.
 */
public interface as {
    void a(boolean optOut);
}
