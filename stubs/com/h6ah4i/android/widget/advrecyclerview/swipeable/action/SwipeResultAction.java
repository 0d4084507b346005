// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// what happens after a swipe is released; RecyclerViewSwipeManager runs it.
package com.h6ah4i.android.widget.advrecyclerview.swipeable.action;

public abstract class SwipeResultAction {
    private boolean performed;
    private boolean cleanedUp;

    /** Where the item settles after the release: true keeps it slid open, false moves it back. */
    public abstract boolean keepsSwipedPosition();

    /** Runs onPerformAction once. */
    public final void performAction() {
        if (!performed) {
            performed = true;
            onPerformAction();
        }
    }

    /** Runs onSlideAnimationEnd, then onCleanUp (once). */
    public final void slideAnimationEnd() {
        onSlideAnimationEnd();
        if (!cleanedUp) {
            cleanedUp = true;
            onCleanUp();
        }
    }

    protected void onPerformAction() {
    }

    protected void onSlideAnimationEnd() {
    }

    protected void onCleanUp() {
    }
}
