/*
 * ButterKnife view binder for GameLiveCardItemView: bind wraps the target, finder and source in a
 * new binder object and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameLiveCardItemView_ViewBinder implements ViewBinder<GameLiveCardItemView> {
  @Override public Unbinder bind(Finder finder, GameLiveCardItemView target, Object source) {
    return new GameLiveCardItemViewBinder<>(target, finder, source);
  }
}
