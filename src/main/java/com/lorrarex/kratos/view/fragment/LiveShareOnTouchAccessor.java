/*
 * A touch listener bound to one LiveShareFragment that hands each event to the static
 * LiveShareFragment.hideKeyboardOnTouch together with the fragment and the view. The result of
 * that method becomes the touch result.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareOnTouchAccessor implements android.view.View.OnTouchListener
{
    private final LiveShareFragment fragment;

    private LiveShareOnTouchAccessor(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnTouchListener create(LiveShareFragment fragment)
    { return new LiveShareOnTouchAccessor(fragment); }

    private static android.view.View.OnTouchListener newInstance(LiveShareFragment fragment)
    { return new LiveShareOnTouchAccessor(fragment); }

    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event)
    {
        // The fragment is passed explicitly because the handler is static. A true return marks the
        // event as consumed, so the view's own touch handling does not receive it.
        return LiveShareFragment.hideKeyboardOnTouch(fragment, v, event);
    }
}
