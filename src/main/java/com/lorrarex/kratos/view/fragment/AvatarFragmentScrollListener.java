/*
 * Passes each offset that the PullToZoomScrollViewEx listener reports straight to the fragment's
 * updateToolbarAlpha, with no scaling or clamping.
 */
package com.lorrarex.kratos.view.fragment;

final class AvatarFragmentScrollListener implements com.lorrarex.kratos.view.customview.zoom.PullToZoomScrollViewEx.OnScrollYChangedListener {
    private final AvatarFragment fragment;

    private AvatarFragmentScrollListener(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int offset) {
        fragment.updateToolbarAlpha(offset);
    }

    /**
     * Returns a fresh listener holding the fragment, so the fragment stays referenced for as long
     * as the scroll view keeps the listener.
     */
    public static com.lorrarex.kratos.view.customview.zoom.PullToZoomScrollViewEx.OnScrollYChangedListener create(AvatarFragment fragment) {
        return new AvatarFragmentScrollListener(fragment);
    }
}
