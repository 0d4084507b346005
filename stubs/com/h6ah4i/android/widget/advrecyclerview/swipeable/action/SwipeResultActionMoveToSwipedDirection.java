// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// the swipe result that leaves the item slid open in the swiped direction.
package com.h6ah4i.android.widget.advrecyclerview.swipeable.action;

public class SwipeResultActionMoveToSwipedDirection extends SwipeResultAction {
    @Override
    public boolean keepsSwipedPosition() {
        return true;
    }
}
