/*
 * Gives ButterKnife the binding for MoreAvatarFragment: bind wraps the target, finder and source
 * in a MoreAvatarFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreAvatarFragment_ViewBinder implements ViewBinder<MoreAvatarFragment> {

  @Override
  public Unbinder bind(Finder finder,final MoreAvatarFragment target, Object source) {

    return new MoreAvatarFragmentBinder<>(target, finder, source);
  }
}
