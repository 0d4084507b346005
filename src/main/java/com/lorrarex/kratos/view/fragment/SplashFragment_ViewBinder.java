/*
 * Lets Butter Knife bind a SplashFragment by creating a SplashFragmentBinder, returned as the
 * Unbinder that the fragment releases in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class SplashFragment_ViewBinder implements ViewBinder<SplashFragment> {
  @Override public Unbinder bind(Finder finder, SplashFragment target, Object source) {
    return new SplashFragmentBinder<>(target, finder, source);
  }
}
