/*
 * Runnable that carries a presenter, game code and audio path, so a delayed handler post can later
 * call the presenter's playAudio, which plays only while a view is attached.
 */
package com.lorrarex.kratos.game.sound;

final class PlayAudioTask implements Runnable {
  private final AudioPresenter presenter;

  private final int gameCode;

  private final String audio;

  private PlayAudioTask(AudioPresenter presenter, int gameCode, String audio) {
    this.presenter = presenter;
    this.gameCode = gameCode;
    this.audio = audio;
  }

  public static Runnable create(AudioPresenter presenter, int gameCode, String audio) {
    return new PlayAudioTask(presenter, gameCode, audio);
  }

  @Override public void run() {
    presenter.playAudio(gameCode, audio);
  }
}
