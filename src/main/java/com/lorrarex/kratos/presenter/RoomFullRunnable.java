/*
 * Shared stateless Runnable whose run calls the static LiveActivityPresenter.lambda$onRoomFull$3;
 * create returns the single instance.
 */
package com.lorrarex.kratos.presenter;

final class RoomFullRunnable implements Runnable {
  private static final RoomFullRunnable INSTANCE = new RoomFullRunnable();

  private RoomFullRunnable() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$onRoomFull$3();
  }
}
