/* Stand-in for Material's carousel KeylineState: the item size and where the focal keyline sits. */
package com.google.android.material.carousel;

public final class KeylineState {
    /** Main-axis size of one item. */
    public final float itemSize;
    /** Distance from the container's start to the keyline the focused item lines up with. */
    public final float keyline;

    public KeylineState(float itemSize, float keyline) {
        this.itemSize = itemSize;
        this.keyline = keyline;
    }
}
