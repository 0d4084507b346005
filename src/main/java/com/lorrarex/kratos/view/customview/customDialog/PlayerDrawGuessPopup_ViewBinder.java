/*
 * Implements ButterKnife's ViewBinder for PlayerDrawGuessPopup by passing target, finder and
 * source into a new PlayerDrawGuessPopupUnbinder, which it returns.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerDrawGuessPopup_ViewBinder implements ViewBinder<PlayerDrawGuessPopup> {
    @Override
    public Unbinder bind(Finder finder, final PlayerDrawGuessPopup target, Object source) {
        return new PlayerDrawGuessPopupUnbinder<>(target, finder, source);
    }
}
