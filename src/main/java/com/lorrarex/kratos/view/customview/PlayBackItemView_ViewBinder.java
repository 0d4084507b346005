/*
 * ButterKnife ViewBinder for PlayBackItemView that returns a new PlayBackItemViewUnbinder built
 * from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayBackItemView_ViewBinder implements ViewBinder<PlayBackItemView> {
  @Override
  public Unbinder bind(Finder finder, PlayBackItemView target, Object source) {
    return new PlayBackItemViewUnbinder<>(target, finder, source);
  }
}
