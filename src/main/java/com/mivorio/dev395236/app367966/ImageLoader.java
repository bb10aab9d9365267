package com.mivorio.dev395236.app367966;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Queues icon requests that are served on loaderThread from the typed array of icons; results come
 * back through handler on the thread that built this loader.
 */
public final class ImageLoader {
    final Handler handler;
    final ArrayList queue;
    final DrawableCache cache;
    final IconLoaderRunnable loadRunnable;
    WeakReference contextRef;
    WeakReference iconArrayRef;
    private int iconArrayId;
    Thread loaderThread;

    ImageLoader(DrawableCache cache, Context context) {
        super();
        // The Handler binds to the constructing thread's looper, so it must be built on a thread
        // that has one.
        handler = new Handler();
        loadRunnable = new IconLoaderRunnable(this);
        loaderThread = new Thread(loadRunnable);
        this.cache = cache;
        queue = new ArrayList();
        iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference(context);
        Resources res = context.getResources();
        if (res != null) {
            // Held weakly, so it may be collected; IconLoaderRunnable then reloads it.
            iconArrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }

    /**
     * Queues the icon at index for target and makes sure a worker thread drains the queue.
     */
    public void load(int index, DrawableTarget target) {
        IconRequest request = new IconRequest(this);
        request.iconIndex = index;
        request.target = target;
        synchronized (loadRunnable) {
            queue.add(request);
            // A worker already started and not yet through the queue will serve this request too.
            if (queue.size() > 1) {
                return;
            }
        }
        // A thread runs once, so each later batch needs a new one.
        if (loaderThread.getState() != Thread.State.NEW) {
            loaderThread = new Thread(loadRunnable);
        }
        loaderThread.start();
    }

    public void recycleIconArray() {
        if (iconArrayRef != null) {
            TypedArray typedArray = (TypedArray) iconArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Recycles the old array before replacing it so it is not leaked.
     */
    public void loadIconArray(Resources res) {
        recycleIconArray();
        if (res != null) {
            iconArrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }
}
