package com.lorrarex.kratos.view.customview.itemtouch;

/**
 * Receives a dragged item's move and a swiped item's dismissal by position.
 */
public interface ItemTouchListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
