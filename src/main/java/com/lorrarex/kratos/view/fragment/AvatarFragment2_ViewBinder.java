/*
 * Binds an AvatarFragment2 through ButterKnife's ViewBinder by passing the target, finder and
 * source to a new AvatarFragmentUnbinder, which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvatarFragment2_ViewBinder implements ViewBinder<AvatarFragment2> {
  @Override
  public Unbinder bind(Finder finder, AvatarFragment2 target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Each call builds a fresh unbinder, and bind delegates here with the same arguments.
   */
  public Unbinder createUnbinder(Finder finder, AvatarFragment2 target, Object source) {
    return new AvatarFragmentUnbinder<>(target, finder, source);
  }
}
