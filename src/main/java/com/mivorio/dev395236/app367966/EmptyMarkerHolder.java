/*
 * Holds the single EmptyMarker, created when this class first loads.
 */
package com.mivorio.dev395236.app367966;

final class EmptyMarkerHolder {

    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
