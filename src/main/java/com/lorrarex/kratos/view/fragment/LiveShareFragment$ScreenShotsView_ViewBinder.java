/*
 * Supplies the ButterKnife binder for the screenshot panel holder: bind passes the target, finder
 * and source to a new LiveShareScreenShotsViewBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveShareFragment$ScreenShotsView_ViewBinder implements ViewBinder<LiveShareFragment.ScreenShotsView> {
  @Override
  public Unbinder bind(Finder finder, final LiveShareFragment.ScreenShotsView target, Object
      source) {
    return new LiveShareScreenShotsViewBinder<>(target, finder, source);
  }
}
