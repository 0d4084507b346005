/*
 * Adapts a LiveShareFragment to the Validator callback. Its validity is whatever dismissFragment
 * returns, and that method runs afresh on every isValid call.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareFragmentCondition implements com.lorrarex.kratos.callback.Validator
{
    private final LiveShareFragment fragment;

    private LiveShareFragmentCondition(LiveShareFragment fragment) { this.fragment = fragment; }

    public static com.lorrarex.kratos.callback.Validator create(LiveShareFragment fragment)
    { return new LiveShareFragmentCondition(fragment); }

    private static com.lorrarex.kratos.callback.Validator newInstance(LiveShareFragment fragment)
    { return new LiveShareFragmentCondition(fragment); }

    @Override
    public boolean isValid()
    {
        // Asking for validity triggers the fragment's dismiss logic itself; no result is cached
        // between calls.
        return fragment.dismissFragment();
    }
}
