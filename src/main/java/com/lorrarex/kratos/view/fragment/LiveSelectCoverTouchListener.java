/*
 * A single shared, stateless touch listener that hands every event to the static
 * LiveSelectCoverFragment.consumeTouch, so one instance serves every view it is set on.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveSelectCoverTouchListener implements android.view.View.OnTouchListener
{
    private static final LiveSelectCoverTouchListener INSTANCE = new LiveSelectCoverTouchListener();

    public static android.view.View.OnTouchListener getInstance()
    {
        return INSTANCE;
    }

    private LiveSelectCoverTouchListener() { }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Android treats a true return as the event being consumed.
        return LiveSelectCoverFragment.consumeTouch(v, event);
    }
}
