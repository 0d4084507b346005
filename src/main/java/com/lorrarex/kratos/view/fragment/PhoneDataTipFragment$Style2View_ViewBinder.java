/*
 * Lets ButterKnife bind a PhoneDataTipFragment.Style2View. bind casts the target to Style2View,
 * throwing ClassCastException for any other type, and returns a new PhoneDataTipStyle2Binding as
 * its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneDataTipFragment$Style2View_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target,
      Object source) {
    return createUnbinder(finder, (PhoneDataTipFragment.Style2View) target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, final PhoneDataTipFragment.Style2View target, Object source) {
    return new PhoneDataTipStyle2Binding<PhoneDataTipFragment.Style2View>(target, finder, source);
  }
}
