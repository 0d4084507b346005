package com.lorrarex.kratos.view.fragment;

/**
 * Validator whose answer comes from the fragment's back-press handling, so checking it may also
 * run that handling.
 */
final class LivePreviewReadyCondition implements com.lorrarex.kratos.callback.Validator
{
    private final LivePreviewFragment fragment;

    private LivePreviewReadyCondition(LivePreviewFragment fragment) { this.fragment = fragment; }

    public static com.lorrarex.kratos.callback.Validator create(LivePreviewFragment fragment)
    { return new LivePreviewReadyCondition(fragment); }

    private static com.lorrarex.kratos.callback.Validator newInstance(LivePreviewFragment fragment)
    { return new LivePreviewReadyCondition(fragment); }

    @Override
    public boolean isValid()
    { return fragment.onBackPressed(); }
}
