/*
 * Puts a loaded drawable on an ImageView only while the view's tag is still the Integer index
 * given here, so a view re-tagged for another item ignores stale results.
 */
package com.mivorio.dev395236.app367966;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget {
    private final SoftReference viewRef;
    private final int tagId;

    public ImageViewTarget(ImageView view, int index) {
        super();
        viewRef = new SoftReference(view);
        tagId = index;
    }

    public void onDrawableLoaded(Drawable drawable) {
        ImageView view = (ImageView) viewRef.get();
        if (view != null) {
            Object tagObject = view.getTag();
            if (tagObject instanceof Integer) {
                Integer tagInteger = (Integer) tagObject;
                // Unboxed comparison; clearing the tag on a match makes any later delivery for
                // this index a no-op.
                if (tagInteger == tagId) {
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
