/*
 * Implements ButterKnife's ViewBinder for SoundEffectManageFragment: bind delegates to
 * createBinding, which returns a SoundEffectManageFragmentBinder built from the target, finder and
 * source as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoundEffectManageFragment_ViewBinder implements ViewBinder<SoundEffectManageFragment> {
    @Override
    public Unbinder bind(Finder finder, final SoundEffectManageFragment target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(Finder finder, final SoundEffectManageFragment target, Object source) {
        return new SoundEffectManageFragmentBinder<>(target, finder, source);
    }
}
