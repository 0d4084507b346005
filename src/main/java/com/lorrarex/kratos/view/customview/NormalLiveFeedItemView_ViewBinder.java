/*
 * ButterKnife binder for NormalLiveFeedItemView. bind delegates to createUnbinder, which builds a
 * NormalLiveFeedItemViewBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NormalLiveFeedItemView_ViewBinder implements ViewBinder<NormalLiveFeedItemView> {
  @Override
  public Unbinder bind(Finder finder, NormalLiveFeedItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, NormalLiveFeedItemView target, Object source) {
    return new NormalLiveFeedItemViewBinding<>(target, finder, source);
  }
}
