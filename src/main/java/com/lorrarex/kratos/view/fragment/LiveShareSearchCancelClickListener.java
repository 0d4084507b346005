/*
 * Routes clicks to onSearchCancelClick on the LiveShareFragment given to create, together with the
 * clicked view.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareSearchCancelClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareSearchCancelClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareSearchCancelClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareSearchCancelClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // Any search state that is cleared is owned by the fragment; this listener holds only the
        // reference to it.
        fragment.onSearchCancelClick(v);
    }
}
