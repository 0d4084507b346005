/*
 * Implements ButterKnife's ViewBinder for PrivateLiveInfoDialog by passing target, finder and
 * source into a new PrivateLiveInfoDialogBinder and returning it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateLiveInfoDialog_ViewBinder implements ViewBinder<PrivateLiveInfoDialog> {
    @Override
    public Unbinder bind(Finder finder, final PrivateLiveInfoDialog target, Object source) {
        return new PrivateLiveInfoDialogBinder<>(target, finder, source);
    }
}
