/*
 * Connects ButterKnife's ViewBinder contract for the popup to bindPopup, which builds a
 * ViewerShowDrawGuessImagePopupBinding from the popup, finder and source and returns it as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewerShowDrawGuessImagePopup_ViewBinder
    implements ViewBinder<ViewerShowDrawGuessImagePopup> {
    @Override
    public Unbinder bind(Finder finder, ViewerShowDrawGuessImagePopup target, Object source) {
        return bindPopup(finder, target, source);
    }

    public Unbinder bindPopup(Finder finder, ViewerShowDrawGuessImagePopup popup, Object source) {
        return new ViewerShowDrawGuessImagePopupBinding<>(popup, finder, source);
    }
}
