/*
 * Hooks ShoatAlertDialog into Butter Knife: bind hands the dialog, finder and source to
 * ShoatAlertDialogBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoatAlertDialog_ViewBinder implements ViewBinder<ShoatAlertDialog> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, ShoatAlertDialog shoatAlertDialog, Object source) {
        return new ShoatAlertDialogBinding<>(shoatAlertDialog, finder, source);
    }
}
