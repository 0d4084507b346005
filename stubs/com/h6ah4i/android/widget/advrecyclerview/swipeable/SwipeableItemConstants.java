// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// the swipe reaction, result and background codes that RecyclerViewSwipeManager and the app's adapters use.
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

public interface SwipeableItemConstants {
    /** Bit of a swipe reaction type: the item may be swiped to the left. */
    int REACTION_CAN_SWIPE_LEFT = 2;
    /** Bit of a swipe reaction type: the item may be swiped to the right. */
    int REACTION_CAN_SWIPE_RIGHT = 128;

    /** The swipe was released before it went far enough. */
    int RESULT_CANCELED = 1;
    int RESULT_SWIPED_LEFT = 2;
    int RESULT_SWIPED_RIGHT = 4;

    int DRAWABLE_SWIPE_NEUTRAL_BACKGROUND = 0;
    int DRAWABLE_SWIPE_LEFT_BACKGROUND = 1;
    int DRAWABLE_SWIPE_RIGHT_BACKGROUND = 3;
}
