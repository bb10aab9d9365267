/*
 * Memberless class whose shared instance the marker branches fetch.
 */
package com.mivorio.dev395236.app367966;

public final class EmptyMarker {
    EmptyMarker() {
        super();
    }
}
