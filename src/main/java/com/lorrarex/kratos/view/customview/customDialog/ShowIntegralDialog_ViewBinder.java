/*
 * Hooks ShowIntegralDialog into Butter Knife: bind passes the dialog, finder and source to
 * ShowIntegralDialogBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowIntegralDialog_ViewBinder implements ViewBinder<ShowIntegralDialog> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, ShowIntegralDialog showIntegralDialog, Object source) {
        return new ShowIntegralDialogBinding<>(showIntegralDialog, finder, source);
    }
}
