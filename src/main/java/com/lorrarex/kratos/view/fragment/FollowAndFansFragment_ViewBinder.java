/*
 * ButterKnife view binder whose bind call returns a new FollowAndFansFragmentBinding built from
 * the target fragment, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowAndFansFragment_ViewBinder implements ViewBinder<FollowAndFansFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowAndFansFragment target, Object source) {
    return new FollowAndFansFragmentBinding<>(target, finder, source);
  }
}
