package com.mivorio.dev395236.app367966;

/**
 * How an ad view is placed in a page's content layout.
 */
public enum ContentLayoutMode {
    /**
     * This is the only value, so any non-null mode is NONE.
     */
    NONE
}
