/*
 * ThemeCache callback that hands each ready LiveTheme straight to selectTheme on the
 * LiveThemeService it was built with.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeApplyCallback implements ThemeCache.ThemeCallback {
  private final LiveThemeService service;

  private ThemeApplyCallback(LiveThemeService service) {
    this.service = service;
  }

  public static ThemeCache.ThemeCallback of(LiveThemeService service) {
    return new ThemeApplyCallback(service);
  }

  @Override public void onThemeReady(LiveTheme param) {
    this.service.selectTheme(param);
  }
}
