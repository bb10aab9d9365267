package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner ad that a page offers its content layout to.
 */
public abstract class BaseAdView {

    protected abstract int getLayoutType();

    protected abstract boolean canShow();

    /**
     * True means the ad took the layout, and PageLifecycle offers it to no further ad.
     */
    public abstract boolean show(Activity activity, ViewGroup container, ContentLayoutMode layoutMode);

    protected abstract boolean isViewReady(View view);

    public abstract View createView(LayoutInflater inflater);
}
