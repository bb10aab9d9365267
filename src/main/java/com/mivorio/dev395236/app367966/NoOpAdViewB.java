/*
 * BaseAdView with layout type 0 that declines every request: canShow, show and isViewReady all
 * return false.
 */
package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdViewB extends BaseAdView {

    public NoOpAdViewB() {
        super();
    }

    @Override
    protected int getLayoutType() {
        return 0;
    }

    @Override
    protected boolean canShow() {
        return false;
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, ContentLayoutMode layoutMode) {
        return false;
    }

    @Override
    protected boolean isViewReady(View view) {
        return false;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // No view is inflated; the inflater is unused and null comes back, so callers must check
        // for it.
        return null;
    }
}
