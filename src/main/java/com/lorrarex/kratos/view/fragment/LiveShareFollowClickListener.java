/*
 * Sends clicks to onFollowClick on the LiveShareFragment given to create, passing the clicked view
 * along unchanged.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareFollowClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareFollowClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareFollowClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareFollowClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // No state beyond the fragment is involved, so repeated clicks lead to repeated calls.
        fragment.onFollowClick(v);
    }
}
