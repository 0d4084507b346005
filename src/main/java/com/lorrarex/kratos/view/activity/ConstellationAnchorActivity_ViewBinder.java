package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder that ButterKnife looks up for ConstellationAnchorActivity. It delegates to
 * ConstellationAnchorActivityUnbinder.
 */
public final class ConstellationAnchorActivity_ViewBinder implements ViewBinder<ConstellationAnchorActivity> {
  @Override
  public Unbinder bind(Finder finder, ConstellationAnchorActivity target, Object source) {
    // Each bind returns a new unbinder. The activity keeps it and calls unbind in onDestroy.
    return new ConstellationAnchorActivityUnbinder<>(target, finder, source);
  }
}
