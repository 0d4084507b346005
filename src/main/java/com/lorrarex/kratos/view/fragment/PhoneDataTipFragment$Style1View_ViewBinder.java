/*
 * Lets ButterKnife bind a PhoneDataTipFragment.Style1View. bind casts the target to Style1View,
 * throwing ClassCastException for any other type, and returns a new PhoneDataTipStyle1Binding as
 * its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneDataTipFragment$Style1View_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target,
      Object source) {
    return createUnbinder(finder, (PhoneDataTipFragment.Style1View) target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, final PhoneDataTipFragment.Style1View target, Object source) {
    return new PhoneDataTipStyle1Binding<PhoneDataTipFragment.Style1View>(target, finder, source);
  }
}
