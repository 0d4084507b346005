/*
 * ButterKnife view binder for GameCommonHeaderView: bind wraps the target, finder and source in a
 * new binder object and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCommonHeaderView_ViewBinder implements ViewBinder<GameCommonHeaderView> {
  @Override public Unbinder bind(Finder finder, GameCommonHeaderView target, Object source) {
    return new GameCommonHeaderViewBinder<>(target, finder, source);
  }
}
