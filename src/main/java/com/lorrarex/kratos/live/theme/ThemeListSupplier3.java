/*
 * Supplier that returns LiveThemeService.cachedAnimationThemes for the theme list captured at
 * creation, each time get is called.
 */
package com.lorrarex.kratos.live.theme;

import java.util.List;

final class ThemeListSupplier3 implements com.annimon.stream.function.Supplier {
  private final List themes;

  private ThemeListSupplier3(List themes) {
    this.themes = themes;
  }

  public static com.annimon.stream.function.Supplier of(List themes) {
    return new ThemeListSupplier3(themes);
  }

  @Override public Object get() {
    return LiveThemeService.cachedAnimationThemes(this.themes);
  }
}
