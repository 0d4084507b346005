/*
 * Sends each click to onShareStoryClick on the LiveShareFragment given to create, passing the
 * clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareStoryClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareStoryClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareStoryClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareStoryClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The reference to the fragment is final, so every click reaches the same fragment for as
        // long as the listener is registered.
        fragment.onShareStoryClick(v);
    }
}
