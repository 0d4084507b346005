/*
 * Stream predicate that answers LiveThemeService.hasIconType for each File element, using the icon
 * type fixed at creation; an element that is not a File fails the cast with ClassCastException.
 */
package com.lorrarex.kratos.live.theme;

import java.io.File;

final class IconTypeCheckFilter implements com.annimon.stream.function.Predicate {
  private final LiveThemeService.IconType iconType;

  private IconTypeCheckFilter(LiveThemeService.IconType iconType) {
    this.iconType = iconType;
  }

  public static com.annimon.stream.function.Predicate of(LiveThemeService.IconType iconType) {
    return new IconTypeCheckFilter(iconType);
  }

  @Override public boolean test(Object param) {
    return LiveThemeService.hasIconType(this.iconType, (File) param);
  }
}
