/*
 * Adapts the custom ToggleButton's change callback to ChatUserSetFragment: each change of state is
 * passed as the on flag to the fragment's blacklist handler. Each listener keeps a strong
 * reference to the fragment, so it lives as long as the button that holds it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

final class ChatUserSetToggleListener implements ToggleButton.OnToggleChangedListener {
    private final ChatUserSetFragment fragment;

    private ChatUserSetToggleListener(ChatUserSetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static ToggleButton.OnToggleChangedListener createPrivate(ChatUserSetFragment fragment) {
        return new ChatUserSetToggleListener(fragment);
    }

    public static ToggleButton.OnToggleChangedListener create(ChatUserSetFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onToggle(boolean on) {
        fragment.onBlacklistToggled(on);
    }
}
