package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the fragment's own fields; it must bind before applyStyle touches the view stubs.
 */
public final class PhoneDataTipFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target,
      Object source) {
    return createUnbinder(finder, (PhoneDataTipFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      final PhoneDataTipFragment target, Object source) {
    // The Unbinder returned here is released in onDestroyView.
    return new PhoneDataTipBinding<PhoneDataTipFragment>(target, finder, source);
  }
}
