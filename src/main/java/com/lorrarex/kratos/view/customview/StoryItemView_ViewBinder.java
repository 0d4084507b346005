/*
 * Implements ButterKnife's ViewBinder for StoryItemView: bind delegates to createUnbinder, which
 * returns a new StoryItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryItemView_ViewBinder implements ViewBinder<StoryItemView> {
  @Override
  public Unbinder bind(Finder finder, StoryItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      StoryItemView target, Object source) {
    return new StoryItemViewBinder<StoryItemView>(target, finder, source);
  }
}
