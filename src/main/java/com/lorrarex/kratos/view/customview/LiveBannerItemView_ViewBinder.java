/*
 * ButterKnife ViewBinder for LiveBannerItemView; bind passes the target view, finder and source to
 * a new LiveBannerItemViewBinding and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBannerItemView_ViewBinder
        implements ViewBinder<com.lorrarex.kratos.view.customview.LiveBannerItemView> {
    @Override
    public Unbinder bind(Finder finder, com.lorrarex.kratos.view.customview.LiveBannerItemView target,
                         Object source) {
        return new LiveBannerItemViewBinding<>(target, finder, source);
    }
}
