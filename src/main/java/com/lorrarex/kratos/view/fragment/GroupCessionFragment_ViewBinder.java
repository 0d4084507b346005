/*
 * ButterKnife ViewBinder for GroupCessionFragment: bind wraps the target, finder and source in a
 * new GroupCessionFragmentViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupCessionFragment_ViewBinder implements ViewBinder<GroupCessionFragment> {
  @Override
  public Unbinder bind(Finder finder, GroupCessionFragment target, Object source) {
    return new GroupCessionFragmentViewBinding<>(target, finder, source);
  }
}
