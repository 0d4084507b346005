/*
 * Hooks SharePrivateLiveCaptionDialog into Butter Knife: bind passes the dialog, finder and source
 * to SharePrivateLiveCaptionDialogBinding and returns that object as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePrivateLiveCaptionDialog_ViewBinder implements ViewBinder<SharePrivateLiveCaptionDialog> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, SharePrivateLiveCaptionDialog sharePrivateLiveCaptionDialog, Object source) {
        return new SharePrivateLiveCaptionDialogBinding<>(sharePrivateLiveCaptionDialog, finder, source);
    }
}
