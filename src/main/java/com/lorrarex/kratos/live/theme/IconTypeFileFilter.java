/*
 * Stream predicate that answers LiveThemeService.isValidIcon for each File element, using the icon
 * type fixed at creation; an element that is not a File fails the cast with ClassCastException.
 */
package com.lorrarex.kratos.live.theme;

import java.io.File;

final class IconTypeFileFilter implements com.annimon.stream.function.Predicate {
  private final LiveThemeService.IconType iconType;

  private IconTypeFileFilter(LiveThemeService.IconType iconType) {
    this.iconType = iconType;
  }

  public static com.annimon.stream.function.Predicate of(LiveThemeService.IconType iconType) {
    return new IconTypeFileFilter(iconType);
  }

  @Override public boolean test(Object param) {
    return LiveThemeService.isValidIcon(this.iconType, (File) param);
  }
}
