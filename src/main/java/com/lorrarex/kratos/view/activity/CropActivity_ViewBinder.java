package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder that ButterKnife looks up for CropActivity. It delegates to CropActivityUnbinder.
 */
public final class CropActivity_ViewBinder implements ViewBinder<CropActivity> {
  @Override
  public Unbinder bind(Finder finder, CropActivity target, Object source) {
    // Each bind creates a new unbinder, which CropActivity releases in onDestroy.
    return new CropActivityUnbinder<>(target, finder, source);
  }
}
