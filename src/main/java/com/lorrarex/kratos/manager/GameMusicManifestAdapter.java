package com.lorrarex.kratos.manager;

import java.util.Map;

/**
 * Starts a package download for each game id key in the manifest.
 */
final class GameMusicManifestAdapter implements com.a.a.a.d {
  private final GameMusicManager manager;

  private final Map manifest;

  private GameMusicManifestAdapter(GameMusicManager manager, Map manifest) {
    this.manager = manager;
    this.manifest = manifest;
  }

  public static com.a.a.a.d of(GameMusicManager manager, Map manifest) {
    return new GameMusicManifestAdapter(manager, manifest);
  }

  /**
   * The argument must be a String game id; any other type throws ClassCastException.
   */
  @Override public void accept(Object param) {
    this.manager.downloadGamePackage(this.manifest, (String) param);
  }
}
