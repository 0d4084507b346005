/*
 * Forwards clicks to selectDynamicMode on the LiveShareFragment captured by create, passing the
 * clicked view.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareDynamicModeClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareDynamicModeClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareDynamicModeClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareDynamicModeClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // Which mode ends up active is decided entirely by the fragment; this listener only passes
        // the view along.
        fragment.selectDynamicMode(v);
    }
}
