/*
 * ButterKnife view binder for GrayTextCenteredPinnedItemView: bind wraps the target, finder and
 * source in a new binding object and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GrayTextCenteredPinnedItemView_ViewBinder implements ViewBinder<GrayTextCenteredPinnedItemView> {
  @Override public Unbinder bind(Finder finder, GrayTextCenteredPinnedItemView target, Object source) {
    return new GrayTextCenteredPinnedItemViewBinding<>(target, finder, source);
  }
}
