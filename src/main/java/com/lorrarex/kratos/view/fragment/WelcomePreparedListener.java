/*
 * Hooks the welcome fragment into MediaPlayer's prepared callback: once the player is ready, it is
 * passed to applyVolume.
 */
package com.lorrarex.kratos.view.fragment;

import android.media.MediaPlayer;

final class WelcomePreparedListener implements MediaPlayer.OnPreparedListener {
  private final WelcomeFragment fragment;

  private WelcomePreparedListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on each call.
   */
  public static MediaPlayer.OnPreparedListener create(WelcomeFragment fragment) {
    return new WelcomePreparedListener(fragment);
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    this.fragment.applyVolume(player);
  }
}
