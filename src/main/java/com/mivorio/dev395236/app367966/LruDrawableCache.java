/*
 * DrawableCache backed by Picasso's LruCache of Bitmaps, keyed by the index's decimal string, so
 * index 12 is stored under "12". Drawables become Bitmaps on put and are wrapped again on get,
 * using resources from a weakly held context.
 */
package com.mivorio.dev395236.app367966;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;

    private WeakReference contextRef;

    public LruDrawableCache(Context context) {
        super();
        lruCache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    public Drawable get(int index) {
        Bitmap cachedBitmap = lruCache.get(Integer.toString(index));

        Context context = null;
        if (contextRef != null) {
            context = (Context) contextRef.get();
        }

        Resources res = null;
        if (context != null) {
            res = context.getResources();
        }

        if (cachedBitmap != null && res != null) {
            // Each call wraps the bitmap in a new BitmapDrawable, so callers never share drawable
            // state.
            return new BitmapDrawable(res, cachedBitmap);
        }
        // Return null if the Context has been collected, even if the Bitmap is cached.
        return null;
    }

    public void put(int index, Drawable drawable) {
        // The cache stores Bitmaps, so other drawables are drawn into a new Bitmap.
        Bitmap newBitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            newBitmap = bitmapDrawable.getBitmap();
        } else {
            // A drawable with no intrinsic size, reported as -1 or 0, gets a side of 1 pixel; a
            // drawable reporting -1 by -1 becomes a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            // The bounds are set to the full bitmap so the drawable fills it; this changes the
            // bounds of the drawable passed in.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (newBitmap != null) {
            lruCache.set(Integer.toString(index), newBitmap);
        }
    }

    /**
     * The lookup needs no context, so contains can be true while get still returns null.
     */
    public boolean contains(int index) {
        return lruCache.get(Integer.toString(index)) != null;
    }
}
