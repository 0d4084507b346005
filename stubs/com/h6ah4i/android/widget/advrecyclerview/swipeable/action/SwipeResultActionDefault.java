// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// the default swipe result, which slides the item back to where it rests.
package com.h6ah4i.android.widget.advrecyclerview.swipeable.action;

public class SwipeResultActionDefault extends SwipeResultAction {
    @Override
    public boolean keepsSwipedPosition() {
        return false;
    }
}
