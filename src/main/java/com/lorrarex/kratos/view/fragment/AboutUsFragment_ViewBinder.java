/*
 * Butter Knife entry point for AboutUsFragment; it wraps the target, finder and source in an
 * AboutUsFragmentBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsFragment_ViewBinder implements ViewBinder<AboutUsFragment> {

    @Override
    public Unbinder bind(Finder finder, AboutUsFragment target, Object source) {
        return new AboutUsFragmentBinding<>(target, finder, source);
    }
}
