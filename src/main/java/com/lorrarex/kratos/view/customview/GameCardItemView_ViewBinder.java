/*
 * ButterKnife view binder for GameCardItemView: bind wraps the target, finder and source in a new
 * binder object and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCardItemView_ViewBinder implements ViewBinder<GameCardItemView> {
    @Override public Unbinder bind(Finder finder, GameCardItemView target, Object source) {
        return new GameCardItemViewBinder<>(target, finder, source);
    }
}
