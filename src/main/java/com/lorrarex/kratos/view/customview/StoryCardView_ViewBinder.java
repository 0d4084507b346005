/*
 * Implements ButterKnife's ViewBinder for StoryCardView: bind delegates to createUnbinder, which
 * returns a new StoryCardViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryCardView_ViewBinder implements ViewBinder<StoryCardView> {
  @Override
  public Unbinder bind(Finder finder, StoryCardView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      StoryCardView target, Object source) {
    return new StoryCardViewBinder<StoryCardView>(target, finder, source);
  }
}
