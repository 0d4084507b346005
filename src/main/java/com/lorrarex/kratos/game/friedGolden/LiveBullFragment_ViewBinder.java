/*
 * ButterKnife view binder that passes the fragment, finder and source to LiveBullFragmentBinder
 * and returns it as the Unbinder.
 */
package com.lorrarex.kratos.game.friedGolden;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBullFragment_ViewBinder implements ViewBinder<LiveBullFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveBullFragment target, Object source) {
    return new LiveBullFragmentBinder<>(target, finder, source);
  }
}
