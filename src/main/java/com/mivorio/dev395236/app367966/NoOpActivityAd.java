/*
 * Activity ad whose canShow and load both return false and whose release does nothing.
 */
package com.mivorio.dev395236.app367966;

import android.app.Activity;

public final class NoOpActivityAd extends BaseActivityAd {
    public NoOpActivityAd() {
        super();
    }

    @Override
    protected boolean canShow() {
        return false;
    }

    @Override
    protected boolean load(Activity activity) {
        return false;
    }

    @Override
    protected void release() {
    }
}
