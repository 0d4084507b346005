/*
 * Predicate that tests each Attitudes item against one AttitudeIcon fixed at creation using
 * StoryPraiseView$1.matchesIcon; in a filter it keeps the items for which that method returns
 * true.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.AttitudeIcon;
import com.lorrarex.kratos.data.api.response.Attitudes;

final class StoryPraiseViewIconPredicate implements com.annimon.stream.function.Predicate {
  private final AttitudeIcon icon;

  private StoryPraiseViewIconPredicate(AttitudeIcon icon) {
    this.icon = icon;
  }

  public static com.annimon.stream.function.Predicate create(AttitudeIcon icon) {
    return new StoryPraiseViewIconPredicate(icon);
  }

  private static com.annimon.stream.function.Predicate createAlt(AttitudeIcon icon) {
    return new StoryPraiseViewIconPredicate(icon);
  }

  @Override
  public boolean test(Object item) {
    return StoryPraiseView$1.matchesIcon(this.icon, (Attitudes)item);
  }
}
