/*
 * Lets an annimon Stream pipeline hand each Game element to the static
 * GameRulesFragment.saveRealmGame, together with the Realm captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.Game;

final class GameRulesGameConsumer implements com.annimon.stream.function.Consumer {
  /**
   * Realm instances are tied to the thread that opened them, so accept must run on that thread.
   */
  private final io.realm.Realm realm;

  private GameRulesGameConsumer(io.realm.Realm realm) {
    this.realm = realm;
  }

  @Override
  public void accept(Object game) {
    GameRulesFragment.saveRealmGame(realm, (Game) game);
  }

  public static com.annimon.stream.function.Consumer of(io.realm.Realm realm) {
    return new GameRulesGameConsumer(realm);
  }

  private static com.annimon.stream.function.Consumer create(io.realm.Realm realm) {
    return new GameRulesGameConsumer(realm);
  }
}
