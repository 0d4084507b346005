/*
 * Shared stateless stream predicate that keeps a File element when LiveThemeService.isThemeFile
 * accepts it.
 */
package com.lorrarex.kratos.live.theme;

import java.io.File;

final class ThemeFileCheckFilter implements com.annimon.stream.function.Predicate {

  private final static ThemeFileCheckFilter INSTANCE = new ThemeFileCheckFilter();

  private ThemeFileCheckFilter() {
  }

  public static com.annimon.stream.function.Predicate instance() {
    return INSTANCE;
  }

  @Override public boolean test(Object param) {
    return LiveThemeService.isThemeFile((File) param);
  }
}
