/*
 * Supplier that returns LiveThemeService.checkedThemes for the theme list captured at creation,
 * each time get is called.
 */
package com.lorrarex.kratos.live.theme;

import java.util.List;

final class ThemeListLoader implements com.annimon.stream.function.Supplier {
  private final List themes;

  private ThemeListLoader(List themes) {
    this.themes = themes;
  }

  public static com.annimon.stream.function.Supplier of(List themes) {
    return new ThemeListLoader(themes);
  }

  @Override public Object get() {
    return LiveThemeService.checkedThemes(this.themes);
  }
}
