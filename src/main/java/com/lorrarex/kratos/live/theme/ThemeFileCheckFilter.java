package com.lorrarex.kratos.live.theme;

import java.io.File;

/**
 * Stateless singleton predicate delegating to LiveThemeService.isThemeFile.
 */
final class ThemeFileCheckFilter implements com.a.a.a.h {

  private final static ThemeFileCheckFilter INSTANCE = new ThemeFileCheckFilter();

  private ThemeFileCheckFilter() {
  }

  public static com.a.a.a.h instance() {
    return INSTANCE;
  }

  /**
   * The argument must be a File; any other type throws ClassCastException.
   */
  @Override public boolean test(Object param) {
    return LiveThemeService.isThemeFile((File) param);
  }
}
