package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

/**
 * Consumer that hands each LiveTheme to the service's showTheme.
 */
final class ThemeConsumer implements com.a.a.a.d {
  private final LiveThemeService service;

  private ThemeConsumer(LiveThemeService service) {
    this.service = service;
  }

  public static com.a.a.a.d of(LiveThemeService service) {
    return new ThemeConsumer(service);
  }

  /**
   * The argument must be a LiveTheme; any other type throws ClassCastException.
   */
  @Override public void accept(Object param) {
    this.service.showTheme((LiveTheme) param);
  }
}
