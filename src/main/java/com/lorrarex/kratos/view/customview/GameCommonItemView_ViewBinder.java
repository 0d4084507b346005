package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCommonItemView_ViewBinder implements ViewBinder<GameCommonItemView> {
  @Override public Unbinder bind(Finder finder, GameCommonItemView target, Object source) {
    return new GameCommonItemViewBinder<>(target, finder, source);
  }
}
