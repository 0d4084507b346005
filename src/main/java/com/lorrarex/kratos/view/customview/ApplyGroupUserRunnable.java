/*
 * Captures one message string and, whenever run is invoked, passes it to
 * ApplyGroupUserItemView.markHandled; the message cannot change after construction.
 */
package com.lorrarex.kratos.view.customview;

final class ApplyGroupUserRunnable implements Runnable {
  private final String message;

  private ApplyGroupUserRunnable(String message) {
    this.message = message;
  }

  /**
   * Each call builds a new instance, so two runnables made from equal messages are still distinct
   * objects.
   */
  public static Runnable create(String message) {
    return new ApplyGroupUserRunnable(message);
  }

  private static Runnable createInternal(String message) {
    return new ApplyGroupUserRunnable(message);
  }

  @Override
  public void run() {
    ApplyGroupUserItemView.markHandled(message);
  }
}
