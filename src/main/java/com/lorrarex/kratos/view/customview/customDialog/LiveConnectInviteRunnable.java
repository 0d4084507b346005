/*
 * Runnable that calls dismissIfShowing on the LiveConnectInviteDialog captured at creation when it
 * runs; create returns a new instance on each call.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class LiveConnectInviteRunnable implements Runnable {
  private final LiveConnectInviteDialog dialog;

  private LiveConnectInviteRunnable(LiveConnectInviteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    // This one call is the runnable's only action.
    dialog.dismissIfShowing();
  }

  public static Runnable create(LiveConnectInviteDialog dialog) {
    return new LiveConnectInviteRunnable(dialog);
  }

  private static Runnable newInstance(LiveConnectInviteDialog dialog) {
    return new LiveConnectInviteRunnable(dialog);
  }
}
