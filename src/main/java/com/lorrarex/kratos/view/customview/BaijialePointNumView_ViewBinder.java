/*
 * Each bind call returns a new binding object built from the target, the finder and the source;
 * releasing the bound views is left to that returned Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for BaijialePointNumView; it only creates BaijialePointNumViewBinding.
 */
public final class BaijialePointNumView_ViewBinder implements ViewBinder<BaijialePointNumView> {
    @Override
    public Unbinder bind(Finder finder, BaijialePointNumView target, Object source) {
        return new BaijialePointNumViewBinding<>(target, finder, source);
    }
}
