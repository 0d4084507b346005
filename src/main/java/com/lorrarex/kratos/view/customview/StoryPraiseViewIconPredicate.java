package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.AttitudeIcon;
import com.lorrarex.kratos.data.api.response.Attitudes;

/**
 * Tests each Attitudes item against the icon captured at creation.
 */
final class StoryPraiseViewIconPredicate implements com.a.a.a.h {
  private final AttitudeIcon icon;

  private StoryPraiseViewIconPredicate(AttitudeIcon icon) {
    this.icon = icon;
  }

  public static com.a.a.a.h create(AttitudeIcon icon) {
    return new StoryPraiseViewIconPredicate(icon);
  }

  private static com.a.a.a.h createAlt(AttitudeIcon icon) {
    return new StoryPraiseViewIconPredicate(icon);
  }

  @Override
  public boolean test(Object item) {
    return StoryPraiseView$1.matchesIcon(this.icon, (Attitudes)item);
  }
}
