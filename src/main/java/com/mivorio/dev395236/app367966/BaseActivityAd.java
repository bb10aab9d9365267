package com.mivorio.dev395236.app367966;

import android.app.Activity;

/**
 * An ad shown over a whole activity.
 */
public abstract class BaseActivityAd {

    /**
     * PageLifecycle calls load only when this returns true.
     */
    protected abstract boolean canShow();

    protected abstract boolean load(Activity activity);

    protected abstract void release();
}
