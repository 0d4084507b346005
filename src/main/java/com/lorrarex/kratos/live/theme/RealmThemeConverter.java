/*
 * Stateless stream mapping function, shared as one instance, that turns each RealmLiveTheme
 * element into a LiveTheme through LiveTheme.realmValueOf; other element types fail the cast.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class RealmThemeConverter implements com.annimon.stream.function.Function {

  private final static RealmThemeConverter INSTANCE = new RealmThemeConverter();

  private RealmThemeConverter() {
  }

  public static com.annimon.stream.function.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object param) {
    return LiveTheme.realmValueOf((RealmLiveTheme) param);
  }
}
