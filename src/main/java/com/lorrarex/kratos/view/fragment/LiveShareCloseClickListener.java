/*
 * Forwards clicks to the onCloseClick method of the LiveShareFragment captured at creation,
 * passing the clicked view. Holds no other state.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareCloseClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareCloseClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareCloseClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareCloseClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // Since the fragment reference is final, this listener always closes through the same
        // fragment it was created with.
        fragment.onCloseClick(v);
    }
}
