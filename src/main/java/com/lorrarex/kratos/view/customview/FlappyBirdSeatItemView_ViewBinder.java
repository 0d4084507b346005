/*
 * Implements ButterKnife's ViewBinder for FlappyBirdSeatItemView. bind forwards to createUnbinder,
 * which wraps the target, finder and source in a FlappyBirdSeatItemViewBinding and returns it as
 * the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlappyBirdSeatItemView_ViewBinder implements ViewBinder<FlappyBirdSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, FlappyBirdSeatItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, FlappyBirdSeatItemView target, Object source) {
    return new FlappyBirdSeatItemViewBinding<>(target, finder, source);
  }
}
