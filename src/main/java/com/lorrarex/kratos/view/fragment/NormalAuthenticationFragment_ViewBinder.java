/*
 * Gives ButterKnife a binder for NormalAuthenticationFragment that builds a
 * NormalAuthenticationFragmentBinder from the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NormalAuthenticationFragment_ViewBinder implements ViewBinder<NormalAuthenticationFragment> {
  @Override
  public Unbinder bind(Finder finder, NormalAuthenticationFragment target, Object source) {
    return new NormalAuthenticationFragmentBinder<>(target, finder, source);
  }
}
