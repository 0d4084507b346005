/*
 * Implements ButterKnife's ViewBinder for SignTodayForCoinFragment: bind delegates to
 * createBinding, which wraps the target, finder and source in a SignTodayForCoinFragmentBinder and
 * returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignTodayForCoinFragment_ViewBinder implements ViewBinder<SignTodayForCoinFragment> {
    @Override
    public Unbinder bind(Finder finder, final SignTodayForCoinFragment target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(Finder finder, final SignTodayForCoinFragment target, Object source) {
        return new SignTodayForCoinFragmentBinder<>(target, finder, source);
    }
}
