/*
 * Forwards clicks to saveImage on the LiveShareFragment captured by create, passing the clicked
 * view.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareSaveImageClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareSaveImageClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareSaveImageClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareSaveImageClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // The listener adds no checks of its own; how the image is saved is decided by the
        // fragment.
        fragment.saveImage(v);
    }
}
