/*
 * ButterKnife ViewBinder for SystemSessionDetailFragment: each bind call builds a fresh
 * SystemSessionDetailBinder over the target and source and returns it as the Unbinder to release
 * later.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that hands view binding to SystemSessionDetailBinder.
 */
public final class SystemSessionDetailFragment_ViewBinder implements ViewBinder<SystemSessionDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, SystemSessionDetailFragment target, Object source) {
    return new SystemSessionDetailBinder<>(target, finder, source);
  }
}
