/*
 * ButterKnife ViewBinder for LiveAlertItemView; bind passes the target view, finder and source to
 * a new LiveAlertItemViewBinding and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveAlertItemView_ViewBinder
        implements ViewBinder<com.lorrarex.kratos.view.customview.LiveAlertItemView> {
    @Override
    public Unbinder bind(Finder finder, com.lorrarex.kratos.view.customview.LiveAlertItemView target,
                         Object source) {
        return new LiveAlertItemViewBinding<>(target, finder, source);
    }
}
