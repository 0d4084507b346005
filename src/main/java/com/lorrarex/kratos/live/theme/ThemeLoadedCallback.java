/*
 * ThemeCache bitmaps callback that forwards each loaded theme and its bitmap list to
 * notifyAnimationLoaded on the LiveThemeService it was built with.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.util.List;

final class ThemeLoadedCallback implements ThemeCache.ThemeBitmapsCallback {
  private final LiveThemeService service;

  private ThemeLoadedCallback(LiveThemeService service) {
    this.service = service;
  }

  public static ThemeCache.ThemeBitmapsCallback of(LiveThemeService service) {
    return new ThemeLoadedCallback(service);
  }

  @Override public void onBitmapsLoaded(LiveTheme theme, List bitmaps) {
    this.service.notifyAnimationLoaded(theme, bitmaps);
  }
}
