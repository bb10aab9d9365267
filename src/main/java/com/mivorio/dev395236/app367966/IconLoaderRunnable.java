/*
 * Worker body that drains ImageLoader's request queue. A request whose icon is already cached is
 * answered from the cache; otherwise its drawable is read from the loader's icon TypedArray,
 * cached, and delivered through the loader's Handler. The whole drain holds this object's monitor,
 * the same lock load takes to enqueue, so a load call made during a drain waits until the queue is
 * empty and then starts a fresh thread.
 */
package com.mivorio.dev395236.app367966;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable {
    final ImageLoader loader;

    IconLoaderRunnable(ImageLoader referencedLoader) {
        super();
        loader = referencedLoader;
    }

    public void run() {
        synchronized (this) {
            while (loader.queue.size() > 0) {
                // remove(0) serves requests oldest first.
                IconRequest iconRequest = (IconRequest) loader.queue.remove(0);
                if (iconRequest != null) {
                    // Both checks are needed because LruDrawableCache.get returns null for a
                    // cached bitmap once its context is gone, and such a hit falls through to a
                    // fresh load.
                    if (loader.cache.contains(iconRequest.iconIndex) && loader.cache.get(iconRequest.iconIndex) != null) {
                        // A cache hit is answered on the Handler by CachedDrawableRunnable and
                        // skips the resource read.
                        loader.handler.post(new CachedDrawableRunnable(this, iconRequest));
                        continue;
                    }

                    Context context = null;
                    if (loader.contextRef != null) {
                        context = (Context) loader.contextRef.get();
                    }

                    TypedArray iconResourceArray = null;
                    if (loader.iconArrayRef != null) {
                        iconResourceArray = (TypedArray) loader.iconArrayRef.get();
                    }
                    // If the weakly held array was collected, it is obtained again from the
                    // context's resources; loadIconArray first recycles any previous array.
                    if (iconResourceArray == null && context != null) {
                        loader.loadIconArray(context.getResources());
                        if (loader.iconArrayRef != null) {
                            iconResourceArray = (TypedArray) loader.iconArrayRef.get();
                        }
                    }

                    // The index must be at least 0, below 0x00ffffff and below the array length.
                    // For example, index 5 in a 3-entry array is dropped. A request that fails
                    // these checks, or has no context, gets no callback at all.
                    if (context != null && iconResourceArray != null && iconRequest.iconIndex >= 0 && iconRequest.iconIndex < 0x00ffffff) {
                        if (iconRequest.iconIndex < iconResourceArray.length()) {
                            try {
                                Drawable originalDrawable = iconResourceArray.getDrawable(iconRequest.iconIndex);
                                if (originalDrawable != null) {
                                   // The drawable is cached before it is delivered, so a later
                                   // request for the same index can be a cache hit.
                                   loader.cache.put(iconRequest.iconIndex, originalDrawable);
                                   loader.handler.post(new DrawableDeliveryRunnable(this, iconRequest, originalDrawable));
                                }
                            } catch (Resources.NotFoundException e) {
                                // Swallow the exception, and continue.
                            }
                        }
                    }
                }
            }
        }
    }
}
