/*
 * Hooks UserLiveDialog into Butter Knife: bind passes the dialog, finder and source to
 * UserLiveDialogBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLiveDialog_ViewBinder implements ViewBinder<UserLiveDialog> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, UserLiveDialog userLiveDialog, Object source) {
        return new UserLiveDialogBinding<>(userLiveDialog, finder, source);
    }
}
