package com.mivorio.dev395236.app367966;

/**
 * Runs on the handler thread and hands the cached drawable for the request's index to its target,
 * if one is set.
 */
final class CachedDrawableRunnable implements Runnable {
    final IconLoaderRunnable loaderRunnable;
    final IconRequest request;

    CachedDrawableRunnable(IconLoaderRunnable referencedRunnable, IconRequest cachedRequest) {
        super();
        loaderRunnable = referencedRunnable;
        request = cachedRequest;
    }

    public void run() {
        // A request without a target is dropped, and the cache is read only when there is someone
        // to receive the drawable.
        if (request.target != null) {
            request.target.onDrawableLoaded(loaderRunnable.loader.cache.get(request.iconIndex));
        }
    }
}
