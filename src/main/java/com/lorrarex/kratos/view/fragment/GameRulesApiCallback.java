/*
 * Accepts a successful result and gives it, cast to GameData, to
 * GameRulesFragment.onGameDataLoaded. Instances come from of.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameRulesApiCallback implements SuccessCallback {
  private final GameRulesFragment fragment;

  private GameRulesApiCallback(GameRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object data) {
    // A payload of another type throws ClassCastException here, while null passes the cast
    // unchanged.
    fragment.onGameDataLoaded((GameData) data);
  }

  public static SuccessCallback of(GameRulesFragment fragment) {
    return new GameRulesApiCallback(fragment);
  }

  private static SuccessCallback create(GameRulesFragment fragment) {
    return new GameRulesApiCallback(fragment);
  }
}
