/*
 * ButterKnife view binder for GrayPinnedItemView: bind wraps the target, finder and source in a
 * new binding object and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GrayPinnedItemView_ViewBinder implements ViewBinder<GrayPinnedItemView> {
  @Override public Unbinder bind(Finder finder, GrayPinnedItemView target, Object source) {
    return new GrayPinnedItemViewBinding<>(target, finder, source);
  }
}
