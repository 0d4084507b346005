/*
 * Hooks UserExitAlertDialog into Butter Knife: bind hands the dialog, finder and source to
 * UserExitAlertDialogBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserExitAlertDialog_ViewBinder implements ViewBinder<UserExitAlertDialog> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, UserExitAlertDialog userExitAlertDialog, Object source) {
        return new UserExitAlertDialogBinding<>(userExitAlertDialog, finder, source);
    }
}
