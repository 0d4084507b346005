/*
 * Captures a win or lose result so that AudioPresenter.postPlaySound can play it one second later
 * on the main handler.
 */
package com.lorrarex.kratos.game.sound;

/**
 * Holds values for a delayed call to AudioPresenter.playWinOrLoseSound.
 */
final class PlayWinLoseTask implements Runnable {
  private final int ruleValue;

  private final int gameCode;

  private final int gender;

  private PlayWinLoseTask(int ruleValue, int gameCode, int gender) {
    this.ruleValue = ruleValue;
    this.gameCode = gameCode;
    this.gender = gender;
  }

  public static Runnable create(int ruleValue, int gameCode, int gender) {
    return new PlayWinLoseTask(ruleValue, gameCode, gender);
  }

  /**
   * The call is static, so the sound plays even if the presenter's view has gone by then.
   */
  @Override public void run() {
    AudioPresenter.playWinOrLoseSound(ruleValue, gameCode, gender);
  }
}
