/*
 * Lets ButterKnife bind a PhoneDataFragment. bind casts the untyped target and returns a new
 * PhoneDataFragmentBinding, built from the finder, target and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneDataFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PhoneDataFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      final PhoneDataFragment target, Object source) {
    return new PhoneDataFragmentBinding<PhoneDataFragment>(target, finder, source);
  }
}
