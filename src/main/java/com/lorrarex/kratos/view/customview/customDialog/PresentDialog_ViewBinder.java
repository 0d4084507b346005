/*
 * Implements ButterKnife's ViewBinder for PresentDialog by passing target, finder and source into
 * a new PresentDialogUnbinder and returning it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PresentDialog_ViewBinder implements ViewBinder<PresentDialog> {
    @Override
    public Unbinder bind(Finder finder, final PresentDialog target, Object source) {
        return new PresentDialogUnbinder<>(target, finder, source);
    }
}
