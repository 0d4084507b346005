package com.lorrarex.kratos.view.customview.itemtouch;

/**
 * Receives the source and target adapter positions of a dragged item.
 */
public interface OnItemMovedListener {
    void onItemMoved(int fromPosition, int toPosition);
}
