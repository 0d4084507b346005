/*
 * Gives ButterKnife a binder for WelcomeFragment: bind and bindFragment both build the same
 * WelcomeFragmentBinder from the target, finder and source and return it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeFragment_ViewBinder implements ViewBinder<WelcomeFragment> {
  @Override
  public Unbinder bind(Finder finder, WelcomeFragment target, Object source) {
    return new WelcomeFragmentBinder<>(target, finder, source);
  }

  public Unbinder bindFragment(Finder finder, WelcomeFragment target, Object source) {
    return new WelcomeFragmentBinder<>(target, finder, source);
  }
}
