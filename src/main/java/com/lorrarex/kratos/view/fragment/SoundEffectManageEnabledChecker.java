/*
 * Validator whose isValid result is whatever the captured SoundEffectManageFragment's handleBack
 * returns.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class SoundEffectManageEnabledChecker implements Validator {
    private final SoundEffectManageFragment fragment;

    private SoundEffectManageEnabledChecker(SoundEffectManageFragment fragment) {
        this.fragment = fragment;
    }

    public static Validator create(SoundEffectManageFragment fragment) {
        return new SoundEffectManageEnabledChecker(fragment);
    }

    @Override
    public boolean isValid() {
        // Nothing is cached, so every check calls the fragment again and reflects its current
        // state.
        return fragment.handleBack();
    }
}
