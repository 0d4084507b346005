/*
 * Gives ButterKnife a binder that binds a SignBoxFragment's views through SignBoxFragmentBinding
 * and returns its unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignBoxFragment_ViewBinder implements ViewBinder<SignBoxFragment> {
  @Override
  public Unbinder bind(Finder finder, SignBoxFragment target, Object source) {
    return new SignBoxFragmentBinding<>(target, finder, source);
  }
}
