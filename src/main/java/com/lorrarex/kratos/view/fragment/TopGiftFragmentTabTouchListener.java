/*
 * Delegates each touch event to the static TopGiftFragment.consumeTouchEvent and returns its
 * result, which decides whether Android treats the event as consumed.
 */
package com.lorrarex.kratos.view.fragment;

final class TopGiftFragmentTabTouchListener implements android.view.View.OnTouchListener {
    /**
     * The listener holds no state, so one instance is shared by every caller of create.
     */
    private static final TopGiftFragmentTabTouchListener INSTANCE = new TopGiftFragmentTabTouchListener();

    private TopGiftFragmentTabTouchListener() {
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return TopGiftFragment.consumeTouchEvent(view, event);
    }

    public static android.view.View.OnTouchListener create() {
        return INSTANCE;
    }
}
