/*
 * Sends each click to the shareToMessage method of the LiveShareFragment passed to create, along
 * with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareMessageClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareMessageClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareMessageClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareMessageClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The listener holds nothing but the fragment, so it behaves the same for every view it is
        // registered on.
        fragment.shareToMessage(v);
    }
}
