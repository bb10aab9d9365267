/*
 * Index-keyed drawable store that the icon worker checks before loading an icon.
 */
package com.mivorio.dev395236.app367966;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable get(int index);

    void put(int index, Drawable drawable);

    boolean contains(int index);
}
