/*
 * One queued icon load: the icon index, the target to notify, and the loader that owns it.
 */
package com.mivorio.dev395236.app367966;

final class IconRequest {

    final ImageLoader loader;
    public DrawableTarget target;
    public int iconIndex;

    IconRequest(ImageLoader referencedLoader) {
        super();
        loader = referencedLoader;
    }
}
