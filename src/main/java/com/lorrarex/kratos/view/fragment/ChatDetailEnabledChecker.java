/*
 * Implements Validator by asking the captured ChatDetailFragment's handleBackToLive, so validity
 * is whatever that method returns at the moment isValid is called.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class ChatDetailEnabledChecker implements Validator {
    private final ChatDetailFragment fragment;

    private ChatDetailEnabledChecker(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Validator create(ChatDetailFragment fragment) {
        return new ChatDetailEnabledChecker(fragment);
    }

    private static Validator newInstance(ChatDetailFragment fragment) {
        return new ChatDetailEnabledChecker(fragment);
    }

    @Override
    public boolean isValid() {
        // Evaluated on each call, never cached.
        return fragment.handleBackToLive();
    }
}
