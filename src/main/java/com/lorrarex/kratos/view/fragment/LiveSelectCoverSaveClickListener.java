/*
 * Routes clicks on a LiveSelectCoverFragment view to onSaveCoverClicked, passing the clicked view
 * along. The fragment is bound once, when create builds the listener.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveSelectCoverSaveClickListener implements android.view.View.OnClickListener
{
    private final LiveSelectCoverFragment fragment;

    private LiveSelectCoverSaveClickListener(LiveSelectCoverFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverSaveClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverSaveClickListener(fragment); }

    /**
     * Does nothing beyond the forward; any checks on the save action live in the fragment method.
     */
    @Override
    public void onClick(android.view.View v)
    { fragment.onSaveCoverClicked(v); }
}
