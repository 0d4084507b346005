/*
 * Adapts the welcome fragment to MediaPlayer's completion callback: when playback ends,
 * onVideoCompletion receives the player that finished.
 */
package com.lorrarex.kratos.view.fragment;

import android.media.MediaPlayer;

final class WelcomeCompletionListener implements MediaPlayer.OnCompletionListener {
  private final WelcomeFragment fragment;

  private WelcomeCompletionListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a fresh listener for the given fragment on each call.
   */
  public static MediaPlayer.OnCompletionListener create(WelcomeFragment fragment) {
    return new WelcomeCompletionListener(fragment);
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    this.fragment.onVideoCompletion(player);
  }
}
