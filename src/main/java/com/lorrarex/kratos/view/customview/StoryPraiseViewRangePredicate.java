/*
 * Predicate over StoryApngSprite items that calls StoryPraiseView.access$4500 with the two floats
 * fixed at creation, first float first, plus the sprite; swapping the arguments to create swaps
 * their positions in that call.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.lcoal.StoryApngSprite;

final class StoryPraiseViewRangePredicate implements com.annimon.stream.function.Predicate {
  private final float first;
  private final float second;

  private StoryPraiseViewRangePredicate(float first, float second) {
    this.first = first;
    this.second = second;
  }

  public static com.annimon.stream.function.Predicate create(float first, float second) {
    return new StoryPraiseViewRangePredicate(first, second);
  }

  private static com.annimon.stream.function.Predicate createAlt(float first, float second) {
    return new StoryPraiseViewRangePredicate(first, second);
  }

  @Override
  public boolean test(Object item) {
    return StoryPraiseView.access$4500(this.first, this.second, (StoryApngSprite)item);
  }
}
