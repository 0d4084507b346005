package com.lorrarex.kratos.view.fragment;

/**
 * Click handler whose only job is to reload the fragment's covers with the clicked view.
 */
final class LiveSelectCoverRefreshClickListener implements android.view.View.OnClickListener
{
    private final LiveSelectCoverFragment fragment;

    private LiveSelectCoverRefreshClickListener(LiveSelectCoverFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverRefreshClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverRefreshClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    { fragment.onReloadClicked(v); }
}
