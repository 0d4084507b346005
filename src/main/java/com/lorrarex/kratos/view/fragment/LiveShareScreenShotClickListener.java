/*
 * Calls onShowScreenShot on the captured LiveShareFragment for each click, passing the clicked
 * view along.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareScreenShotClickListener implements android.view.View.OnClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareScreenShotClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveShareFragment fragment)
    { return new LiveShareScreenShotClickListener(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareScreenShotClickListener(fragment); }

    @Override
    public void onClick(android.view.View v)
    {
        // Repeated clicks lead to repeated calls; the listener itself does not debounce.
        fragment.onShowScreenShot(v);
    }
}
