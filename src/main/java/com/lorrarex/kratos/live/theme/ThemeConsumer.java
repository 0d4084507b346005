/*
 * Stream consumer that casts each element to LiveTheme and calls showTheme for it on the
 * LiveThemeService captured at creation.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeConsumer implements com.annimon.stream.function.Consumer {
  private final LiveThemeService service;

  private ThemeConsumer(LiveThemeService service) {
    this.service = service;
  }

  public static com.annimon.stream.function.Consumer of(LiveThemeService service) {
    return new ThemeConsumer(service);
  }

  @Override public void accept(Object param) {
    this.service.showTheme((LiveTheme) param);
  }
}
