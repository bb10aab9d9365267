/*
 * Starts a stored animation on a view when run; the view is held weakly, so a pending run does not
 * keep it alive.
 */
package com.mivorio.dev395236.app367966;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationRunnable implements Runnable {

    private final WeakReference viewRef;
    private final Animation animation;

    public DelayedAnimationRunnable(View referencedView, Animation referencedAnimation) {
        super();
        viewRef = new WeakReference(referencedView);
        animation = referencedAnimation;
    }

    public void run() {
        View localView = (View) viewRef.get();

        // Skips collected views, a null animation and views set to GONE.
        if (localView != null && animation != null && localView.getVisibility() != View.GONE) {
            localView.startAnimation(animation);
        }
    }
}
