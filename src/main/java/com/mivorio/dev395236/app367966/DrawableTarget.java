/*
 * Callback that receives the drawable loaded for a request.
 */
package com.mivorio.dev395236.app367966;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable drawable);
}
