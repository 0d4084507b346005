/*
 * Forwards clicks to selectStaticMode on the LiveShareFragment captured at creation, passing the
 * clicked view.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareStaticModeClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareStaticModeClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareStaticModeClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareStaticModeClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The mode switch happens entirely inside the fragment; this listener keeps no state of
        // its own.
        fragment.selectStaticMode(v);
    }
}
