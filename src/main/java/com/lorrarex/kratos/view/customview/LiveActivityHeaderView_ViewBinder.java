/*
 * ButterKnife ViewBinder for LiveActivityHeaderView; bind passes the target view, finder and
 * source to a new LiveActivityHeaderViewBinding and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveActivityHeaderView_ViewBinder
        implements ViewBinder<com.lorrarex.kratos.view.customview.LiveActivityHeaderView> {
    @Override
    public Unbinder bind(Finder finder, com.lorrarex.kratos.view.customview.LiveActivityHeaderView target,
                         Object source) {
        return new LiveActivityHeaderViewBinding<>(target, finder, source);
    }
}
