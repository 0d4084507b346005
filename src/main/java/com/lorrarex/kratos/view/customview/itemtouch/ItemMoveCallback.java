/*
 * ItemTouchHelper callback that lets items be dragged but not swiped and reports each move to a
 * listener by adapter positions.
 */
package com.lorrarex.kratos.view.customview.itemtouch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemMoveCallback extends ItemTouchHelper.Callback {
    OnItemMovedListener moveListener;


    public ItemMoveCallback(OnItemMovedListener moveListener) {
        this.moveListener = moveListener;
    }


    /**
     * Long-press dragging is off, so a drag starts only when ItemTouchHelper.startDrag is called.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeFlag(2, 3);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView
            .ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened; this callback does not touch the
        // adapter, so any reordering is left to the listener.
        moveListener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
