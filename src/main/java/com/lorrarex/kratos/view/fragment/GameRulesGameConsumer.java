package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.Game;

/**
 * Saves each Game it receives into the realm given at creation.
 */
final class GameRulesGameConsumer implements com.a.a.a.d {
  private final io.realm.g realm;

  private GameRulesGameConsumer(io.realm.g realm) {
    this.realm = realm;
  }

  @Override
  public void accept(Object game) {
    // A value that is not a Game throws ClassCastException.
    GameRulesFragment.saveRealmGame(realm, (Game) game);
  }

  public static com.a.a.a.d of(io.realm.g realm) {
    return new GameRulesGameConsumer(realm);
  }

  private static com.a.a.a.d create(io.realm.g realm) {
    return new GameRulesGameConsumer(realm);
  }
}
