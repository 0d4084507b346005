package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding object for GroupManagerFragment.
 */
public final class GroupManagerFragment_ViewBinder implements ViewBinder<GroupManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, GroupManagerFragment target, Object source) {
    return new GroupManagerViewBinding<>(target, finder, source);
  }
}
