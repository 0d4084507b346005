/*
 * Bound to one LiveShareFragment, this listener forwards each click to onShareChatClick along with
 * the clicked view. create returns a new listener on every call.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareChatClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareChatClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareChatClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareChatClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // Any branching on which view was clicked happens inside the fragment method, not in this
        // listener.
        fragment.onShareChatClick(v);
    }
}
