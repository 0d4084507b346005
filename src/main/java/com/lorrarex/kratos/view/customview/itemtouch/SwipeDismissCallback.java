/*
 * ItemTouchHelper callback for swipe-to-dismiss: items cannot be long-press dragged, a finished
 * swipe reports the item's adapter position to the listener, and the item fades as it slides. View
 * holders that implement ItemStateCallback are told when a gesture on them starts and when it is
 * cleared.
 */
package com.lorrarex.kratos.view.customview.itemtouch;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SwipeDismissCallback extends ItemTouchHelper.Callback {

    public static final float FULL_ALPHA = 1.0f;
    private final ItemTouchListener listener;


    public SwipeDismissCallback(ItemTouchListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView
            .ViewHolder target) {
        // Returning true without calling the listener reports a move as done while leaving the
        // data unchanged.
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(3, 32);
    }


    // fades the item out while it is swiped
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float
            dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha drops with swipe distance over item width: width 400 and dX of -100 give 0.75,
            // and a full-width swipe gives 0.
            final float alpha = FULL_ALPHA - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped here; the end of a gesture is reported through clearView
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemStateCallback) {
                ItemStateCallback itemStateCallback = (ItemStateCallback) viewHolder;
                itemStateCallback.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha goes back to full because the view holder can be recycled for another item after a
        // swipe.
        viewHolder.itemView.setAlpha(FULL_ALPHA);
        if (viewHolder instanceof ItemStateCallback) {
            ItemStateCallback itemStateCallback = (ItemStateCallback) viewHolder;
            itemStateCallback.onItemClear();
        }

    }
}
