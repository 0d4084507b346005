/*
 * Holds one LiveSelectCoverFragment and routes each click to its cancel method, passing the
 * clicked view. Every create call builds a separate listener.
 */
package com.lorrarex.kratos.view.fragment;

/**
 * Back-click handler that cancels the cover picker through the fragment.
 */
final class LiveSelectCoverOnClickAccessor implements android.view.View.OnClickListener
{
    /**
     * Fixed at construction, so the fragment stays reachable for as long as any view keeps this
     * listener.
     */
    private final LiveSelectCoverFragment fragment;

    private LiveSelectCoverOnClickAccessor(LiveSelectCoverFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnClickListener create(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverOnClickAccessor(fragment); }

    private static android.view.View.OnClickListener newInstance(LiveSelectCoverFragment fragment)
    { return new LiveSelectCoverOnClickAccessor(fragment); }

    @Override
    public void onClick(android.view.View v)
    { fragment.cancel(v); }
}
