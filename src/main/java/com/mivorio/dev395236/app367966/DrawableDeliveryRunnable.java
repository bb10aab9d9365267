/*
 * Hands one loaded drawable to its request's target. IconLoaderRunnable posts this to the loader's
 * Handler, so the callback runs on that Handler's thread rather than the worker thread.
 */
package com.mivorio.dev395236.app367966;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryRunnable implements Runnable {
    final IconLoaderRunnable loaderRunnable;
    final IconRequest request;
    final Drawable drawable;

    DrawableDeliveryRunnable(IconLoaderRunnable referencedRunnable, IconRequest deliveredRequest, Drawable loadedDrawable) {
        super();
        loaderRunnable = referencedRunnable;
        request = deliveredRequest;
        drawable = loadedDrawable;
    }

    public void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
    }
}
