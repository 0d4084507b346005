/*
 * Stream consumer used by loadManifest: it casts each element to a String game id and passes it,
 * with the whole id-to-URL manifest, to downloadGamePackage on the manager.
 */
package com.lorrarex.kratos.manager;

import java.util.Map;

final class GameMusicManifestAdapter implements com.annimon.stream.function.Consumer {
  private final GameMusicManager manager;

  private final Map manifest;

  private GameMusicManifestAdapter(GameMusicManager manager, Map manifest) {
    this.manager = manager;
    this.manifest = manifest;
  }

  public static com.annimon.stream.function.Consumer of(GameMusicManager manager, Map manifest) {
    return new GameMusicManifestAdapter(manager, manifest);
  }

  @Override public void accept(Object param) {
    this.manager.downloadGamePackage(this.manifest, (String) param);
  }
}
