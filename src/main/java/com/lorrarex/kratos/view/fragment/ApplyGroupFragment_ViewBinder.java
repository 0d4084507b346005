/*
 * Butter Knife entry point for ApplyGroupFragment; it builds an ApplyGroupFragment_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyGroupFragment_ViewBinder implements ViewBinder<ApplyGroupFragment> {

    @Override
    public Unbinder bind(Finder finder, ApplyGroupFragment target, Object source) {
        return new ApplyGroupFragment_ViewBinding<>(target, finder, source);
    }
}
