package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stateless touch handler shared as one instance, since it only forwards to a static method.
 */
final class LivePreviewTouchListener implements android.view.View.OnTouchListener
{

    private static final LivePreviewTouchListener INSTANCE = new LivePreviewTouchListener();

    public static android.view.View.OnTouchListener getInstance()
    {
        return INSTANCE;
    }

    private LivePreviewTouchListener() { }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The return value decides whether the touch is consumed and stops reaching views
        // underneath.
        return LivePreviewFragment.consumeTouch(v, event);
    }
}
