/*
 * Forwards each click to onSearchClick on the captured LiveShareFragment, passing the clicked
 * view. create returns a new instance on every call.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareSearchClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareSearchClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareSearchClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareSearchClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The listener passes the click straight through and does no filtering.
        fragment.onSearchClick(v);
    }
}
