/*
 * Butter Knife entry point for ApplyGroupUserFragment; it builds an ApplyGroupUserFragmentUnbinder
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyGroupUserFragment_ViewBinder implements ViewBinder<ApplyGroupUserFragment> {

    @Override
    public Unbinder bind(Finder finder, ApplyGroupUserFragment target, Object source) {
        return new ApplyGroupUserFragmentUnbinder<>(target, finder, source);
    }
}
