/*
 * Passes the new checked state from the custom ToggleButton's change callback straight to the
 * fragment's onWeiboShowChanged.
 */
package com.lorrarex.kratos.view.fragment;

final class WeiboInfoSettingFragmentToggleListener implements com.lorrarex.kratos.view.customview.ToggleButton.OnToggleChangedListener {
    private final WeiboInfoSettingFragment fragment;

    private WeiboInfoSettingFragmentToggleListener(WeiboInfoSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean checked) {
        fragment.onWeiboShowChanged(checked);
    }

    /**
     * Builds a new listener per call. A null fragment is accepted here and fails only when the
     * toggle changes.
     */
    public static com.lorrarex.kratos.view.customview.ToggleButton.OnToggleChangedListener create(WeiboInfoSettingFragment fragment) {
        return new WeiboInfoSettingFragmentToggleListener(fragment);
    }
}
