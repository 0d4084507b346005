/*
 * Shares one stateless ResponseCallback that forwards the code, the message and the data to the
 * static GameRulesFragment.onGameDataError, with the data cast to GameData.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GameData;

final class GameRulesErrorCallback implements ResponseCallback {
  /**
   * Built at class load. Since it has no state, one object serves every caller.
   */
  private static final GameRulesErrorCallback instance = new GameRulesErrorCallback();

  private GameRulesErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    GameRulesFragment.onGameDataError(code, message, (GameData) data);
  }

  public static ResponseCallback getInstance() {
    return instance;
  }
}
