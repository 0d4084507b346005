// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// the interface an adapter implements so that RecyclerViewSwipeManager can ask it about swipes.
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public interface SwipeableItemAdapter<T extends RecyclerView.ViewHolder> {
    /**
     * Called when a touch goes down on an item; x and y are relative to the item view. Returns a
     * combination of the REACTION_* bits of {@link SwipeableItemConstants}, 0 for no swipe.
     */
    int onGetSwipeReactionType(T holder, int position, int x, int y);

    /** Called when a swipe starts (with a LEFT/RIGHT background code) and ends (NEUTRAL). */
    void onSetSwipeBackground(T holder, int position, int type);

    /** Called when a swipe is released with a RESULT_* code; the returned action is then performed. */
    SwipeResultAction onSwipeItem(T holder, int position, int result);
}
