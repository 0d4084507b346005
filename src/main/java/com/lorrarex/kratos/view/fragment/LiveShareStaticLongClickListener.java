/*
 * Routes long presses to onStaticLongPress on the captured LiveShareFragment and hands the
 * fragment's result back to Android.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareStaticLongClickListener implements android.view.View.OnLongClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareStaticLongClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnLongClickListener create(LiveShareFragment fragment)
    { return new LiveShareStaticLongClickListener(fragment); }

    private static android.view.View.OnLongClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareStaticLongClickListener(fragment); }

    @Override
    public boolean onLongClick(android.view.View v)
    {
        // When this returns true, the long press is consumed and no click follows on release.
        return fragment.onStaticLongPress(v);
    }
}
