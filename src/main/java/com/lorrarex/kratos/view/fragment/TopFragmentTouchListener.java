/*
 * Hands each touch event to the static TopFragment.consumeTouchEvent and returns its result, which
 * tells Android whether the event was consumed.
 */
package com.lorrarex.kratos.view.fragment;

final class TopFragmentTouchListener implements android.view.View.OnTouchListener {
    /**
     * The listener holds no state, so one shared instance is enough.
     */
    private static final TopFragmentTouchListener INSTANCE = new TopFragmentTouchListener();

    private TopFragmentTouchListener() {
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return TopFragment.consumeTouchEvent(view, event);
    }

    public static android.view.View.OnTouchListener create() {
        return INSTANCE;
    }
}
