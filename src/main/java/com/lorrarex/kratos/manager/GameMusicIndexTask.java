/*
 * Runnable that calls loadManifest on its manager with the manifest JSON captured at creation,
 * when run; downloadPackage hands it to TaskRunner.execute.
 */
package com.lorrarex.kratos.manager;

final class GameMusicIndexTask implements Runnable {
  private final GameMusicManager manager;

  private final String manifestJson;

  private GameMusicIndexTask(GameMusicManager manager, String manifestJson) {
    this.manager = manager;
    this.manifestJson = manifestJson;
  }

  public static Runnable of(GameMusicManager manager, String manifestJson) {
    return new GameMusicIndexTask(manager, manifestJson);
  }

  @Override public void run() {
    this.manager.loadManifest(this.manifestJson);
  }
}
