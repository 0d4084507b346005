/*
 * Wraps a LiveImageCache in a Runnable so that LiveImageCache.start can hand the asset copy and
 * list loading to TaskRunner.
 */
package com.lorrarex.kratos.game.image;

/**
 * Runs LiveImageCache.loadAssets on whatever thread TaskRunner uses.
 */
final class LiveImageInitTask implements Runnable {
  private final LiveImageCache owner;

  private LiveImageInitTask(LiveImageCache owner) {
    this.owner = owner;
  }

  public static Runnable create(LiveImageCache owner) {
    return new LiveImageInitTask(owner);
  }

  @Override public void run() {
    owner.loadAssets();
  }
}
