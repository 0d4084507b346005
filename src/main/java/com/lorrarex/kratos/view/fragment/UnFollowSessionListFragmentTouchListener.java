/*
 * Routes each touch event to the static UnFollowSessionListFragment.consumeTouch and returns its
 * result as the flag Android uses to decide whether the event was consumed.
 */
package com.lorrarex.kratos.view.fragment;

final class UnFollowSessionListFragmentTouchListener implements android.view.View.OnTouchListener {
    /**
     * The listener keeps no state, so a single shared instance is enough.
     */
    private static final UnFollowSessionListFragmentTouchListener INSTANCE = new UnFollowSessionListFragmentTouchListener();

    private UnFollowSessionListFragmentTouchListener() {
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return UnFollowSessionListFragment.consumeTouch(view, event);
    }

    public static android.view.View.OnTouchListener create() {
        return INSTANCE;
    }
}
