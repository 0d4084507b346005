/*
 * Casts the bound object to InviteFragment and returns an InviteFragmentUnbinder built from the
 * target, finder and root, which the caller later uses to release the bindings.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteFragment_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object source, Object root) {
        return bindInviteFragment(finder, (InviteFragment) source, root);
    }

    public Unbinder bindInviteFragment(Finder finder, InviteFragment target, Object source) {
        return new InviteFragmentUnbinder<>(target, finder, source);
    }
}
