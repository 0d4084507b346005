/*
 * Carries a loader, an effect and a callback so SoundEffectLoader.loadEffect can hand the work to
 * TaskRunner.execute. run then calls fetchEffect with the stored effect and callback, so the cache
 * check, copy or download happens on whichever thread runs it.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectTask implements Runnable {
  private final SoundEffectLoader soundEffectLoader;
  private final SoundEffect effect;
  private final SoundEffectLoader.SoundEffectCallback callback;

  private SoundEffectTask(SoundEffectLoader soundEffectLoader, SoundEffect effect, SoundEffectLoader.SoundEffectCallback callback) {
    this.soundEffectLoader = soundEffectLoader;
    this.effect = effect;
    this.callback = callback;
  }

  public static Runnable create(SoundEffectLoader soundEffectLoader, SoundEffect effect, SoundEffectLoader.SoundEffectCallback callback) {
    return new SoundEffectTask(soundEffectLoader, effect, callback);
  }

  @Override
  public void run() {
    soundEffectLoader.fetchEffect(effect, callback);
  }
}
