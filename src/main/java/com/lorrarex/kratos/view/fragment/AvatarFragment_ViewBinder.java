/*
 * Builds ButterKnife bindings for AvatarFragment, returning an Unbinder constructed from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvatarFragment_ViewBinder implements ViewBinder<AvatarFragment> {
  @Override
  public Unbinder bind(Finder finder, AvatarFragment target, Object source) {
    return new AvatarFragmentBinding<>(target, finder, source);
  }
}
