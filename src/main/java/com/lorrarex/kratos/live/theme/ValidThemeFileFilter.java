/*
 * Shared stateless stream predicate that keeps a File element when
 * LiveThemeService.isValidThemeFile accepts it; non-File elements fail the cast.
 */
package com.lorrarex.kratos.live.theme;

import java.io.File;

final class ValidThemeFileFilter implements com.annimon.stream.function.Predicate {

  private final static ValidThemeFileFilter INSTANCE = new ValidThemeFileFilter();

  private ValidThemeFileFilter() {
  }

  public static com.annimon.stream.function.Predicate instance() {
    return INSTANCE;
  }

  @Override public boolean test(Object param) {
    return LiveThemeService.isValidThemeFile((File) param);
  }
}
