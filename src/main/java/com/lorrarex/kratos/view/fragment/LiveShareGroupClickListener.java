/*
 * Calls onGroupClick on the captured LiveShareFragment with the clicked view. Each create call
 * builds a fresh instance.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareGroupClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareGroupClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareGroupClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareGroupClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The click is passed straight through; the listener filters nothing.
        fragment.onGroupClick(v);
    }
}
