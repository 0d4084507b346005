/*
 * Stream consumer used by the game music directory scan: each File element goes to indexDirectory
 * on the GameMusicManager given at creation.
 */
package com.lorrarex.kratos.manager;

import java.io.File;

final class GameMusicDirectoryAdapter implements com.annimon.stream.function.Consumer {
  private final GameMusicManager manager;

  private GameMusicDirectoryAdapter(GameMusicManager manager) {
    this.manager = manager;
  }

  public static com.annimon.stream.function.Consumer of(GameMusicManager manager) {
    return new GameMusicDirectoryAdapter(manager);
  }

  @Override public void accept(Object param) {
    this.manager.indexDirectory((File) param);
  }
}
