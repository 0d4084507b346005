/*
 * Calls onFollowBackClick on the captured LiveShareFragment for each click and passes the clicked
 * view. A separate instance is created on every create call.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareFollowBackClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareFollowBackClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareFollowBackClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareFollowBackClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The fragment handles all of the follow-back behaviour; the listener adds no checks of
        // its own.
        fragment.onFollowBackClick(v);
    }
}
