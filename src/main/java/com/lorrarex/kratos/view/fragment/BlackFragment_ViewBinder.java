/*
 * ButterKnife view binder for BlackFragment: bind casts the untyped target to BlackFragment and
 * passes it, with the finder and source, to a new BlackFragmentViewBinding, which is returned as
 * the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackFragment_ViewBinder implements ViewBinder {
    public BlackFragment_ViewBinder() {
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.bindFragment(finder, (com.lorrarex.kratos.view.fragment.BlackFragment)target, source);
    }
    public Unbinder bindFragment(Finder finder, BlackFragment target, Object source) {
        return new BlackFragmentViewBinding<>(target, finder, source);
    }
}
