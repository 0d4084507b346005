/*
 * ButterKnife ViewBinder for HandselFragment: bind wraps the target, finder and source in a new
 * HandselViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HandselFragment_ViewBinder implements ViewBinder<HandselFragment> {
  @Override
  public Unbinder bind(Finder finder, HandselFragment target, Object source) {
    return new HandselViewBinding<>(target, finder, source);
  }
}
