/*
 * Passes each touch event to the static TopGiftFragment.consumeTouchEventAlt and returns its
 * answer as the consumed flag that Android reads.
 */
package com.lorrarex.kratos.view.fragment;

final class TopGiftFragmentDetailTouchListener implements android.view.View.OnTouchListener {
    /**
     * The listener is stateless, so a single shared instance serves every view it is set on.
     */
    private static final TopGiftFragmentDetailTouchListener INSTANCE = new TopGiftFragmentDetailTouchListener();

    private TopGiftFragmentDetailTouchListener() {
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return TopGiftFragment.consumeTouchEventAlt(view, event);
    }

    public static android.view.View.OnTouchListener create() {
        return INSTANCE;
    }
}
