/*
 * Implements Validator by asking the held LiveFragment: isValid returns whatever isChatShown
 * returns at the moment of each call, with nothing cached.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class LiveBackPressedCallback implements Validator {
    private final LiveFragment fragment;

    private LiveBackPressedCallback(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Validator create(LiveFragment fragment) {
        return new LiveBackPressedCallback(fragment);
    }

    @Override
    public boolean isValid() {
        return fragment.isChatShown();
    }
}
