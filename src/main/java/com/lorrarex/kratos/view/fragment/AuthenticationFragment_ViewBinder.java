/*
 * Builds ButterKnife bindings for AuthenticationFragment by returning an Unbinder constructed from
 * the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationFragment_ViewBinder implements ViewBinder<AuthenticationFragment> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationFragment target, Object source) {
    return new AuthenticationFragmentBinder<>(target, finder, source);
  }
}
